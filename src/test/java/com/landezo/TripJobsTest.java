/*
 * Follows an accepted ride through ride detail, arrival, the trip, the invoice and the rider's
 * rating, using RideTestBase's accepted(), arrived() and started() to reach each screen on Home.
 * The driver's position is moved with setLocation while the main looper advances so the app
 * receives it. Each step is checked on screen and against the order fields the server holds.
 * toInvoice and toRating chain onto started() so later tests begin at the invoice or the rating
 * screen.
 */
package com.landezo;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.bottomSheets.cancelTrip.CancelTripBottomSheet;
import com.landezo.fragment.FeedBackFragment;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.InvoiceFragment;
import com.landezo.fragment.StartTripFragment;
import com.landezo.fragment.TripHistoryFragment;
import com.landezo.utils.DataToPref;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ride detail, arriving, the trip, cancelling at the pickup, the invoice and the rating. */
public class TripJobsTest extends RideTestBase {

    /** The driver's position moves; the fused-location stand-in passes it on within its 15-second interval. */
    private void moveTo(double lat, double lng) {
        setLocation(lat, lng);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
    }

    private String toInvoice() throws Exception {
        String id = started();
        // The three moves after starting give the trip a driven distance, which the fare test
        // requires to lie between 1.5 and 3.1 km.
        moveTo(24.72, 46.68);
        moveTo(24.73, 46.69);
        moveTo(24.74, 46.70);
        click(view(R.id.btn_endRide));
        waitForScreen(home, InvoiceFragment.class);
        return id;
    }

    private String toRating() throws Exception {
        String id = toInvoice();
        click(view(R.id.btn_confirm));
        waitForScreen(home, FeedBackFragment.class);
        // Settling lets the rating screen finish appearing before a test touches its views.
        settle();
        return id;
    }

