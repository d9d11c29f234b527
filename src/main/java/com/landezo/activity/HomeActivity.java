/*
 * Runs the driver's main screen: a navigation drawer plus one fragment container,
 * R.id.placeHolder, whose content changes in response to HomeNavigator calls, drawer taps, back
 * presses, push notifications and the server's view of the driver's current order. Each resume
 * registers network and location-provider receivers and brings background location updates in line
 * with the driver's stored service flag. It then either handles a pending notification or asks the
 * server for the order state and reopens the matching trip screen. The driver record in user comes
 * from the "stored_user" preference and is saved back there when the server changes the service
 * flag.
 */
package com.landezo.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landezo.R;
import com.landezo.adapter.NavigationItemAdapter;
import com.landezo.application.ULTIMATE;
import com.landezo.bottomSheets.cancelTrip.CancelTripBottomSheet;
import com.landezo.bottomSheets.language.LanguageBottomSheet;
import com.landezo.bottomSheets.logout.LogoutBottomSheet;
import com.landezo.bottomSheets.newRequest.RequestDialog;
import com.landezo.bottomSheets.terms_conditions.TermsConditionsBottomSheet;
import com.landezo.bottomSheets.tripDetail.TripDetailBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.database.NotificationDB;
import com.landezo.dialog.AlertUtils;
import com.landezo.dialog.MapTypeSelectionDialog;
import com.landezo.fragment.AboutUsFragment;
import com.landezo.fragment.LoginFragment;
import com.landezo.fragment.BankInfoFragment;
import com.landezo.fragment.BaseFragment;
import com.landezo.fragment.CancelTripFragment;
import com.landezo.fragment.ChangePasswordFragment;
import com.landezo.fragment.ContactUsFragment;
import com.landezo.fragment.EditBankDetailsFragment;
import com.landezo.fragment.EditDocumentFragment;
import com.landezo.fragment.EndTripFragment;
import com.landezo.fragment.FeedBackFragment;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.InvoiceFragment;
import com.landezo.fragment.MoreFragment;
import com.landezo.fragment.MyCardsFragment;
import com.landezo.fragment.NewEndTripFragment;
import com.landezo.fragment.NewRideDetailFragment;
import com.landezo.fragment.NotificationFragment;
import com.landezo.fragment.PaymentCardsFragment;
import com.landezo.fragment.ProfileFragment;
import com.landezo.fragment.ProfitsFragment;
import com.landezo.fragment.SettingFragment;
import com.landezo.fragment.StartTripFragment;
import com.landezo.fragment.TripHistoryFragment;
import com.landezo.fragment.UploadDocumentFragment;
import com.landezo.fragment.VerifyCardWebFragment;
import com.landezo.fragment.WalletFragment;
import com.landezo.interfaces.HomeNavigator;
import com.landezo.interfaces.OnChangeAgreeStatus;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.NavigationItem;
import com.landezo.pojo.NotificationHandler;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.pojo.ridehistorypojo.RideDataList;
import com.landezo.receiver.LocationGpsReceiverUpdate;
import com.landezo.receiver.LocationUpdatesReceiver;
import com.landezo.service.AppeareOverOtherAppsService;
import com.landezo.service.RequestReceivedService;
import com.landezo.service.ShowService;
import com.landezo.utils.AlertDialogCallBack;
import com.landezo.utils.Constant;
import com.landezo.utils.CustomDialogAgree;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.EnumarationHelper;
import com.landezo.utils.HomeWatcher;
import com.landezo.utils.LocationChangedReceiver;
import com.landezo.utils.NetworkChangeReceiver;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HomeNavigator so fragments route screen changes through this activity. It is also the
 * drawer's item-click and state listener, a Play services location listener, the target of
 * HomeFragment's location start/stop calls, and the logout sheet's callback.
 */
