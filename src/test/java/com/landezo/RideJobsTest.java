/*
 * Drives a ride request through the driver app and checks both what it shows and what the server
 * then holds. The inherited helpers put a driver online, create rides on the server and hand their
 * pushes to the messaging service. While Home is in the foreground a request appears in the sheet.
 * Once the controller pauses and stops Home, the push makes the app start
 * AppeareOverOtherAppsService, which popupFor builds and inspects through its window. Sound is
 * checked through the newest recorded MediaPlayer, the countdown through its TextView, and each
 * accept, decline or cancel through the order's server fields.
 */
package com.landezo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.landezo.fcm.MyFirebaseMessagingService;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.NewRideDetailFragment;
import com.landezo.service.AppeareOverOtherAppsService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A ride request reaching the driver, in the sheet and in the popup; accept, decline, the countdown; the rider cancelling. */
public class RideJobsTest extends RideTestBase {
    /**
     * Texts every request view must show, in the sheet or the popup; the fare is checked
     * separately because it comes from the server's tot_amount, prefixed with SAR.
     */
    private static final List<String> ORDER_TEXTS = Arrays.asList("Sara Alharbi", "King Fahd Rd", "Olaya St", "4.75 Km", "10 Min", "نقدا");

    /**
     * Looks the view up under root and casts it to TextView. An id of another view type throws
     * ClassCastException, and an absent id fails with NullPointerException on getText.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The request's sound: the last player made, of R.raw.music. */
    private MediaPlayer sound() {
        // Relies on the create listener in RideTestBase filling players in creation order, so the
        // request's player must be the newest; a later player of another resource fails the check.
        MediaPlayer sound = players.get(players.size() - 1);
        assertEquals(R.raw.music, shadowOf(sound).getSourceResId());
        return sound;
    }

    /** The countdown shown in the view reaches the value. */
    private void countsTo(View root, String value) {
        // Polls instead of asserting at once, so the value must appear within waitFor's limit;
        // equals demands exactly this text.
        waitFor("the countdown at " + value, () -> text(root, R.id.textViewMinute).equals(value));
    }

