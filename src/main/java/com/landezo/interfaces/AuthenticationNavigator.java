/*
 * Navigation contract for the sign-up and login flow: opening each authentication screen, hiding
 * the keyboard and moving to the home activity.
 */
package com.landezo.interfaces;

import android.app.Activity;

public interface AuthenticationNavigator {

    void openSignUpFragment();

    void openLoginFragment();

    void openOtpFragment();

    void openPhonenumberfragment();

    void openDocumentsFragment(Boolean isClick);

    void closeKeyboard(Activity activity);

    void openBankInfoFragment();

    void openHomeActivity();



}