public class HomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, DrawerLayout.DrawerListener, HomeNavigator, LocationListener, HomeFragment.LocationUpdates, LogoutBottomSheet.LogoutListener {
    /**
     * Latest known position, shared statically across the app; it is written only by
     * isNewLocationAvailable and stays null until the first fix arrives.
     */
    public static LatLng currentLatLng;
    /**
     * True from onResume until onPause, so other components can test whether this screen is in the
     * foreground.
     */
    public static boolean activeornot = false;
    /**
     * When set before a resume, onResume passes notificationHandler to manageNotifications instead
     * of fetching order state, then clears this flag so the notification is handled only once.
     */
    public static boolean openNotification = false;
    public static final String TAG = "HomeActivity";
    /**
     * Notification payload read by onResume while openNotification is set; it is static so it can
     * be filled before this activity resumes.
     */
    public static NotificationHandler notificationHandler;
    public EnumarationHelper.OpenFromIntent openFromIntent = EnumarationHelper.OpenFromIntent.NO;
    /**
     * Gates onResume's order-state request. It starts true so the first resume fetches, is cleared
     * after every resume that is not handling a notification, and is set again by HomeWatcher on a
     * home or recent-apps press, so returning to the app fetches again.
     */
    public boolean callStateManagment = true;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    LinearLayout linerLayoutRoot;
    List<NavigationItem> list;
    NavigationItemAdapter navigationItemAdapter;
    String[] navigationTitle;
    TypedArray navigationIcon, navigationIconSel;
    NotificationDB mNotificationDB;
    /**
     * Text copies of the latest coordinates, filled by isNewLocationAvailable; the last_* pair is
     * not written anywhere in this class.
     */
    String latitude="",Longitude="", last_latitude="", last_longitude="";
    FusedLocationProviderClient mFusedLocationClient;
    NavigationItem navigationItem;
    private float lastTranslate;
    /**
     * Looping alert player; it is non-null only between playMusics and stopMusic.
     */
    private MediaPlayer mp;
    /**
     * Driver parsed from the "stored_user"/"data" preference. It can be null when nothing is
     * stored, so the server calls below check it before they read the id or token.
     */
    private DriverData user;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private Location lastLocation;
    private NetworkChangeReceiver networkChangeReceiver;
    private LocationChangedReceiver locationChangedReceiver;
    private HomeWatcher mHomeWatcher;
    private String serviceStatus;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it follows provider changes for the
     * whole lifetime of the activity, unlike the two receivers tied to onResume and onPause.
     */
    private LocationGpsReceiverUpdate locationGpsReceiver;
    /**
     * One sheet instance is reused for every new request; callers first look up the
     * "newRequestRide" tag so the same sheet is not shown while it is already attached.
     */
    private BottomSheetDialogFragment newRequestSheet = new RequestDialog();


    public static NotificationHandler getNotificationHandler() {
        return notificationHandler;
    }

