/*
 * Drives the app through the More menu, trip history and an expired session, checking both what
 * the screens show and what the stub server recorded. Each test starts a driver on Home through
 * the base class, works the UI with taps and typing, and then checks the server with the driver's
 * own token or the app's stored preferences. The locale is captured per instance and restored
 * after each test, because the language test changes the process default. The expire, store and
 * expectLogin helpers are used together: replace the app's token at the server, hand the new login
 * back to the app, then expect the login screen.
 */
package com.landezo;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.activity.AuthenticationActivity;
import com.landezo.activity.HomeActivity;
import com.landezo.activity.SplashScreen;
import com.landezo.bottomSheets.language.LanguageBottomSheet;
import com.landezo.bottomSheets.logout.LogoutBottomSheet;
import com.landezo.bottomSheets.tripDetail.TripDetailBottomSheet;
import com.landezo.dialog.ScratchCardDialog;
import com.landezo.fragment.AboutUsFragment;
import com.landezo.fragment.ContactUsFragment;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.LoginFragment;
import com.landezo.fragment.MoreFragment;
import com.landezo.fragment.TripHistoryFragment;
import com.landezo.fragment.WalletFragment;
import com.landezo.utils.DataToPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More jobs, trip history and an expired session. */
public class MoreJobsTest extends JobsTestBase {
    /**
     * Captured when JUnit builds the test instance, which is before the test runs, so the value is
     * the locale from before any language change.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * Runs after every test, including failing ones, so a test that switches the app to Arabic
     * does not leave later tests in the same JVM with an Arabic default locale.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Searches only the activity's own fragment manager and returns the first added fragment of
     * the type, or null when there is none; the close waits rely on that null.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The isAdded check means a sheet that has been dismissed stops counting.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    /**
     * Casts whatever view the id names to TextView, so an id of another kind of view fails with a
     * ClassCastException.
     */
    private String text(FragmentActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Once the app's requests are answered, its token stops counting: the driver logged in elsewhere. Returns the new login. */
    private JSONObject expire() throws Exception {
        // The app's pending requests are answered first, with the old token, so the replacement
        // takes effect only for the requests that follow.
        settle();
        // The "data" object of the new login carries the new token; the test can later pass it to
        // store to bring the app back in.
        return login(PASSWORD).getJSONObject("data");
    }

    /** Stores the driver as a login does, for the next start. */
    private void store(JSONObject data) {
        // Replacing driver also switches the token that get and post send from here on.
        driver = data;
        // The stored user record and the islogin flag of "true" together make the next launch open
        // Home instead of the login screen; expectLogin checks that a logout sets islogin to
        // "false".
        DataToPref.setSharedPreferanceData(app, "stored_user", "data", data.toString());
        DataToPref.setSharedPreferanceData(app, "stored_user", "islogin", "true");
    }

    /**
     * Settling lets the app handle the refused response before the checks. Home must then be
     * finishing, the next started activity must be AuthenticationActivity showing LoginFragment,
     * and the stored flag must be "false".
     */
    private void expectLogin(FragmentActivity home) {
        settle();
        assertTrue(home.isFinishing());
        FragmentActivity auth = next();
        assertTrue(auth instanceof AuthenticationActivity);
        waitForScreen(auth, LoginFragment.class);
        assertEquals("false", DataToPref.getSharedPreferanceData(app, "stored_user", "islogin"));
    }

    @Test
    public void contactUsMessageReachesTheServerAndCallSupportDials() throws Exception {
        FragmentActivity home = home();
        moreRow(home, 1);
        waitForScreen(home, ContactUsFragment.class);
        assertEquals(PHONE + "@mail.test", text(home, R.id.et_email));
        // The call icon must start ACTION_CALL with the support number as a tel: URI.
        click(view(home, R.id.imageViewCall));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:" + string(R.string.saiq_number)), call.getData());

        // The subject and message typed here stay in their fields after the refusal, so the next
        // submit only has to retype the email.
        submitWith(home, R.id.btn_submit, string(R.string.signup_fragment_enter_valid_email),
                R.id.et_email, "abc", R.id.editTextSubject, "Payout", R.id.editTextMessage, "When is my payout?");
        submitWith(home, R.id.btn_submit, "Your message was sent", R.id.et_email, "sami@mail.test");
        waitForScreen(home, MoreFragment.class);
        // Exactly one stored message shows that the submit refused for "abc" sent nothing.
        assertEquals(1, server.contactMessages().size());
        Map<String, String> message = server.contactMessages().get(0);
        assertEquals(driver.getString("id"), message.get("driver_id"));
        assertEquals("sami@mail.test", message.get("email"));
        assertEquals("Payout", message.get("subject"));
        assertEquals("When is my payout?", message.get("message"));
    }

    @Test
    public void contactUsRules() throws Exception {
        FragmentActivity home = home();
        moreRow(home, 1);
        waitForScreen(home, ContactUsFragment.class);
        submitWith(home, R.id.btn_submit, string(R.string.signup_fragment_enter_email), R.id.et_email, "");
        submitWith(home, R.id.btn_submit, string(R.string.please_enter_subject), R.id.et_email, "a.b@mail.test");
        submitWith(home, R.id.btn_submit, string(R.string.please_enter_message), R.id.editTextSubject, "Hello");
        assertTrue(server.contactMessages().isEmpty());
    }

    @Test
    public void aboutUsShowsTheTextAndTheAppVersion() throws Exception {
        FragmentActivity home = home();
        moreRow(home, 2);
        waitForScreen(home, AboutUsFragment.class);
        // The version shown must match the package's versionName and the literal "2.1.17" both,
        // which ties the screen to the build's version.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, text(home, R.id.tv_version));
        assertEquals("2.1.17", text(home, R.id.tv_version));
        // The about text is read back from the WebView's shadow, as the last data passed to
        // loadDataWithBaseURL.
        assertEquals(string(R.string.about_us_content), shadowOf((WebView) view(home, R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals(List.of(string(R.string.contact_us)), texts(view(home, R.id.ll_contact)));
        tap(home, R.id.ll_contact, ContactUsFragment.class);
    }

    @Test
    public void languageChangedFromMoreRestartsTheAppInArabic() throws Exception {
        FragmentActivity home = home();
        moreRow(home, 0);
        LanguageBottomSheet sheet = shown(home, LanguageBottomSheet.class);
        assertTrue(((RadioButton) sheet.requireView().findViewById(R.id.radio_english)).isChecked());
        click(sheet.requireView().findViewById(R.id.ly_arabic));
        click(sheet.requireView().findViewById(R.id.language_change_btn));
        assertTrue(home.isFinishing());
        assertTrue(next() instanceof SplashScreen);
        FragmentActivity restarted = next();
        assertTrue(restarted instanceof HomeActivity);
        waitForScreen(restarted, HomeFragment.class);
        tap(restarted, R.id.ly_nav_more, MoreFragment.class);
        RecyclerView list = (RecyclerView) view(restarted, R.id.rec_more);
        // More than one row has to be laid out before texts can see the row labels.
        waitFor("the More list", () -> list.getChildCount() > 1);
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains("تغيير اللغة") && rows.contains("اتصل بنا"));
    }

    @Test
    public void logoutEndsAtLoginAndTheNextStartOpensLogin() throws Exception {
        FragmentActivity home = home();
        moreRow(home, 4);
        click(shown(home, LogoutBottomSheet.class).requireView().findViewById(R.id.btn_cancel));
        waitFor("the sheet to close", () -> shown(home, LogoutBottomSheet.class) == null);
        assertFalse(home.isFinishing());

        moreRow(home, 4);
        click(shown(home, LogoutBottomSheet.class).requireView().findViewById(R.id.btn_logout));
        expectLogin(home);
        // driver still holds the token from before the logout, so this checks that the server no
        // longer accepts it.
        assertEquals("Unauthorized", get("get_driver_details/driver_id/" + driver.getString("id")).getString("message"));
        // A fresh launch goes to the login screen because the stored flag is now "false".
        assertTrue(launch() instanceof AuthenticationActivity);
    }

    /** Trips made at the server as the app makes them: the rider's request, then the driver's endpoints. */
    private void makeTrips(int completed) throws Exception {
        // Puts the driver online and runs the order flow once for each trip, plus one extra order.
        // With completed = 11 there are 11 trips through pickup, drop and payment, named "Pickup
        // 1" to "Pickup 11", and a twelfth order, "Pickup 12", cancelled by the rider after
        // arrival. The driver is then put offline.
        String id = driver.getString("id");
        get("service_on_off/driver_id/" + id + "/status/1");
        // Running to completed + 1 gives exactly one more order than the trips that complete.
        for (int i = 1; i <= completed + 1; i++) {
            // The rider's request is sent without the driver's token header; the id of the new
            // order is taken from its "data".
            String order = call(new Request.Builder().url(server.baseUrl() + "rider/request").post(new FormBody.Builder()
                    .add("rider_id", "1").add("pickup_latitude", "24.7136").add("pickup_longitude", "46.6753").add("pickup_address", "Pickup " + i)
                    .add("dropoff_latitude", "24.75").add("dropoff_longitude", "46.70").add("dropoff_address", "Dropoff " + i)
                    .add("payment_type", "cash").build())).getJSONObject("data").getString("id");
            get("accept_order/order_id/" + order);
            get("trip_arrived_at_pickup/order_id/" + order);
            // This holds only on the last pass, so only that order is cancelled, and the break
            // ends the loop.
            if (i > completed) {
                post("rider/cancel", "order_id", order);
                break;
            }
            get("pickup/order_id/" + order);
            // Every completed trip is dropped at 4 units of distance with no waiting time and paid
            // 23.00, which is what the detail sheet later shows as "4.00 Km" and "SAR 23.00".
            post("drop", "order_id", order, "distance", "4", "waiting_time_min", "0");
            post("update_wallet", "order_id", order, "received_amount", "23.00");
        }
        get("service_on_off/driver_id/" + id + "/status/0");
    }

    @Test
    public void tripHistoryLoadsPagesOnScrollingAndShowsTripDetails() throws Exception {
        driver = loggedInDriver(PHONE);
        makeTrips(11);
        FragmentActivity home = started();
        tap(home, R.id.ly_nav_trip, TripHistoryFragment.class);
        RecyclerView trips = (RecyclerView) view(home, R.id.recyclerViewTrip);
        // The first page holds 10 trips.
        waitFor("page 1", () -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 10);
        // Scrolling by far more than the list's height reaches its end, which must trigger the
        // request for the next page.
        trips.scrollBy(0, 100000);
        waitFor("page 2", () -> trips.getAdapter().getItemCount() > 10);
        // 12 = 11 completed trips plus the cancelled one, with 10 on page 1 and 2 on page 2.
        assertEquals(12, trips.getAdapter().getItemCount());

        trips.scrollToPosition(0);
        // Once position 1 has a holder, position 0 has one too, so both rows can be read and
        // tapped.
        waitFor("the first rows", () -> trips.findViewHolderForAdapterPosition(1) != null);
        List<String> cancelled = texts(trips.findViewHolderForAdapterPosition(0).itemView);
        // The newest order comes first, so row 0 is the cancelled "Pickup 12" and row 1 is the
        // completed "Pickup 11".
        assertTrue(cancelled.toString(), cancelled.contains(string(R.string.pastride_ride_status_cancel)) && cancelled.contains("Pickup 12"));
        click(trips.findViewHolderForAdapterPosition(0).itemView);
        List<String> detail = texts(shown(home, TripDetailBottomSheet.class).requireView());
        assertTrue(detail.toString(), detail.containsAll(List.of("Cancelled", "SAR 10.00", "Sara Alharbi", "12", "Pickup 12", "Dropoff 12")));
        click(shown(home, TripDetailBottomSheet.class).requireView().findViewById(R.id.img_dismiss));
        // The sheet must be gone before the next row is tapped, or shown could return the old
        // sheet.
        waitFor("the sheet to close", () -> shown(home, TripDetailBottomSheet.class) == null);

        click(trips.findViewHolderForAdapterPosition(1).itemView);
        detail = texts(shown(home, TripDetailBottomSheet.class).requireView());
        assertTrue(detail.toString(), detail.containsAll(List.of("Completed", "SAR 23.00", "4.00 Km", "Sara Alharbi", "11", "Pickup 11")));

        // Rebuilt by the system, as on a rotation, the sheet still shows the trip.
        FragmentActivity rotated = rotate();
        // The sheet is looked up on the rebuilt activity, not the old one.
        detail = texts(shown(rotated, TripDetailBottomSheet.class).requireView());
        assertTrue(detail.toString(), detail.containsAll(List.of("Completed", "SAR 23.00", "Pickup 11")));
    }

    @Test
    public void tripHistoryWithNoTripsShowsTheServerMessage() throws Exception {
        FragmentActivity home = home();
        tap(home, R.id.ly_nav_trip, TripHistoryFragment.class);
        waitForDialogText("No trips found");
    }

    @Test
    public void anExpiredSessionLogsOutOnAGetAPostOrAPut() throws Exception {
        // GET: Home's first request (ORDER_STATUS).
        driver = loggedInDriver(PHONE);
        // expire runs before the launch, so Home's very first request goes out with a token the
        // server no longer accepts.
        JSONObject fresh = expire();
        FragmentActivity home = launch();
        assertTrue(home instanceof HomeActivity);
        expectLogin(home);

        // POST: the contact message.
        store(fresh);
        home = started();
        moreRow(home, 1);
        waitForScreen(home, ContactUsFragment.class);
        // The token is replaced only after the contact form is open, so the submit is the first
        // request to carry the old token.
        fresh = expire();
        type(view(home, R.id.editTextSubject), "Hello");
        type(view(home, R.id.editTextMessage), "Are you there?");
        click(view(home, R.id.btn_submit));
        expectLogin(home);
        // The refused post must store no contact message.
        assertTrue(server.contactMessages().isEmpty());

        // PUT: a scratch card.
        store(fresh);
        home = started();
        tap(home, R.id.ly_nav_balance, WalletFragment.class);
        click(view(home, R.id.btn_scratch_card));
        // The scratch card dialog lives in the framework fragment manager, not the support one,
        // under its class name as the tag.
        ScratchCardDialog card = (ScratchCardDialog) home.getFragmentManager().findFragmentByTag(ScratchCardDialog.class.getName());
        // The new login is not kept, since nothing runs after this section.
        expire();
        type(card.getDialog().findViewById(R.id.et_scratch_card_number), "SARY50");
        click(card.getDialog().findViewById(R.id.btn_enter));
        expectLogin(home);
    }
}
