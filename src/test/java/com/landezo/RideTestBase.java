package com.landezo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.landezo.activity.HomeActivity;
import com.landezo.activity.SplashScreen;
import com.landezo.bottomSheets.newRequest.RequestDialog;
import com.landezo.fcm.MyFirebaseMessagingService;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.NewEndTripFragment;
import com.landezo.fragment.NewRideDetailFragment;
import com.landezo.fragment.StartTripFragment;
import com.landezo.utils.DataToPref;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/** A driver online on Home, riders' requests played to the app as their pushes, and the trip screens after them. */
public abstract class RideTestBase extends AppTestBase {
    protected static final double PICK_LAT = 24.7136, PICK_LNG = 46.6753;
    protected JSONObject driver;
    protected ActivityController<HomeActivity> controller;
    protected HomeActivity home;
    /** Every sound player the app made, in order. */
    protected final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void fresh() {
        HomeActivity.openNotification = false;
        HomeActivity.currentLatLng = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** A logged-in driver at the pickup, started from SplashScreen, switched online on Home. */
    protected void online() throws Exception {
        driver = loggedInDriver("500000801");
        setLocation(PICK_LAT, PICK_LNG);
        Robolectric.buildActivity(SplashScreen.class, new Intent(Intent.ACTION_MAIN).setClass(app, SplashScreen.class)).setup();
        ShadowLooper.idleMainLooper();
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        home = controller.get();
        waitForScreen(home, HomeFragment.class);
        click(home.findViewById(R.id.swithchOnOff));
        waitFor("online", () -> DataToPref.getSharedPreferanceData(app, "stored_user", "data").contains("\"is_service\":\"1\""));
    }

    /** Rider 1 asks for a ride from the pickup to Olaya St, paid in cash. */
    protected static String ride() {
        return server.requestRide("1", "" + PICK_LAT, "" + PICK_LNG, "King Fahd Rd", "24.75", "46.7", "Olaya St", "cash");
    }

    /** A ride asked for, its push handed to the app. */
    protected String request() throws Exception {
        String id = ride();
        push();
        return id;
    }

    /** Hands the driver's latest push to the messaging service, as Firebase does. */
    protected void push() throws Exception {
        List<Map<String, String>> pushes = server.pushes(driver.getString("id"));
        Bundle data = new Bundle();
        pushes.get(pushes.size() - 1).forEach(data::putString);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    protected RequestDialog sheet() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RequestDialog && ((RequestDialog) f).getDialog() != null && ((RequestDialog) f).getDialog().isShowing()) return (RequestDialog) f;
        }
        return null;
    }

    protected View sheetView() {
        waitFor("the request sheet", () -> sheet() != null);
        return sheet().requireView();
    }

    protected View view(int id) {
        return screen(home).requireView().findViewById(id);
    }

    /** A field of the order as the server holds it now. */
    protected String held(String id, String key) {
        try {
            return call(new Request.Builder().url(server.baseUrl() + "get_order_data/id/" + id)
                    .addHeader("token", driver.getString("token"))).getJSONObject("data").getString(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }


    /** Online, a request accepted in the sheet: ride detail. */
    protected String accepted() throws Exception {
        online();
        String id = request();
        click(sheetView().findViewById(R.id.btn_accept));
        waitForScreen(home, NewRideDetailFragment.class);
        return id;
    }

    /** Accepted and arrived at the pickup: start trip. */
    protected String arrived() throws Exception {
        String id = accepted();
        click(view(R.id.btn_Arrived));
        waitForScreen(home, StartTripFragment.class);
        return id;
    }

    /** Arrived and the trip started: end trip. */
    protected String started() throws Exception {
        String id = arrived();
        click(view(R.id.btn_StartRide));
        waitForScreen(home, NewEndTripFragment.class);
        return id;
    }
}
