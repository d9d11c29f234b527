package com.landezo;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.landezo.activity.HomeActivity;
import com.landezo.activity.SplashScreen;
import com.landezo.bottomSheets.newRequest.RequestDialog;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.InvoiceFragment;
import com.landezo.fragment.MoreFragment;
import com.landezo.fragment.NewEndTripFragment;
import com.landezo.fragment.NewRideDetailFragment;
import com.landezo.fragment.ProfileFragment;
import com.landezo.fragment.StartTripFragment;
import com.landezo.fragment.TripHistoryFragment;
import com.landezo.fragment.WalletFragment;
import com.landezo.service.ShowService;
import com.landezo.utils.DataToPref;
import com.landezo.utils.LocationChangedReceiver;
import com.landezo.utils.NetworkChangeReceiver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HomeActivity's jobs: the home screen, online and offline, the position, the trip state on opening, the menu, the dialogs. */
public class HomeJobsTest extends AppTestBase {
    /**
     * A client of its own, used by asDriver for plain GETs that carry one driver's token, unlike
     * the base's call(), which sends the shared static token.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The Locations posted on EventBus, as the trip screens receive them. */
    private final List<Location> posted = new ArrayList<>();

    /**
     * EventBus finds this handler by its name and its Location parameter, and calls it for each
     * Location posted while this instance is registered.
     */
    public void onEvent(Location location) {
        posted.add(location);
    }

    @Before
    public void clearStatics() {
        HomeActivity.currentLatLng = null;
        HomeActivity.openNotification = false;
        // The receivers keep their dialogs in statics, and the dialog test reads those statics, so
        // a dialog left over from an earlier test must not be seen.
        NetworkChangeReceiver.noInternetDialog = null;
        LocationChangedReceiver.alertDialog = null;
        EventBus.getDefault().register(this);
        // Every data source gets media 1000 ms long with no preparation delay, so any sound the
        // app plays has media info to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void unregister() {
        // The default bus outlives the test, so without this a finished test instance would keep
        // receiving and holding Locations.
        EventBus.getDefault().unregister(this);
    }

    // ---- helpers