    @Test
    public void rideDetailCallsTextsAndNavigatesToTheRider() throws Exception {
        accepted();
        assertTrue(texts(screen(home).requireView()).containsAll(Arrays.asList("Sara Alharbi", "King Fahd Rd")));
        click(view(R.id.btn_call));
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call and message intents must both carry the rider's number from the order.
        assertEquals("tel:966501234567", call.getDataString());
        click(view(R.id.btn_Message));
        assertEquals("smsto:966501234567", shadowOf(app).getNextStartedActivity().getDataString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(view(R.id.btn_navigation));
        Intent navigate = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", navigate.getComponent().getPackageName());
        // The driver is still at the pickup, so the directions' origin and destination are the
        // same point, PICK_LAT and PICK_LNG.
        assertTrue(navigate.getDataString(), navigate.getDataString().contains("origin=24.7136,46.6753&destination=24.7136,46.6753"));
    }

    @Test
    public void arrivedWorksOnlyWithin400MetresOfThePickup() throws Exception {
        String id = accepted();
        // This spot is about 7 km from the pickup (0.0464° of latitude, 0.0447° of longitude), so
        // the arrive tap must be refused with a message and the status left Assigned.
        moveTo(24.76, 46.72);
        click(view(R.id.btn_Arrived));
        ok(string(R.string.you_are_not_arrived_pickup_location));
        assertEquals("Assigned", held(id, "status"));

        // 0.003° of latitude is about 333 m, inside 400 m, so arriving now succeeds.
        moveTo(PICK_LAT + 0.003, PICK_LNG);
        click(view(R.id.btn_Arrived));
        waitForScreen(home, StartTripFragment.class);
        assertEquals("Arrived", held(id, "status"));
    }

    @Test
    public void startingTheTripOpensEndTrip() throws Exception {
        String id = started();
        assertTrue(texts(screen(home).requireView()).contains("Olaya St"));
        // Starting the trip sets the server's status to Processing.
        assertEquals("Processing", held(id, "status"));
    }

    @Test
    public void cancellingAtThePickupWaitsFiveMinutesThenTakesAReason() throws Exception {
        String id = arrived();
        click(view(R.id.btn_cancelRide));
        Dialog timer = dialogWith(string(R.string.msg_cancel_trip));
        // Right after arriving, the dialog shows just under five minutes left, such as 04:59 or
        // 04:58, so only the prefix 04:5 is matched.
        assertTrue(dialogText(timer), dialogText(timer).contains("04:5"));
        // Five minutes of looper time let the timer dialog run out and close, yet no cancel
        // reaches the server.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertFalse(timer.isShowing());
        assertEquals("Arrived", held(id, "status"));

        // Five minutes since arriving: the app measures them from the arrival time it stored, by the wall clock.
        DataToPref.setSharedPreferanceData(app, "storearivetime", "storearivetimeData", "" + (System.currentTimeMillis() - 301_000));
        click(view(R.id.btn_cancelRide));
        waitFor("the cancel sheet", () -> cancelSheet() != null);
        View sheet = cancelSheet().requireView();
        // Done is tapped once before any reason is chosen, then again after choosing Others with
        // nothing typed, which must be refused with the reason prompt.
        click(sheet.findViewById(R.id.btn_done));
        click(sheet.findViewById(R.id.radio_others));
        click(sheet.findViewById(R.id.btn_done));
        ok(string(R.string.cancelation_reason));
        // A listed reason is accepted, and the server stores its label text as cancel_reason.
        click(sheet.findViewById(R.id.radio_waited_too_long));
        click(sheet.findViewById(R.id.btn_done));
        ok("The trip was cancelled");
        waitForScreen(home, HomeFragment.class);
        assertEquals("Cancelled", held(id, "status"));
        assertEquals(string(R.string.label_reason_waited_too_long), held(id, "cancel_reason"));
    }

    /**
     * Only a resumed CancelTripBottomSheet counts, so a sheet that is added but not yet resumed,
     * or one that is dismissed, yields null.
     */
    private CancelTripBottomSheet cancelSheet() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CancelTripBottomSheet && f.isResumed()) return (CancelTripBottomSheet) f;
        }
        return null;
    }

    @Test
    public void endingTheTripSendsTheDistanceDrivenAndShowsTheServersFare() throws Exception {
        String id = toInvoice();
        assertEquals("Completed", held(id, "status"));
        double km = Double.parseDouble(held(id, "distance"));
        // The distance is parsed as a double and must fall between 1.5 and 3.1 km.
        assertTrue("" + km, km > 1.5 && km < 3.1);
        assertEquals("0", held(id, "waiting_time"));
        // The invoice must show the server's own figures, each followed by its unit.
        assertTrue(texts(screen(home).requireView()).containsAll(Arrays.asList(held(id, "distance") + " Km",
                held(id, "tot_amount") + " SAR", held(id, "vat_amount") + " SAR", held(id, "driver_earning") + " SAR")));
    }

    @Test
    @Config(qualifiers = "h720dp") // the invoice's Confirm lies below the rating screen's buttons
    public void theInvoiceTakesTheCashReceivedThenOpensTheRating() throws Exception {
        String id = toInvoice();
        View amount = view(R.id.et_amt_received);
        // The field starts with the fare rounded up to a whole number; a tot_amount of 23.4 would
        // show as 24.
        assertEquals("" + (int) Math.ceil(Double.parseDouble(held(id, "tot_amount"))), texts(amount).get(0));
        type(amount, "");
        click(view(R.id.btn_confirm));
        ok(string(R.string.enter_received_amount));
        // An amount of 500 is refused with insufficient_balance, and driver_end_trip stays 0 on
        // the server.
        type(amount, "500");
        click(view(R.id.btn_confirm));
        ok(string(R.string.insufficient_balance));
        assertEquals("0", held(id, "driver_end_trip"));

        // Entering exactly tot_amount confirms the invoice and sets driver_end_trip to 1.
        type(amount, held(id, "tot_amount"));
        View confirm = view(R.id.btn_confirm);
        click(confirm);
        waitForScreen(home, FeedBackFragment.class);
        assertEquals("1", held(id, "driver_end_trip"));
        // The invoice stays below the rating screen: a tap where its Confirm lies does nothing.
        ((View) confirm.getParent().getParent()).scrollTo(0, confirm.getTop());
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        // The old Confirm's window position, offset by one pixel, is where the tap lands.
        confirm.getLocationInWindow(at);
        // Captured so the final assert proves the tap opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the same moment, dispatched through the activity, form a tap
            // that goes to whichever view lies on top at that point.
            home.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 1, at[1] + 1, 0));
        }
        settle();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateTheRiderWithACommentThenTheTripIsInTheHistory() throws Exception {
        String id = toRating();
        ((RatingBar) view(R.id.RbDriverRating)).setRating(4);
        type(view(R.id.edtNotes), "Friendly and on time");
        click(view(R.id.btn_submit));
        waitForScreen(home, HomeFragment.class);
        // The rating is stored in the order's user_data JSON, four stars as 4.0.
        assertEquals("4.0", new JSONObject(held(id, "user_data")).getString("user_rating"));

        click(view(R.id.menu));
        click(view(R.id.ly_nav_trip));
        waitForScreen(home, TripHistoryFragment.class);
        RecyclerView trips = (RecyclerView) view(R.id.recyclerViewTrip);
        // Polls until the history list holds exactly one trip, the one just completed.
        waitFor("the trip", () -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 1);
        assertTrue(texts(trips).containsAll(Arrays.asList(string(R.string.pastride_ride_status_complete), "King Fahd Rd")));
    }

    @Test
    public void skippingTheRatingGoesHome() throws Exception {
        String id = toRating();
        click(view(R.id.btn_skip));
        waitForScreen(home, HomeFragment.class);
        // Skipping leaves user_rating as an empty string in user_data.
        assertEquals("", new JSONObject(held(id, "user_data")).getString("user_rating"));
    }
}
