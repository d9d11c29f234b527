/*
 * Hosts the sign-in flow as a stack of fragments in the placeholder container, and implements the
 * navigator that those screens call to move between the login, phone number, OTP, sign-up, bank
 * info and document steps. Each open method hides the keyboard and adds a new fragment through the
 * base class. Every step except login and documents gets a back-stack entry. Back presses are
 * routed by whichever fragment is on top, not by plain back-stack popping. While resumed, the
 * activity listens for connectivity and location-provider changes, and on pause it drops those
 * receivers and their dialogs.
 */
package com.landezo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.landezo.R;
import com.landezo.application.ULTIMATE;
import com.landezo.fragment.BankInfoFragment;
import com.landezo.fragment.EditDocumentFragment;
import com.landezo.fragment.LoginFragment;
import com.landezo.fragment.OtpFragment;
import com.landezo.fragment.PhoneNumberFragment;
import com.landezo.fragment.SignUpFragment;
import com.landezo.interfaces.AuthenticationNavigator;
import com.landezo.utils.LocationChangedReceiver;
import com.landezo.utils.NetworkChangeReceiver;

public class AuthenticationActivity extends BaseActivity implements AuthenticationNavigator {
    private LocationRequest locationRequest;
    private NetworkChangeReceiver networkChangeReceiver;
    private LocationChangedReceiver locationChangedReceiver;
    private GoogleApiClient googleApiClient;
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Public and static, so one value is shared by every instance; nothing in this class assigns
     * it.
     */
    public static Location loginLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authentication_layout);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragments and adding the login screen again would stack a duplicate.
        if (savedInstanceState == null) {
            if (ULTIMATE.currentRide.isShownLanguageOption()) {
                openLoginFragment();
            } else {
                openLoginFragment();
            }

        }
    }


    @Override
    public void openLoginFragment() {
        closeKeyboard(this);
        Fragment fragment = new LoginFragment();
        // The login screen is added without a back-stack entry, so it is the base that remains
        // when the whole stack is popped.
        replaceFragment(fragment, false, getFragmentName(fragment));
    }

    @Override
    public void openSignUpFragment() {
        closeKeyboard(this);
        Fragment fragment = new SignUpFragment();
        replaceFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openBankInfoFragment() {
        closeKeyboard(this);
        Fragment fragment = new BankInfoFragment();
        replaceFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openDocumentsFragment(Boolean b) {
        closeKeyboard(this);
        Fragment fragment = new EditDocumentFragment(b);
        replaceFragment(fragment, false, getFragmentName(fragment));
    }

    @Override
    public void openOtpFragment() {
        closeKeyboard(this);
        Fragment fragment = new OtpFragment();
        replaceFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openPhonenumberfragment() {
        closeKeyboard(this);
        Fragment fragment = new PhoneNumberFragment();
        // Pops every back-stack entry, leaving the LoginFragment base screen underneath
        // before the phone-number fragment is added.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openHomeActivity() {
        // Finishing removes this activity, so back from the home screen does not return to
        // sign-in.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void closeKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a fresh View stands in so there is still an object to read a
        // window token from.
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        closeKeyboard(this);
        // findFragmentById returns the fragment most recently added to the placeholder. Because
        // fragments are added on top of one another, that is the visible screen.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeHolder);
        // A count of exactly one ends the activity and clears the language-option flag, whatever
        // fragment is on top. For example, login followed by phone number leaves one entry, so
        // back on the phone screen finishes instead of returning to login.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            ULTIMATE.currentRide.setShownLanguageOption( false);
            finish();
        } else if (fragment instanceof OtpFragment) {
            // OTP and sign-up both return to the phone-number step, which clears the stack before
            // adding itself, so repeated back presses do not pile up entries.
            openPhonenumberfragment();
        } else if (fragment instanceof PhoneNumberFragment) {
            // Login is added on top without a back-stack entry, and any remaining entries stay in
            // place.
            openLoginFragment();
        } else if (fragment instanceof SignUpFragment) {
            openPhonenumberfragment();
        } else if (fragment instanceof LoginFragment) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Providers are checked directly on resume, so the dialog appears even when no change
        // broadcast arrives.
        checkLocation(AuthenticationActivity.this);
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        // New receivers are built on every resume and onPause unregisters them, so each
        // registration is paired with one unregistration.
        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, intentFilter);


        IntentFilter intentFilter2 = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        locationChangedReceiver = new LocationChangedReceiver(this);
        registerReceiver(locationChangedReceiver, intentFilter2);


        stopLocationUpdate();
        startLocationUpdate();
        closeKeyboard(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The static dialogs are dismissed here because, once unregistered, the receivers get no
        // further broadcasts that could close them.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            if (NetworkChangeReceiver.noInternetDialog != null) {
                NetworkChangeReceiver.dissmisDialog();
            }
        }
        if (locationChangedReceiver != null) {
            unregisterReceiver(locationChangedReceiver);
            if (LocationChangedReceiver.alertDialog != null) {
                LocationChangedReceiver.alertDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void startLocationUpdate() {
    }

    public void stopLocationUpdate() {
    }
}
