/*
 * Navigation contract between home-screen fragments and their host: drawer control, keyboard
 * hiding and one method per destination screen. WalletFragment uses it to open the terms, payment
 * cards, profits and my-cards screens, passing values as plain strings.
 */
package com.landezo.interfaces;

import android.app.Activity;

import com.landezo.pojo.ridehistorypojo.RideDataList;

public interface HomeNavigator {

    void drawerLock(boolean isOpen);

    void openDrawer();

    void closeDrawer();

    void closeKeyboard(Activity activity);

    void openEditDocumentFragment(Boolean isChecked);

    void openChangePasswordFragment();

    void openProfileFragment();

    void openFeedBackFragment();

    /**
     * isAgree is the server's agree value as text; WalletFragment passes "0" when it opens this
     * screen by itself.
     */
    void openTermsConditionsFragment(String isAgree);

    void openHomeFragment();

    void openAboutUsFragment();

    void closeDrawerWhenOpenNewFragment();

    void openStartRideFragment();

    void openEndRideFragment();

    void openContactUsFragment();

    void openLogoutFragment();

    void openTripHistoryFragment();

    void openTripDetailsFragment(RideDataList item);

    void openRideDetailFragment();

    void openPaymentCardsListingFragment(boolean isAdd);

    void openInvoiceFragment();

    /**
     * balance is the wallet amount string without a currency suffix.
     */
    void openProfitsFragment(String balance);

    void openMyCardsFragment();

    void openEditBankDetailFragment();

    void openVerifyWebViewFragment(String path, String title);

    void openSaryMoney();

    void openLanguageFragment();

    void openMoreFragment();

    void openSettingFragment();

    void openNotificationFragment();

    void uploadUserData();

    void openNewHomeFragment();

   void openCancelFragment();

   void openCancelTripFragment();


}