    public static void setNotificationHandler(NotificationHandler notificationHandler) {
        HomeActivity.notificationHandler = notificationHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the driver before anything else, because checkBackgroundLocationService and
        // getPendingOrder in the first onResume depend on user.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getApplicationContext(), "stored_user", "data"));
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        setContentView(R.layout.activity_home_screen);
        mNotificationDB = new NotificationDB(getApplicationContext());

        drawerLayout = findViewById(R.id.drawerLayout);
        linerLayoutRoot = findViewById(R.id.linerLayoutRoot);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        navigationTitle = getResources().getStringArray(R.array.navigation_title);
        navigationIcon = getResources().obtainTypedArray(R.array.navigation_icon);

        // Builds one NavigationItem per title and pairs it with the icon at the same index in
        // navigation_icon; getResourceId falls back to 0 when that entry holds no resource.
        list = new ArrayList<>();
        for (int i = 0; i < navigationTitle.length; i++) {
            navigationItem = new NavigationItem();
            navigationItem.setIcon(navigationIcon.getResourceId(i, 0));
            navigationItem.setTitle(navigationTitle[i]);
            list.add(navigationItem);

        }
        drawerLayout.addDrawerListener(this);

        navigationItemAdapter = new NavigationItemAdapter(this, list);
        // HomeWatcher's callbacks only re-arm callStateManagment; any failure while creating or
        // starting the watcher is swallowed, and the screen works without it.
        try {
            mHomeWatcher = new HomeWatcher(HomeActivity.this);
            mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {

                @Override
                public void onHomePressed() {
                    callStateManagment = true;
                    Log.e("dfs","onHomePressed");
                }

                @Override
                public void onHomeLongPressed() {
                    callStateManagment = true;
                    Log.e("fdg","recent apps");
                }
            });
            mHomeWatcher.startWatch();
        } catch (Exception e) {

        }
        // After every back-stack change, the fragment now in placeHolder applies its own drawer
        // lock through drawerLock. The cast means every fragment placed there must extend
        // BaseFragment, or this listener throws ClassCastException.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.placeHolder);
                    if(fragment !=null)
                fragment.drawerLock();
            }
        });

        locationGpsReceiver = new LocationGpsReceiverUpdate(this);
        // Listens for PROVIDERS_CHANGED for the activity's whole life and pairs with the
        // unregister in onDestroy.
        registerReceiver(locationGpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

    }

    @Override
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void closeDrawer() {
        // The check makes a call while the drawer is already closed a no-op.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Trip-flow screens pop every entry down to and including the one named after HomeFragment,
     * then add themselves with false as addFragment's flag. A fresh HomeFragment is built here
     * only to get that entry name. onBackPressed also ignores back while this screen is showing.
     */
    @Override
    public void openStartRideFragment() {
        try {
            closeKeyboard(this);
            StartTripFragment fragment = new StartTripFragment();
            getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
            addFragment(fragment, false, getFragmentName(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same stack handling as openStartRideFragment, for the screen shown while a trip is in
     * progress.
     */
    @Override
    public void openEndRideFragment() {
        try {
            closeKeyboard(this);
            NewEndTripFragment fragment = new NewEndTripFragment();
            getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
            addFragment(fragment, false, getFragmentName(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Same stack handling as the other trip screens; callGetOrder and getPendingOrder call it for
     * an order in the "Assigned" state.
     */
    @Override
    public void openRideDetailFragment() {
        closeKeyboard(this);

        try {
            NewRideDetailFragment fragment = new NewRideDetailFragment();
            getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
            addFragment(fragment, false, getFragmentName(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops any earlier entry named after NotificationFragment, inclusively, before adding the new
     * one, so repeated opens replace the list instead of stacking copies.
     */
    @Override
    public void openNotificationFragment() {
        closeKeyboard(this);

        NotificationFragment fragment = new NotificationFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new NotificationFragment()), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    /**
     * Flag 0 keeps the entry named after HomeFragment and pops only the entries above it, so
     * drawer destinations sit one level above home. The settings, contact, about, profile, wallet
     * and feedback screens work the same way.
     */
    @Override
    public void openMoreFragment() {
        closeKeyboard(this);
        MoreFragment fragment = new MoreFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, true, getFragmentName(fragment));

    }

    /**
     * Invoice shares the trip-flow handling: the home entry is popped inclusively, and
     * onBackPressed swallows back here.
     */
    @Override
    public void openInvoiceFragment() {
        closeKeyboard(this);
        InvoiceFragment fragment = new InvoiceFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        addFragment(fragment, false, getFragmentName(fragment));
    }

    @Override
    public void openFeedBackFragment() {
        closeKeyboard(this);
        FeedBackFragment fragment = new FeedBackFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, false, getFragmentName(fragment));

    }

    /**
     * Trims the stack back to home like the other drawer screens, but replaces the container
     * content instead of adding on top of it.
     */
    @Override
    public void openTripHistoryFragment() {
        closeKeyboard(this);
        TripHistoryFragment fragment = new TripHistoryFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        replaceFragment(fragment, true, getFragmentName(fragment));
    }

    /**
     * Shown as a bottom sheet over the current screen; the back stack is left as it is.
     */
    @Override
    public void openTripDetailsFragment(RideDataList rideDataList) {
        closeKeyboard(this);

        BottomSheetDialogFragment tripDetail = new TripDetailBottomSheet(rideDataList);
        tripDetail.show(getSupportFragmentManager(), tripDetail.getTag());
    }


    @Override
    public void openProfileFragment() {
        closeKeyboard(this);
        ProfileFragment fragment = new ProfileFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    /**
     * No pop happens first, so this screen is pushed on top of whatever is currently shown,
     * usually the profile.
     */
    @Override
    public void openEditBankDetailFragment() {
        closeKeyboard(this);
        EditBankDetailsFragment fragment = new EditBankDetailsFragment(false);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openSettingFragment() {
        closeKeyboard(this);
        SettingFragment fragment = new SettingFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openEditDocumentFragment(Boolean isNewDoc) {
        closeKeyboard(this);

        EditDocumentFragment fragment = new EditDocumentFragment(isNewDoc);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openContactUsFragment() {
        closeKeyboard(this);
        ContactUsFragment fragment = new ContactUsFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openAboutUsFragment() {
        closeKeyboard(this);
        AboutUsFragment fragment = new AboutUsFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openLanguageFragment() {
        closeKeyboard(this);
        // The activity is passed twice, presumably as context and as a navigator or listener for
        // the sheet.
        BottomSheetDialogFragment language = new LanguageBottomSheet(this, this);
        language.show(getSupportFragmentManager(), language.getTag());
    }

    @Override
    public void openLogoutFragment() {

        // Confirming in this sheet calls logoutListener, which goes straight to wsCallLogOut
        // without the drawer's confirmation dialog.
        BottomSheetDialogFragment logout = new LogoutBottomSheet(this::logoutListener);
        logout.show(getSupportFragmentManager(), logout.getTag());
    }

    @Override
    public void openTermsConditionsFragment(String type) {

        // The sheet reports the driver's agreement choice, which is stored in WalletFragment's
        // static agree field for that screen to read later.
        BottomSheetDialogFragment terms = new TermsConditionsBottomSheet(type, new OnChangeAgreeStatus() {
            @Override
            public void onAgreeChange(String driverAgreed) {
                WalletFragment.agree=driverAgreed;
            }
        });
        terms.show(getSupportFragmentManager(),terms.getTag());
    }

    @Override
    public void openChangePasswordFragment() {
        closeKeyboard(this);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        replaceFragment(fragment, true, getFragmentName(fragment));
    }

    /**
     * getCurrentFocus returns null when no view has focus; a new View stands in so the hide call
     * is still made, and any exception is swallowed.
     */
    @Override
    public void closeKeyboard(Activity mActivity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            View focusedView = mActivity.getCurrentFocus();
            if (focusedView == null) {
                focusedView = new View(mActivity);
            }
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * Clears the stack down to and including the previous home entry, then adds a fresh
     * HomeFragment. Most server states and notification flags fall back to this.
     */
    @Override
    public void openHomeFragment() {

        closeKeyboard(this);
        HomeFragment fragment = new HomeFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(fragment), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        addFragment(fragment, false, getFragmentName(fragment));
    }

    /**
     * Same pop as openHomeFragment, but replaces the container content instead of adding to it.
     */
    @Override
    public void openNewHomeFragment() {

        closeKeyboard(this);
        HomeFragment fragment = new HomeFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), getSupportFragmentManager().POP_BACK_STACK_INCLUSIVE);
        replaceFragment(fragment, false, getFragmentName(fragment));
    }

    @Override
    public void openPaymentCardsListingFragment(boolean isTopUp) {
        closeKeyboard(this);
        PaymentCardsFragment fragment = new PaymentCardsFragment();
        // isTopUp decides whether the card list shows its confirm button.
        fragment.setShowConfirmBtn(isTopUp);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openProfitsFragment(String amount) {
        closeKeyboard(this);
        ProfitsFragment fragment = new ProfitsFragment();
        // The balance string is handed over before the fragment is added, so it is available when
        // the screen is built.
        fragment.setBalance(amount);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openMyCardsFragment() {
        closeKeyboard(this);
        MyCardsFragment fragment = new MyCardsFragment();
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openVerifyWebViewFragment(String verificationUrl, String cardId) {
        closeKeyboard(this);
        VerifyCardWebFragment fragment = new VerifyCardWebFragment();
        fragment.setPaymentInfo(verificationUrl, cardId);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void drawerLock(boolean isLock) {
        // LOCK_MODE_LOCKED_CLOSED blocks swipe-opening; fragments set this through the back-stack
        // listener registered in onCreate.
        if (isLock)
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        else
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Full-screen cancel flow, added on top of the stack; openCancelTripFragment is the
     * bottom-sheet form of the same action.
     */
    @Override
    public void openCancelFragment() {
        closeKeyboard(this);
        CancelTripFragment fragment = new CancelTripFragment();
        addFragment(fragment, true, getFragmentName(fragment));
    }

    @Override
    public void openCancelTripFragment() {
        closeKeyboard(this);
        BottomSheetDialogFragment cancelTrip = new CancelTripBottomSheet();
        cancelTrip.show(getSupportFragmentManager(), cancelTrip.getTag());
    }


    @Override
    public void uploadUserData() {
        // Re-reads the driver from preferences so later calls pick up values saved elsewhere since
        // onCreate.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getApplicationContext(), "stored_user", "data"));

    }

    @Override
    public void openSaryMoney() {
        closeKeyboard(this);
        WalletFragment fragment = new WalletFragment();
        getSupportFragmentManager().popBackStack(getFragmentName(new HomeFragment()), 0);
        addFragment(fragment, true, getFragmentName(fragment));
    }

    /**
     * Loops until stopMusic. Each call first stops and releases the previous player, then creates
     * a new one in mp.
     */
    public void playMusics() {
        try {
            stopMusic();
            mp = MediaPlayer.create(this, R.raw.music);
            mp.setLooping(true);
            mp.seekTo(0);
            mp.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when mp is null. Because it nulls mp after release, a second call is also a
     * no-op, which lets playMusics call it first.
     */
    public void stopMusic() {
        try {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes an open drawer first. On entry screens (login, home, bank info, document upload)
     * it finishes the activity. On trip-flow screens (feedback, invoice, ride detail, end trip,
     * start trip) it does nothing. Anything else falls through to the default back-stack pop.
     */
    @Override
    public void onBackPressed() {

        closeKeyboard(this);
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.placeHolder);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (currentFragment instanceof LoginFragment || currentFragment instanceof HomeFragment
                || currentFragment instanceof BankInfoFragment || currentFragment instanceof UploadDocumentFragment) {
            finish();
        } else if (currentFragment instanceof FeedBackFragment || currentFragment instanceof InvoiceFragment
                || currentFragment instanceof NewRideDetailFragment || currentFragment instanceof NewEndTripFragment|| currentFragment instanceof StartTripFragment) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DebugLog.e("request code of Home activity");
    }

    /**
     * Closes the drawer 100 ms later on the calling thread's looper; the null check covers a call
     * made before onCreate has set drawerLayout.
     */
    public void close() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (drawerLayout != null)
                    drawerLayout.closeDrawer(Gravity.START);
            }
        }, 100);
    }

    /**
     * position is the index in the drawer list: 0 home, 1 trip history, 2 share, 3 wallet, 4
     * contact, 5 about, 6 settings, 7 logout. Any other index only moves the highlight.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        navigationItemAdapter.setSelectedPosition(position);
        navigationItemAdapter.notifyDataSetChanged();
        switch (position) {
            case 0:
                openHomeFragment();
                break;
            case 1:
                openTripHistoryFragment();
                break;
            case 2:
                shareApp();
                break;
            case 3:
                openSaryMoney();
                break;
            case 4:
                openContactUsFragment();
                break;
            case 5:
                openAboutUsFragment();
                break;
            case 6:
                openSettingFragment();
                break;
            case 7:
                // Logout from the drawer asks first; only onAgree sends the request, and
                // dismissing just closes the dialog.
                AlertDialogCallBack.createDialog(HomeActivity.this, getResources().getString(R.string.app_name), getString(R.string.logout_confirmation_message), new AlertDialogCallBack.CallBack() {
                    @Override
                    public void onAgree() {
                        wsCallLogOut();
                    }

                    @Override
                    public void onDismiss() {
                        AlertDialogCallBack.onDismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The share text is referal_msg, the driver's referral code and referal_msg1 joined by single
     * spaces, for example "<msg> ABC123 <msg1>". It is sent as plain text through the system
     * chooser and needs a non-null user.
     */
    void shareApp() {

        String referal_code = getString(R.string.referal_msg) + " " + user.getReferalCode() + " " + getString(R.string.referal_msg1);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, referal_code);
        Intent shareIntent = Intent.createChooser(sendIntent, getResources().getString(R.string.app_name));
        startActivity(shareIntent);
    }


    @Override
    protected void onResume() {
        // Order matters: the location service check and location check run first, then this
        // activity is recorded in ULTIMATE. Fresh receiver instances are then registered, which
        // onPause unregisters to keep each registration paired. Finally a notification is handled
        // or order state is fetched.
        super.onResume();
        checkBackgroundLocationService();
        checkLocation(this);
        ULTIMATE.setCurrentActivity(this);
        ULTIMATE.currentActivity = this;
        IntentFilter intentFilterInternet = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkChangeReceiver, intentFilterInternet);

        IntentFilter intentFilterLocation = new IntentFilter("android.location.PROVIDERS_CHANGED");
        locationChangedReceiver = new LocationChangedReceiver(this);
        registerReceiver(locationChangedReceiver, intentFilterLocation);

        activeornot = true;
        // A pending notification takes priority. callStateManagment is left unchanged in that
        // branch, so an armed state refresh waits for a later resume.
        if (openNotification) {
            manageNotifications(notificationHandler);
            openNotification = false;
        } else {
            if (callStateManagment) {
                getPendingOrder();
            }
            callStateManagment = false;
        }
    }

    /**
     * With service flag "1", starts fused location updates unless LocationUpdatesReceiver's class
     * name already appears among running services. Any other flag stops ShowService. Nothing
     * happens without a driver id.
     */
    private void checkBackgroundLocationService() {
        if (user != null && user.getId() != null) {
            if (user.getIsService().equalsIgnoreCase("1")) {
                if (!isMyServiceRunning(LocationUpdatesReceiver.class)) {
                    startLocationUpdates();
                }
            } else {
                stopService();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the receivers registered in onResume and dismisses their static dialogs, so
        // no dialog stays on screen after the activity is paused.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            if (NetworkChangeReceiver.noInternetDialog != null)
                NetworkChangeReceiver.dissmisDialog();
        }
        if (locationChangedReceiver != null) {
            unregisterReceiver(locationChangedReceiver);
            if (LocationChangedReceiver.alertDialog != null) LocationChangedReceiver.alertDialog.dismiss();
        }
        activeornot = false;
    }

    @Override
    protected void onDestroy() {
        // Location updates are removed here only when the service flag is "0"; otherwise the
        // PendingIntent registration keeps delivering fixes to LocationUpdatesReceiver after this
        // screen is destroyed.
        if(user != null && user.getIsService() != null) {
            if(user.getIsService().equals("0")){
                stopLocationUpdates();
            }
        }
        try {
            if (googleApiClient != null) {
                googleApiClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // mHomeWatcher can be null if its setup in onCreate failed; the catch absorbs that
            // case.
            mHomeWatcher.stopWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unregisters the receiver registered in onCreate and nulls the field so this cleanup runs
        // only once.
        if (locationGpsReceiver != null) {
            unregisterReceiver(locationGpsReceiver);
            locationGpsReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Posts to the UI thread, clears open dialogs, the alert sound, the status-bar notification
     * and the drawer, then acts on the flag. "find_drivers" and "payment" look up the order by id.
     * "cancel_order" removes the request popup and sheet, goes home, reloads the driver and shows
     * the message. "settlement" goes home and shows the message. "Driver Notification" goes home
     * and shows a plain dialog. Any other flag just goes home.
     */
    public void manageNotifications(final NotificationHandler notificationHandler) {
        AlertUtils.dismissDialog();

        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MapTypeSelectionDialog.getInstance().onDismiss();
                    CustomDialogAgree.onDissmiss();
                    stopMusic();
                    Log.d("notifications", notificationHandler.getFlag());
                    clearNotification();
                    closeDrawer();
                    if (notificationHandler != null) {
                        if (notificationHandler.getFlag().equals("find_drivers")) {
                            callGetOrder(notificationHandler.getOrderId());
                        } else if (notificationHandler.getFlag().equals("payment")) {
                            callGetOrder(notificationHandler.getOrderId());
                        } else if (notificationHandler.getFlag().equals("cancel_order")) {

                            stopOverAppPopup();
                            // Dismisses only while the sheet is visible, since the same instance
                            // is reused and may not be attached at this point.
                            if (newRequestSheet != null && newRequestSheet.isVisible()) {
                                newRequestSheet.dismiss();
                            }
                            openHomeFragment();
                            // Reloads the driver because the cancellation may have changed the
                            // stored record.
                            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getApplicationContext(), "stored_user", "data"));

                            CustomDialogAgree.createDialog(HomeActivity.this, getResources().getString(R.string.app_name), notificationHandler.getMessage(), new CustomDialogAgree.DialogAgree() {
                                @Override
                                public void onAgree() {
                                    CustomDialogAgree.onDissmiss();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else if (notificationHandler.getFlag().equals("settlement")) {
                            openHomeFragment();
                            CustomDialogAgree.createDialog(HomeActivity.this, getResources().getString(R.string.app_name), notificationHandler.getMessage(), new CustomDialogAgree.DialogAgree() {
                                @Override
                                public void onAgree() {
                                    CustomDialogAgree.onDissmiss();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else if (notificationHandler.getFlag().equals("Driver Notification")) {
                            openHomeFragment();
                            Log.e(TAG, "run: Notification");
                            AlertDialog.Builder dialog = new AlertDialog.Builder(HomeActivity.this);
                            dialog.setMessage(notificationHandler.getMessage());
                            dialog.show();
                        } else {
                            openHomeFragment();
                        }
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only while RequestReceivedService is reported as running: it stops
     * AppeareOverOtherAppsService and cancels the notification with id 55.
     */
    private void stopOverAppPopup() {
        if (isMyServiceRunning(RequestReceivedService.class)) {
            stopService(new Intent(HomeActivity.this, AppeareOverOtherAppsService.class));
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(55);
        }
    }

    /**
     * Scans every running service ActivityManager reports and compares fully qualified class
     * names, returning true on the first match and false when none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests the order {"id": OrderId} with the driver's token. On 200 it caches the body under
     * "order"/"order_data", then acts on the status. "Completed" does nothing. "Assigned" opens
     * ride detail unless it is already showing. Any other status, when no start, end or
     * ride-detail screen is on top, shows the request sheet if the order's driver id matches this
     * driver, and otherwise updates the service flag.
     */
    public void callGetOrder(final String OrderId) {

        if (user != null) {
            CommonImplementation.getInstance().doGetOrderData(setOrderData(OrderId), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean status) {
                    AlertUtils.dismissDialog();
                    try {
                        String responseString = response.body().string();
                        DebugLog.e("order data" + responseString + response.code());
                        Log.e("rreesspoonse", response.code() + " " + response.message());
                        if (response.code() == 200) {
                            DataToPref.setSharedPreferanceData(getApplicationContext(), "order", "order_data", responseString);

                            OrderDataHeader data = ParsingHelper.getInstance().orderDataParsing(responseString);
                            if (data.getData().getStatus().equalsIgnoreCase("Completed")) {

                            }else if (data.getData().getStatus().equalsIgnoreCase("Assigned")){
                                if (!(getSupportFragmentManager().findFragmentById(R.id.placeHolder) instanceof NewRideDetailFragment))
                                    openRideDetailFragment();
                            }
                            else {
                                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeHolder);
                                if (!(fragment instanceof StartTripFragment) && !(fragment instanceof EndTripFragment) && !(fragment instanceof NewRideDetailFragment)) {
                                    // The driver id comparison is case-insensitive; only a
                                    // matching driver sees the new-request sheet, once, guarded by
                                    // the "newRequestRide" tag.
                                    if (user.getId().equalsIgnoreCase(data.getData().getDriverId())) {
                                        if (getSupportFragmentManager().findFragmentByTag("newRequestRide")== null)
                                        newRequestSheet.show(getSupportFragmentManager(), "newRequestRide");
                                    } else {
                                        Log.e(TAG, " lena onSuccess: else");

                                        // The "STATUSTRACKER" DECLINED marker decides the new
                                        // service flag. "yes" resets the marker to "no" and sets
                                        // the flag to "1"; anything else, including a missing
                                        // marker that defaults to "no", sets the flag to "0". Both
                                        // paths save the driver and post "servicestatuschange" on
                                        // EventBus.
                                        SharedPreferences prefs = HomeActivity.this.getSharedPreferences("STATUSTRACKER",
                                                Context.MODE_PRIVATE);
                                        if (prefs.getString("DECLINED", "no").equals("yes")) {
                                            Log.d("SharedVal", prefs.getString("DECLINED", "no"));
                                            SharedPreferences.Editor editor = HomeActivity.this.getSharedPreferences(
                                                    "STATUSTRACKER", Context.MODE_PRIVATE).edit();
                                            editor.putString("DECLINED", "no");
                                            editor.commit();
                                            Log.d("SharedVal", prefs.getString("DECLINED", "no"));
                                            user.setIsService("1");
                                            DataToPref.setSharedPreferanceData(getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(user));
                                            EventBus.getDefault().post("servicestatuschange");
                                        } else {
                                            user.setIsService("0");
                                            DataToPref.setSharedPreferanceData(getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(user));
                                            EventBus.getDefault().post("servicestatuschange");
                                            Log.d("SharedVal", prefs.getString("DECLINED", "no"));
                                        }
                                    }
                                }
                            }
                        } else {
                            response.code();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // On failure the same request is sent again 5 s later, so a persistently failing
                // call repeats until it succeeds.
                @Override
                public void onFailure() {
                        Log.e(TAG, "onFailure: ");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> callGetOrder(OrderId), 5000);
                }
            });
        }
    }

    /**
     * Wraps the order id as the only request field; for example, "42" becomes {id=42}.
     */
    public HashMap<String, String> setOrderData(String orderId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", orderId);
        return hashMap;
    }

    /**
     * Stops the sound, clears dialogs and the notification, shows a progress dialog, and posts
     * setFarecalculatonData to the state-management endpoint. On 200 it opens the screen for the
     * order status. A 400 may carry is_service, which is applied to user. On failure it only hides
     * the progress dialog and does not retry.
     */
    public void getPendingOrder() {
        if (user != null) {
            stopMusic();
            MapTypeSelectionDialog.getInstance().onDismiss();
            clearNotification();
            try {
                CustomDialogAgree.onDissmiss();
                AlertUtils.dismissDialog();
                AlertUtils.showCustomProgressDialog(this);
            } catch (Exception e) {

            }
            CommonImplementation.getInstance().doStateManagement(setFarecalculatonData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean status) {
                    AlertUtils.dismissDialog();

                    Log.e("onSuccessAll: ", "Jonas Success out");
                    Log.e("responseAll: ", response.code()+" "+response.message());

                    try {
                        String responseString = response.body().string();

                        DebugLog.e("data is a" + responseString + response.code());
                        if (response.code() == 200) {
                            Log.e("onSuccess200: ", "Success 200");
                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.placeHolder);
                            // Caches the raw body under "order"/"order_data" before parsing, the
                            // same key callGetOrder writes, so screens opened next can read the
                            // current order.
                            DataToPref.setSharedPreferanceData(getApplicationContext(), "order", "order_data", responseString);

                            OrderDataHeader data = ParsingHelper.getInstance().orderDataParsing(responseString);
                            Log.e("stattus: ", data.getData().getStatus());
                            // Maps status to screen. "Waiting" shows the request sheet once, by
                            // tag. "Assigned" opens ride detail, "Arrived" opens start trip and
                            // "Processing" opens end trip. "Completed" with driver_end_trip "0"
                            // opens the invoice. Each skips opening when that screen is already in
                            // placeHolder; any other combination goes home.
                            if (data.getData().getStatus().equalsIgnoreCase("Waiting")) {
                                if (getSupportFragmentManager().findFragmentByTag("newRequestRide")== null)
                                newRequestSheet.show(getSupportFragmentManager(), "newRequestRide");
                            } else if (data.getData().getStatus().equalsIgnoreCase("Assigned")) {
                                if (!(fragment instanceof NewRideDetailFragment))
                                    openRideDetailFragment();
                            } else if (data.getData().getStatus().equalsIgnoreCase("Arrived")) {
                                if (!(fragment instanceof StartTripFragment))
                                    openStartRideFragment();
                            } else if (data.getData().getStatus().equalsIgnoreCase("Processing")) {
                                if (!(fragment instanceof NewEndTripFragment))
                                    openEndRideFragment();
                            } else if (data.getData().getDriver_end_trip().equals("0") && (data.getData().getStatus().equalsIgnoreCase("Completed"))) {
                                if (!(fragment instanceof InvoiceFragment))
                                    openInvoiceFragment();
                            } else {
                                DebugLog.d("Sttatus: "+data.getData().getStatus());
                                openHomeFragment();
                            }
                        } else if (response.code() == 400) {
                            JSONObject jsonObject = new JSONObject(responseString);
                            if (jsonObject.has("is_service")){
                                String isService = jsonObject.getString("is_service");
                                user.setIsService(isService);                            DataToPref.setSharedPreferanceData(getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(user));
                                EventBus.getDefault().post("servicestatuschange");
                            }
                            openHomeFragment();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    AlertUtils.dismissDialog();
                    Log.e("onFailure: ", "Failed");

                }
            });
        }

    }

    /**
     * Builds {"id": driver id, "user_type": "driver", "os": "android"}; with a null user the map
     * is sent empty.
     */
    public HashMap<String, String> setFarecalculatonData() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (user != null) {
            hashMap.put("id", user.getId());
            hashMap.put("user_type", "driver");

            try {
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            hashMap.put("os", "android");

        }
        return hashMap;
    }

    /**
     * Cancels only the notification posted with id 1, so it must match the id the poster used.
     */
    public void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    /**
     * Sends driver_id under a progress dialog. On 200 it clears the stored driver, sets ISLOGIN to
     * "false", clears the language-shown marker, stops location updates and ShowService, then
     * opens AuthenticationActivity and finishes. A 400 only parses the message.
     */
    public void wsCallLogOut() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (user != null) {
            hashMap.put("driver_id", user.getId());
        }
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(this);
        CommonImplementation.getInstance().doLogOut(hashMap, user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean status) {
                AlertUtils.dismissDialog();
                try {
                    String responseString = response.body().string();
                    if (response.code() == 200) {
                        DataToPref.setSharedPreferanceData(getApplicationContext(), "stored_user", "data", "");
                        DataToPref.setSharedPreferanceData(getApplicationContext(), "stored_user", Constant.ISLOGIN, "false");
                        DataToPref.setSharedPreferanceData(getApplicationContext(), Constant.IS_SHOWN_LANGUAGE, Constant.IS_SHOWN_LANGUAGE_OPTION, "");
                        ULTIMATE.currentRide.setShownLanguageOption(false);
                        ParsingHelper.getInstance().genericResponseParsing(responseString);
                        stopLocationUpdates();
                        stopService();
                        Intent intent = new Intent(HomeActivity.this, AuthenticationActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (response.code() == 400) {
                        ParsingHelper.getInstance().genericResponseParsing(responseString);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                AlertUtils.dismissDialog();
            }
        });
    }

    /**
     * Builds {"driver_id": driver id, "status": status}; for example, status "1" gives
     * {driver_id=<id>, status=1}.
     */
    public HashMap<String, String> setServiceOnOFF(String status) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        hashMap.put("status", status);
        return hashMap;
    }

    public void showForeGroudService() {
        // From API 26, a service started while the app may be in the background must be started
        // with startForegroundService and must then call startForeground soon after; older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent serviceIntent = new Intent(HomeActivity.this, ShowService.class);
            startForegroundService(serviceIntent);
        } else {
            startService(new Intent(this, ShowService.class));
        }
    }

    public void stopService() {
        stopService(new Intent(this, ShowService.class));

    }

    @Override
    public void startLocationUpdates() {
        try {
            // Any exception from permission checks or the location client is logged and ignored,
            // so a caller is never interrupted by it.
            refreshAndgetLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void stopLocationUpdates() {
        // Removes by an equal PendingIntent, so the registration from refreshAndgetLocation is
        // matched. It runs only if this instance created the fused client, which means
        // refreshAndgetLocation got past its permission check.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(getPendingIntent());
            stopService();
        }
    }

    private void refreshAndgetLocation() {
        // Returns without requesting anything when neither fine nor coarse location is granted;
        // having one of the two is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Asks for high-accuracy fixes every 15000 ms, that is 15 s, with the fastest rate also 15
        // s, delivered by broadcast to LocationUpdatesReceiver.
        LocationRequest request = new LocationRequest();
        request.setInterval(15000);
        request.setFastestInterval(15000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Seeds currentLatLng from the cached last fix. When there is none, a request is made with
        // an equal PendingIntent, which replaces an earlier registration on that intent rather
        // than adding a second one.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            lastLocation = task.getResult();
            if (lastLocation == null) {
                mFusedLocationClient.requestLocationUpdates(request, getPendingIntent());
            }
            isNewLocationAvailable(lastLocation);
        });
        mFusedLocationClient.requestLocationUpdates(request, getPendingIntent());
    }

    private PendingIntent getPendingIntent(){
        // A fixed receiver class, fixed action and request code 0 make every call return an equal
        // PendingIntent, which is what lets removal match registration. FLAG_MUTABLE lets the
        // location provider add the result extras when it fires.
        Intent intent = new Intent(this,LocationUpdatesReceiver.class);
        intent.setAction("com.google.android.gms.location.sample.backgroundlocationupdates.action.PROCESS_UPDATES");
        return PendingIntent.getBroadcast(this,0,intent, PendingIntent.FLAG_MUTABLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Sets or clears bits in the window's flags and writes them back. For example, flags 0b0110
     * with bits 0b0010 become 0b0100 when on is false, and bits 0b0001 give 0b0111 when on is
     * true.
     */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;

        } else {
            winParams.flags &= ~bits;

        }
        win.setAttributes(winParams);
    }

    /**
     * Forwards each fix to isNewLocationAvailable, then logs it with the local time as HH:mm:ss.
     */
    @Override
    public void onLocationChanged(Location location) {

        double lng = location.getLongitude();
        double lat = location.getLatitude();

        isNewLocationAvailable(location);
        Date date = new Date();
        String strDateFormat = "HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
        String formattedDate = sdf.format(date);
        formattedDate = "" + formattedDate;
        DebugLog.e("onLocation changed================" + location.getLongitude() + " " + location.getLatitude() + " " + formattedDate);

    }


    /**
     * Ignores null. Otherwise it updates the static currentLatLng, the two text fields and two
     * preference entries, each stored as Double.toString output; for example, latitude 24.5 is
     * saved as "24.5".
     */
    public void isNewLocationAvailable(Location location) {
        if (location != null) {
            DebugLog.e("onLocation changed================" + location.getLongitude() + " " + location.getLatitude() + " ");
            currentLatLng=new LatLng(location.getLatitude(),location.getLongitude());
            latitude = ""+currentLatLng.latitude;
            Longitude = "" +currentLatLng.longitude;
            DataToPref.setSharedPreferanceData(getApplicationContext(), "userdefaultlongitude", "userdefaultlongitude_data", String.valueOf(location.getLongitude()));
            DataToPref.setSharedPreferanceData(getApplicationContext(), "userdefaultlatitude", "userdefaultlatitude_data", String.valueOf(location.getLatitude()));
        }
    }




    /**
     * Required by DrawerListener; no drawer event is acted on here, and
     * closeDrawerWhenOpenNewFragment is likewise left empty.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void closeDrawerWhenOpenNewFragment() {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Logout confirmed in the bottom sheet goes straight to the server call, without the dialog
     * used by drawer item 7.
     */
    @Override
    public void logoutListener() {
        wsCallLogOut();
    }

    /**
     * Ignores the bundle and always opens the ride-detail screen.
     */
    private void getDataFromIntent(Bundle bundle) {
        openRideDetailFragment();
    }


}