    private View home(FragmentActivity activity) {
        // Being in the placeholder is not enough, so the fragment is also waited on until resumed;
        // by then its view exists and its onResume work has run.
        HomeFragment home = waitForScreen(activity, HomeFragment.class);
        waitFor("the home screen", home::isResumed);
        return home.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void assertSwitch(View home, int colour, int top, int bottom) {
        // The switch colour is read from the background's tint: the drawable's private gradient
        // state holds a ColorStateList, whose default colour must match the resource colour.
        Object state = ReflectionHelpers.getField(home.findViewById(R.id.ly_switch_content).getBackground(), "mGradientState");
        assertEquals(app.getColor(colour), ((ColorStateList) ReflectionHelpers.getField(state, "mTint")).getDefaultColor());
        // Both labels are compared as one list, so a failure shows the top and bottom texts
        // together.
        assertEquals(Arrays.asList(string(top), string(bottom)), Arrays.asList(text(home, R.id.tv_home_top), text(home, R.id.tv_home_bottom)));
    }

    /** A field of the driver's record as the server stand-in holds it. */
    private Object atServer(JSONObject driver, String field) {
        try {
            return ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(server, "drivers")).get(driver.getString("id")), field);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Calls one of the driver's own endpoints with the driver's token, as the app sends a GET. */
    private static JSONObject asDriver(JSONObject driver, String path) throws Exception {
        // The token comes from the driver JSON that login returned, so the server treats the call
        // as that driver's own.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", driver.getString("token")).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static void online(JSONObject driver) throws Exception {
        // Puts the driver in service at the server before the app opens, so the app must learn the
        // state from the server.
        asDriver(driver, "service_on_off/driver_id/" + driver.getString("id") + "/status/1");
    }

    /** The driver takes the order one step on: accept_order, trip_arrived_at_pickup, pickup, drop or update_wallet. */
    private static void step(JSONObject driver, String order, String endpoint) throws Exception {
        // For example, order "12" and endpoint "pickup" call "pickup/driver_id/<id>/order_id/12".
        // A false status fails with the whole answer as the message.
        JSONObject answer = asDriver(driver, endpoint + "/driver_id/" + driver.getString("id") + "/order_id/" + order);
        assertTrue(answer.toString(), answer.getBoolean("status"));
    }

    private static String requestRide() {
        return server.requestRide("1", "24.7000", "46.6000", "King Fahd Road", "24.7500", "46.6500", "Olaya Street", "cash");
    }

    private RequestDialog requestSheet(FragmentActivity activity) {
        // Only a sheet whose dialog exists and is showing counts. Otherwise null is returned,
        // which lets waitFor poll until one appears.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof RequestDialog && ((RequestDialog) f).getDialog() != null && ((RequestDialog) f).getDialog().isShowing())
                return (RequestDialog) f;
        return null;
    }

    /** Starts the program as launch() does, keeping HomeActivity's controller to leave and come back. */
    private ActivityController<HomeActivity> launchHome() {
        // Same start as launch(), but launch() keeps its controller private; this one hands back
        // HomeActivity's controller so the test can pause, stop and restart it.
        Robolectric.buildActivity(SplashScreen.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreen.class)).setup();
        // Runs SplashScreen's queued work so that its start of HomeActivity has been recorded
        // before it is read.
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** The driver presses Home or Recents ("homekey", "recentapps"), or just switches away (null), and comes back. */
    private void leaveAndReturn(ActivityController<HomeActivity> controller, String reason) {
        controller.pause().stop();
        // The system sends this broadcast with reason "homekey" or "recentapps" as the user
        // leaves, so it is sent while the activity is stopped, as on a device.
        if (reason != null) app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Lets the receivers handle the broadcast before the activity restarts and resumes.
        ShadowLooper.idleMainLooper();
        controller.restart().resume();
    }

    /** Location on or off for the whole device (Robolectric keeps it per LocationManager); each change broadcasts PROVIDERS_CHANGED. */
    private void switchLocation(FragmentActivity activity, boolean on) {
        // Both the application's manager and the activity's manager are switched, since the app
        // may ask either one.
        for (Context context : new Context[]{app, activity}) {
            LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
            shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        }
        // Delivers the broadcasts that the provider changes raised before the test looks for a
        // dialog.
        ShadowLooper.idleMainLooper();
    }

    // ---- the home screen

    @Test
    public void homeScreenShowsWalletAndCarOnTheMapAndOpensTheWallet() throws Exception {
        JSONObject driver = loggedInDriver("500000701");
        // Tops up the wallet at the server before launch, so the chip has a known amount to wait
        // for.
        asDriver(driver, "add_sary_money/driver_id/" + driver.getString("id") + "/coupon_card/SARY50");
        // Set before launch so the home screen finds a position when it first asks.
        setLocation(24.7136, 46.6753);
        FragmentActivity activity = launch();
        View view = home(activity);
        waitFor("the wallet chip", () -> text(view, R.id.walletAmount).equals("50.00"));
        HomeFragment home = (HomeFragment) screen(activity);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) home.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitFor("the map", () -> map[0] != null);
        LatLng driverAt = new LatLng(24.7136, 46.6753);
        // The private marker field holds the car's marker, which must sit at the simulated
        // position.
        assertEquals(driverAt, ((Marker) ReflectionHelpers.getField(home, "marker")).getPosition());
        assertEquals(driverAt, map[0].getCameraPosition().target);
        assertEquals(View.INVISIBLE, view.findViewById(R.id.linearLayoutProgressbar).getVisibility());

        // The camera is moved away first, so the location button is seen to bring it back to the
        // car.
        map[0].moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(1, 1), 3, 0)));
        click(view.findViewById(R.id.imageViewLocation));
        assertEquals(driverAt, map[0].getCameraPosition().target);

        click(view.findViewById(R.id.cv_wallet));
        waitForScreen(activity, WalletFragment.class);
    }

    // ---- online and offline

    @Test
    public void goingOnlineReportsThePositionAndOfflineStopsIt() throws Exception {
        JSONObject driver = loggedInDriver("500000702");
        setLocation(24.70, 46.60);
        FragmentActivity activity = launch();
        View view = home(activity);
        // A fresh driver is out of service at the server, so the switch opens in the offline
        // colours and texts.
        assertSwitch(view, R.color.home_bottom_offline, R.string.you_are_offline, R.string.switch_online_to_accepting_trip);

        click(view.findViewById(R.id.swithchOnOff));
        // The switch changes at once on the click, before the server has answered.
        assertSwitch(view, R.color.home_bottom_online, R.string.earn_more, R.string.stay_online_to_receive_client_requests);
        waitFor("the driver online at the server", () -> "1".equals(atServer(driver, "isService")));
        // The stored latitude is the string form of the double, so 24.70 is stored as "24.7".
        waitFor("the position stored", () -> "24.7".equals(DataToPref.getSharedPreferanceData(app, "userdefaultlatitude", "userdefaultlatitude_data")));
        setLocation(24.71, 46.61);
        // A move after going online reaches both the server and the EventBus listeners.
        waitFor("the position at the server", () -> atServer(driver, "lat").equals(24.71));
        assertEquals(46.61, (double) atServer(driver, "lng"), 1e-9);
        assertEquals(46.61, posted.get(posted.size() - 1).getLongitude(), 1e-9);

        // The home screen, opened again while online, keeps the "service on" notification.
        shadowOf(app).clearStartedServices();
        click(view.findViewById(R.id.ly_nav_home));
        View again = home(activity);
        settle(); // the reopened screen's driver details are in before the switch is flipped
        assertSwitch(again, R.color.home_bottom_online, R.string.earn_more, R.string.stay_online_to_receive_client_requests);
        assertEquals(ShowService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A new ShowService is set up to read the foreground notification that it shows.
        Notification notification = shadowOf(Robolectric.setupService(ShowService.class)).getLastForegroundNotification();
        assertEquals(string(R.string.service_on), notification.extras.getString(Notification.EXTRA_TEXT));

        click(again.findViewById(R.id.swithchOnOff));
        assertSwitch(again, R.color.home_bottom_offline, R.string.you_are_offline, R.string.switch_online_to_accepting_trip);
        waitFor("the driver offline at the server", () -> "0".equals(atServer(driver, "isService")));
        settle(); // the app has its answer, and so has stopped the updates, before the car moves
        // Going offline stops ShowService, so a later move is neither posted nor sent.
        assertEquals(ShowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        setLocation(24.72, 46.62);
        ShadowLooper.idleMainLooper();
        assertTrue(posted.stream().noneMatch(location -> location.getLatitude() == 24.72));
        // The server keeps the last position sent while online.
        assertEquals(24.71, (double) atServer(driver, "lat"), 1e-9);

        // With no network, going online puts the switch back, and a driver who leaves first goes on.
        offline(() -> {
            // With the server stopped, the request fails and the switch falls back to offline.
            click(again.findViewById(R.id.swithchOnOff));
            settle();
            assertSwitch(again, R.color.home_bottom_offline, R.string.you_are_offline, R.string.switch_online_to_accepting_trip);
            // performClick is used without idling, so the second request is still in flight when
            // the driver opens the trips screen.
            again.findViewById(R.id.swithchOnOff).performClick();
            again.findViewById(R.id.ly_nav_trip).performClick();
            // Commits the switch to the trips screen at once, before the failed answer is handled.
            activity.getSupportFragmentManager().executePendingTransactions();
            settle();
            assertTrue(screen(activity) instanceof TripHistoryFragment);
        });
    }

    /** With no position yet, the home screen keeps one location request however often it resumes, and drops it on closing. */
    @Test
    public void homeKeepsOneLocationRequestAndDropsItOnClosing() throws Exception {
        // No position is set here, so the home screen has to keep asking for one.
        loggedInDriver("500000708");
        ActivityController<HomeActivity> controller = launchHome();
        HomeActivity activity = controller.get();
        View view = home(activity);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        int asked = shadowOf(manager).getLocationUpdateListeners().size();
        assertTrue(asked > 0);
        leaveAndReturn(controller, null);
        leaveAndReturn(controller, null);
        // Resuming twice adds no listeners, so each resume reuses the one request.
        assertEquals(asked, shadowOf(manager).getLocationUpdateListeners().size());
        click(view.findViewById(R.id.ly_nav_trip));
        waitForScreen(activity, TripHistoryFragment.class);
        // Leaving the home screen removes every location listener.
        assertEquals(0, shadowOf(manager).getLocationUpdateListeners().size());
    }

    // ---- the trip state on opening

    @Test
    public void eachOrderStateAtTheServerOpensItsScreen() throws Exception {
        JSONObject driver = loggedInDriver("500000703");
        online(driver);
        String order = requestRide();
        FragmentActivity activity = launch();
        waitFor("the request sheet", () -> requestSheet(activity) != null);
        RequestDialog sheet = requestSheet(activity);
        // The sheet's timer is cancelled so that it cannot fire while the order is stepped on.
        sheet.timer.cancel();
        assertTrue(texts(sheet.requireView()).contains("King Fahd Road"));

        // The steps and screens pair by index: accept_order opens NewRideDetailFragment, and so
        // on, until update_wallet returns to HomeFragment.
        String[] steps = {"accept_order", "trip_arrived_at_pickup", "pickup", "drop", "update_wallet"};
        List<Class<? extends Fragment>> screens = Arrays.asList(NewRideDetailFragment.class, StartTripFragment.class,
                NewEndTripFragment.class, InvoiceFragment.class, HomeFragment.class);
        FragmentActivity last = activity;
        for (int i = 0; i < steps.length; i++) {
            // Each step finishes the previous activity and launches anew from the splash, so each
            // screen comes only from the state the server reports on opening.
            last.finish();
            step(driver, order, steps[i]);
            last = launch();
            waitForScreen(last, screens.get(i));
        }
    }

    @Test
    public void theStateIsAskedAgainOnlyAfterHomeOrRecents() throws Exception {
        JSONObject driver = loggedInDriver("500000704");
        online(driver);
        String order = requestRide();
        // Three steps taken before launch leave the order picked up, so the app opens on the
        // end-trip screen.
        for (String endpoint : new String[]{"accept_order", "trip_arrived_at_pickup", "pickup"}) step(driver, order, endpoint);
        ActivityController<HomeActivity> controller = launchHome();
        HomeActivity activity = controller.get();
        waitForScreen(activity, NewEndTripFragment.class);

        step(driver, order, "drop");
        // A plain switch away, with no reason broadcast, must not ask for the state again, so the
        // dropped order still shows the end-trip screen.
        leaveAndReturn(controller, null);
        ShadowLooper.idleMainLooper();
        assertTrue(screen(activity) instanceof NewEndTripFragment);
        leaveAndReturn(controller, "homekey");
        waitForScreen(activity, InvoiceFragment.class);

        step(driver, order, "update_wallet");
        leaveAndReturn(controller, "recentapps");
        waitForScreen(activity, HomeFragment.class);
    }

    @Test
    public void withNoActiveOrderHomeOpensInTheServiceStateTheServerHolds() throws Exception {
        JSONObject driver = loggedInDriver("500000705");
        online(driver);
        setLocation(24.70, 46.60);
        FragmentActivity activity = launch();
        View view = home(activity);
        assertSwitch(view, R.color.home_bottom_online, R.string.earn_more, R.string.stay_online_to_receive_client_requests);
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(i -> i.getComponent().getClassName().equals(ShowService.class.getName())));
        setLocation(24.73, 46.63);
        waitFor("the position at the server", () -> atServer(driver, "lat").equals(24.73));
    }

    // ---- the top-sheet menu

    @Test
    public void theTopSheetMenuOfEachMainScreenOpensTheOthers() throws Exception {
        loggedInDriver("500000706");
        FragmentActivity activity = launch();
        home(activity);
        // Each pair is the menu button on the current screen and the entry to pick. The menu
        // button's id differs between screens, hence menu and imageViewMenu.
        int[][] moves = {{R.id.menu, R.id.ly_nav_profile}, {R.id.imageViewMenu, R.id.ly_nav_balance},
                {R.id.menu, R.id.ly_nav_trip}, {R.id.menu, R.id.ly_nav_more}, {R.id.imageViewMenu, R.id.ly_nav_home}};
        List<Class<? extends Fragment>> screens = Arrays.asList(ProfileFragment.class, WalletFragment.class,
                TripHistoryFragment.class, MoreFragment.class, HomeFragment.class);
        for (int i = 0; i < moves.length; i++) {
            // The view is taken afresh each time, because every move replaces the screen.
            View view = screen(activity).requireView();
            click(view.findViewById(moves[i][0]));
            click(view.findViewById(moves[i][1]));
            waitForScreen(activity, screens.get(i));
        }
    }

    // ---- the network and location dialogs

    @Test
    public void lostConnectionAndLocationSwitchedOffShowTheirDialogs() throws Exception {
        loggedInDriver("500000707");
        ActivityController<HomeActivity> controller = launchHome();
        HomeActivity activity = controller.get();
        home(activity);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored before Refresh is pressed.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForDialogText(string(R.string.label_retry));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Refresh finds the network back, closes the dialog, and clears the receiver's static.
        click(NetworkChangeReceiver.noInternetDialog.findViewById(R.id.textViewRefresh));
        assertNull(NetworkChangeReceiver.noInternetDialog);

        // Mistake: the driver switches location off; switched on again, the dialog goes.
        switchLocation(activity, false);
        String dialog = waitForDialogText(string(R.string.location_service_off_msg));
        assertTrue(dialog.contains(string(R.string.location_service_off_title)));
        switchLocation(activity, true);
        // The dialog object stays in the static after it closes, so only its showing state is
        // checked.
        assertFalse(LocationChangedReceiver.alertDialog.isShowing());
        // Switched off again, Turn on opens the location settings.
        switchLocation(activity, false);
        click(LocationChangedReceiver.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Turn on sends the driver to the system's location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        switchLocation(activity, true);
        // Switched off while away, the dialog is there on return.
        controller.pause();
        switchLocation(activity, false);
        // A change while paused is seen on resume, and the dialog is shown again.
        controller.resume();
        AlertDialog again = LocationChangedReceiver.alertDialog;
        assertTrue(again.isShowing() && dialogText(again).contains(string(R.string.location_service_off_msg)));
    }
}