    /** With Home in the background, the request's push: the popup service the app starts, started as the system does. */
    private AppeareOverOtherAppsService popupFor(String orderId) throws Exception {
        push();
        // A one-slot array lets the lambda below record the intent, since a local captured by a
        // lambda must be effectively final.
        Intent[] started = {null};
        waitFor("the popup service", () -> {
            // Each poll drains every queued started-service intent and keeps the last one aimed at
            // the popup service; intents for other services are discarded.
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().equals(AppeareOverOtherAppsService.class.getName())) started[0] = i;
            }
            return started[0] != null;
        });
        // Robolectric does not run started services by itself, so the service is created with that
        // intent and given onStartCommand with flags 0 and start id 1, as the system would.
        AppeareOverOtherAppsService popup = Robolectric.buildService(AppeareOverOtherAppsService.class, started[0]).create().startCommand(0, 1).get();
        List<String> shown = texts(window(popup));
        // The whole shown list is the failure message, so a mismatch prints what the popup did
        // show.
        assertTrue(shown.toString(), shown.containsAll(ORDER_TEXTS) && shown.contains("SAR " + held(orderId, "tot_amount")));
        return popup;
    }

    /** The popup's window over other apps, or null once it is gone. */
    private static View window(Service popup) {
        // Robolectric's shadow records the views added through this service's WindowManager; the
        // popup's is the one holding buttons_layout, so a removed popup leaves null.
        ShadowWindowManagerImpl windows = Shadow.extract(popup.getSystemService(WindowManager.class));
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.buttons_layout) != null) return view;
        }
        return null;
    }

    @Test
    public void theSheetShowsTheRequestWithItsSoundAndCountdownAndAcceptOpensRideDetail() throws Exception {
        online();
        String id = request();
        View sheet = sheetView();
        push(); // the same request again while the sheet shows
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(new Bundle())); // a push with no message
        // Lets the repeated and the empty push run their course, so the checks below show they
        // left the one sheet showing.
        settle();
        assertTrue(sheet.isShown());
        List<String> shown = texts(sheet);
        assertTrue(shown.toString(), shown.containsAll(ORDER_TEXTS));
        assertTrue(shown.contains("SAR " + held(id, "tot_amount")));
        // The request sound must loop while the sheet waits for an answer.
        assertTrue(sound().isLooping());
        assertTrue(sound().isPlaying());
        // Seeing the countdown at 2 before accepting shows it ticks while the sheet is open.
        countsTo(sheet, "2");

        click(sheet.findViewById(R.id.btn_accept));
        waitForScreen(home, NewRideDetailFragment.class);
        // The status read back after the screen change shows the accept reached the server.
        assertEquals("Assigned", held(id, "status"));
        assertFalse(sound().isPlaying());
    }

    @Test
    public void declineInTheSheetThenInTheBackgroundThePopupShowsTheRequestAndAcceptOpensRideDetail() throws Exception {
        online();
        String first = request();
        click(sheetView().findViewById(R.id.btn_cancel));
        // A decline tapped in the sheet is recorded by the server with this cancel_reason.
        waitFor("declined at the server", () -> held(first, "cancel_reason").equals("No driver accepted the request"));
        waitFor("home", () -> sheet() == null && screen(home) instanceof HomeFragment);
        settle();

        // Pausing and stopping Home puts it in the background, the state in which the push makes
        // the app start the popup service.
        controller.pause().stop();
        String id = ride();
        AppeareOverOtherAppsService popup = popupFor(id);
        // The popup runs as a foreground service, and its notification text is matched exactly as
        // the app writes it.
        assertEquals("you have new tripe request", shadowOf(shadowOf(popup).getLastForegroundNotification()).getContentText());
        assertTrue(sound().isPlaying());
        countsTo(window(popup), "2");

        click(window(popup).findViewById(R.id.btn_accept));
        // Accepting in the popup starts an activity to bring the app forward, and that activity
        // must reach ride detail.
        waitFor("the app opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        waitForScreen(next(), NewRideDetailFragment.class);
        assertNull(window(popup));
        assertEquals("Assigned", held(id, "status"));
        assertFalse(sound().isPlaying());
    }

    @Test
    public void theCountdownsEndDeclinesByItselfAndThePopupDeclines() throws Exception {
        online();
        String first = request();
        View sheet = sheetView();
        // Reaching 10 and then the sheet closing on its own shows that the countdown's end
        // declines the request.
        countsTo(sheet, "10");
        waitFor("the request declined", () -> sheet() == null);
        // A timed-out request is checked through status Cancelled, where a tapped decline was
        // checked through cancel_reason.
        waitFor("declined at the server", () -> held(first, "status").equals("Cancelled"));
        assertTrue(screen(home) instanceof HomeFragment);
        settle();

        controller.pause().stop();
        String second = ride();
        AppeareOverOtherAppsService popup = popupFor(second);
        // Declining in the popup must remove its window and cancel the order on the server.
        click(window(popup).findViewById(R.id.btn_cancel));
        waitFor("the popup closed", () -> window(popup) == null);
        assertEquals("Cancelled", held(second, "status"));

        String third = ride();
        AppeareOverOtherAppsService next = popupFor(third);
        // A popup left unanswered must count to 10, close by itself, cancel the order and stop the
        // sound.
        countsTo(window(next), "10");
        waitFor("the popup closed by itself", () -> window(next) == null);
        assertEquals("Cancelled", held(third, "status"));
        assertFalse(sound().isPlaying());
    }

    /** The notice HomeActivity shows: the push's message. */
    private void toldCancelled() {
        // Waits for the latest AlertDialog to show exactly this message, then presses its positive
        // button so the next step starts with no dialog in front.
        waitFor("the notice", () -> {
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            return notice != null && notice.isShowing() && "The client has canceled the trip".equals(shadowOf(notice).getMessage().toString());
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theRiderCancellingClosesTheRequestAndTheTripWithTheMessage() throws Exception {
        String id = accepted();
        // The rider cancels on the server first, and the push that follows carries that cancel to
        // the app.
        server.cancelRide(id);
        push();
        toldCancelled();
        waitForScreen(home, HomeFragment.class);

        String next = request();
        sheetView();
        // The same cancel while only the sheet is open must close the sheet, leave Home showing
        // and stop the sound.
        server.cancelRide(next);
        push();
        toldCancelled();
        waitFor("the sheet closed", () -> sheet() == null);
        assertTrue(screen(home) instanceof HomeFragment);
        assertFalse(sound().isPlaying());

        request();
        // The wall-clock time from the push to the countdown showing 4 must exceed 3 seconds
        // (3_000_000_000 ns), so a countdown that runs faster after the cancelled request fails.
        long opened = System.nanoTime();
        countsTo(sheetView(), "4");
        assertTrue("the next request's countdown keeps its pace", System.nanoTime() - opened > 3_000_000_000L);
    }

    @Test
    public void acceptingARequestAlreadyCancelledClosesTheSheetQuietly() throws Exception {
        online();
        String id = request();
        View sheet = sheetView();
        // The order is cancelled on the server without a push, so the app learns of it only when
        // the accept is sent.
        server.cancelRide(id);
        click(sheet.findViewById(R.id.btn_accept));
        waitFor("the sheet closed", () -> sheet() == null);
        assertTrue(screen(home) instanceof HomeFragment);
        // The accept must not have taken; the status only has to differ from Assigned.
        assertFalse(held(id, "status").equals("Assigned"));
        // No showing dialog may mention cancellation, since the sheet must close without a notice.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && dialogText(d).contains("cancelled"));
    }
}
