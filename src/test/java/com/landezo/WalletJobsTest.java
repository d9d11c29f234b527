/*
 * Drives the driver app's wallet screens under Robolectric against the test server, and checks
 * both what the screens show and what the server recorded. The server side is read through direct
 * HTTP calls that carry the driver's token. Each test first calls `driver`, which stores the login
 * token in the `token` field that every later `api` call sends, so nothing else can reach the
 * server before it. Card money goes through a swappable gateway on the server: tests switch to
 * PAID only around steps that should succeed, and the @After method puts the unpaid one back. A
 * card check is followed by fetching the gateway page over HTTP, taking its redirect link out, and
 * handing that URL to the WebView's client as if the browser had gone there.
 */
package com.landezo;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.bottomSheets.terms_conditions.TermsConditionsBottomSheet;
import com.landezo.dialog.ScratchCardDialog;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.MyCardsFragment;
import com.landezo.fragment.PaymentCardsFragment;
import com.landezo.fragment.ProfitsFragment;
import com.landezo.fragment.VerifyCardWebFragment;
import com.landezo.fragment.WalletFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet jobs: balance and terms, recharge, adding and managing cards, scratch cards, withdrawals. */
public class WalletJobsTest extends AppTestBase {
    /** The card gateway of a test that has the money taken; the server's own one never does. */
    private static final Gateway PAID = new Gateway() {
        // Accepts every charge, so the server records a card payment as completed.
        @Override
        public boolean charge(String ref, String amount) {
            return true;
        }

        // Reports every reference as paid, which the success paths below rely on, such as a check
        // ending on the success link or a recharge raising the balance.
        @Override
        public boolean isPaid(String ref) {
            return true;
        }
    };
    /**
     * One client for all tests; api and page close each Response through try-with-resources, so
     * its connection is given back.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Login token of the current test's driver, set by driver() and sent as the token header by
     * api(); null until driver() runs.
     */
    private String token;

    /**
     * JUnit runs this after each test, even a failing one, so a test that switched to PAID cannot
     * make the next test's card checks succeed.
     */
    @After
    public void unpaid() {
        server.setGateway(Gateway.UNPAID);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen, for where the sheet opens
    public void walletShowsTheBalanceAndAsksForTheTermsUntilAccepted() throws Exception {
        // Terms left unaccepted and one 100 SAR coupon, so the wallet shows 100.00 SAR and opens
        // the terms sheet by itself.
        driver("500000901", false, "SARY100");
        FragmentActivity activity = launch();
        click(view(waitForScreen(activity, HomeFragment.class), R.id.cv_wallet));
        WalletFragment wallet = waitForScreen(activity, WalletFragment.class);
        waitFor("the balance", () -> text(wallet, R.id.tv_balance).equals("100.00 SAR"));
        TermsConditionsBottomSheet terms = termsSheet(activity);
        View sheet = terms.getView();
        waitFor("the terms", () -> texts(sheet).toString().contains("Driver terms and conditions"));
        // While the terms are unaccepted, back or a tap outside cannot dismiss the sheet.
        assertFalse(terms.isCancelable());
        assertTrue("Confirm shows as the sheet opens", sheet.findViewById(R.id.btn_confirm).getGlobalVisibleRect(new Rect()));
        click(sheet.findViewById(R.id.btn_confirm)); // unchecked: nothing is posted
        assertEquals("0", agree());
        // Ticking the box is what lets Confirm post the acceptance, so agree turns to 1 and the
        // sheet goes away.
        click(sheet.findViewById(R.id.agree_checked));
        click(sheet.findViewById(R.id.btn_confirm));
        ok("You accepted the terms and conditions");
        assertEquals("1", agree());
        assertFalse(termsShown(activity));
    }

    @Test
    public void rechargeWithASavedCardGivesTheGatewaysAnswer() throws Exception {
        driver("500000902", true);
        saveCard();
        PaymentCardsFragment cards = open(wallet(), R.id.btn_add_balance, PaymentCardsFragment.class);
        RecyclerView amounts = view(cards, R.id.rv_category_list);
        RecyclerView saved = view(cards, R.id.rv_card_list);
        // Both lists fill in asynchronously, and row() needs bound view holders, so wait for the
        // four amounts and the one card together.
        waitFor("amounts and cards", () -> rows(amounts) == 4 && rows(saved) == 1);
        assertEquals(List.of("50 SAR", "100 SAR", "200 SAR", "500 SAR"), texts(amounts));
        assertEquals(View.VISIBLE, row(saved, 0).findViewById(R.id.img_is_default).getVisibility()); // preselected
        click(view(cards, R.id.btn_recharge_card));
        ok(string(R.string.please_select_your_amount));
        // Row 1 is 100 SAR.
        click(row(amounts, 1));
        click(view(cards, R.id.btn_recharge_card));
        // The server's gateway is unpaid here, so the charge fails and the balance stays at 0.00.
        ok("The card payment was not completed");
        assertEquals("0.00", api("get_driver_details").getJSONObject("data").getString("wallet"));
    }

    @Test
    public void addingACardGoesThroughTheGatewaysPage() throws Exception {
        driver("500000903", true);
        FragmentActivity activity = wallet();
        open(activity, R.id.btn_add_balance, PaymentCardsFragment.class);
        follow(activity, "decline"); // the server's gateway leaves the check unpaid
        // The app goes back to the payment screen six seconds after an unpaid result; idling the
        // looper that long lets that happen.
        later(6);
        waitForScreen(activity, PaymentCardsFragment.class);
        assertEquals(0, cards().length());
        // Paid for the rest of this test; the @After method resets it.
        server.setGateway(PAID);
        follow(activity, "success");
        waitForScreen(activity, PaymentCardsFragment.class);
        assertEquals(1, cards().length());
        // The first card saved becomes the default.
        assertEquals("1", cards().getJSONObject(0).getString("card_default"));
    }

    @Test
    public void myCardsSetsTheDefaultAndDeletesAfterConfirming() throws Exception {
        driver("500000904", true);
        // saveCard returns each order reference, so the list order can be checked after the
        // default change and the delete.
        String first = saveCard();
        String second = saveCard();
        MyCardsFragment screen = open(wallet(), R.id.btn_my_cards, MyCardsFragment.class);
        RecyclerView list = view(screen, R.id.rv_card_list);
        waitFor("two cards", () -> list.getAdapter() instanceof com.landezo.adapter.AdapterMyCards && rows(list) == 2);
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.img_btn_delete).getVisibility()); // the default card
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_is_default).getVisibility());
        click(view(screen, R.id.btn_set_card_default)); // nothing chosen: nothing is sent
        // After the empty click the first card is still the default.
        assertEquals(first, cards().getJSONObject(0).getString("orderref"));
        assertEquals("1", cards().getJSONObject(0).getString("card_default"));
        // Row 1 is the second card; the server keeps the list order, so index 1 is the one that
        // becomes default.
        click(row(list, 1));
        click(view(screen, R.id.btn_set_card_default));
        ok("Default card changed");
        assertEquals("1", cards().getJSONObject(1).getString("card_default"));
        // With the default moved, the first row shows its delete button again.
        waitFor("the first card deletable", () -> row(list, 0).findViewById(R.id.img_btn_delete).getVisibility() == View.VISIBLE);
        click(row(list, 0).findViewById(R.id.img_btn_delete));
        // Closing the confirmation dialog deletes nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close));
        assertEquals(2, cards().length());
        click(row(list, 0).findViewById(R.id.img_btn_delete));
        // Confirming deletes the first, now non-default, card and leaves the second.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_card));
        ok("Card deleted");
        assertEquals(1, cards().length());
        assertEquals(second, cards().getJSONObject(0).getString("orderref"));
        waitFor("one card", () -> rows(list) == 1);
    }

    @Test
    public void aScratchCardRaisesTheBalanceOnce() throws Exception {
        driver("500000905", true);
        FragmentActivity activity = wallet();
        // Kept so the balance text can still be read after the dialog closes.
        Fragment wallet = screen(activity);
        Dialog dialog = scratchCard(activity);
        click(dialog.findViewById(R.id.btn_enter));
        ok(string(R.string.please_enter_scratch_card_number));
        type(dialog.findViewById(R.id.et_scratch_card_number), "SARY50");
        click(dialog.findViewById(R.id.btn_enter));
        ok(string(R.string.coupon_added));
        assertFalse(dialog.isShowing());
        // 0 plus 50 from SARY50, shown with two decimals and SAR.
        assertEquals("50.00 SAR", text(wallet, R.id.tv_balance));
        assertEquals("50.00", api("get_driver_details").getJSONObject("data").getString("wallet"));
        for (String code : new String[]{"SARY50", "NOPE"}) { // used, unknown
            dialog = scratchCard(activity);
            type(dialog.findViewById(R.id.et_scratch_card_number), code);
            click(dialog.findViewById(R.id.btn_enter));
            ok(string(R.string.coupon_invalid));
            // The cross closes each dialog so the next pass opens a new one.
            click(dialog.findViewById(R.id.img_cross));
        }
        assertEquals("50.00", api("get_driver_details").getJSONObject("data").getString("wallet"));

        // Rebuilt by the system, as on a rotation, the dialog still adds a card.
        scratchCard(activity);
        // After rotate the dialog is looked up again in the new activity's framework fragment
        // manager, by its class name as tag.
        FragmentActivity rotated = rotate();
        dialog = ((DialogFragment) rotated.getFragmentManager().findFragmentByTag(ScratchCardDialog.class.getName())).getDialog();
        type(dialog.findViewById(R.id.et_scratch_card_number), "WELCOME25");
        click(dialog.findViewById(R.id.btn_enter));
        ok(string(R.string.coupon_added));
        // 50 plus 25 from WELCOME25.
        assertEquals("75.00", api("get_driver_details").getJSONObject("data").getString("wallet"));
    }

    @Test
    public void profitsAreWithdrawnKeepingFiftyAfterTheShownBalance() throws Exception {
        // Coupons of 100, 50 and 25 give 175.
        driver("500000906", true, "SARY100", "SARY50", "WELCOME25");
        FragmentActivity activity = launch();
        HomeFragment home = waitForScreen(activity, HomeFragment.class);
        click(view(home, R.id.menu));
        click(view(home, R.id.ly_nav_balance)); // the top sheet's wallet
        WalletFragment wallet = waitForScreen(activity, WalletFragment.class);
        waitFor("the balance", () -> text(wallet, R.id.tv_balance).equals("175.00 SAR"));
        ProfitsFragment profits = open(activity, R.id.btn_profits, ProfitsFragment.class);
        // The profits screen shows 175 less the 50 SAR that must stay, as 125.0 with one decimal.
        assertEquals("125.0 SAR", text(profits, R.id.tv_balance));
        type(view(profits, R.id.et_phonenumber), "500000906");
        // 125 less 76 leaves 49, under 50, so it is refused; 75 below leaves exactly 50 and
        // passes.
        type(view(profits, R.id.et_amount), "76");
        click(view(profits, R.id.btn_submit));
        ok(string(R.string.remaining_balance_is_less_than_50_sar));
        type(view(profits, R.id.et_amount), "75");
        click(view(profits, R.id.btn_submit));
        ok("Your withdrawal request was received");
        waitForScreen(activity, WalletFragment.class);
        // The server takes 75 from 175, leaving 100.
        assertEquals("100.00", api("get_driver_details").getJSONObject("data").getString("wallet"));
    }

    // ---- rules and branches

    @Test
    public void acceptedTermsAreOnlyShownFromTheLink() throws Exception {
        driver("500000907", true);
        WalletFragment.agree = ""; // a static that earlier tests may have set
        FragmentActivity activity = wallet();
        // agree is filled in from the server asynchronously, so wait for "1" before checking that
        // no sheet opened.
        waitFor("the terms status", () -> "1".equals(WalletFragment.agree));
        assertFalse(termsShown(activity));
        // Opened from the link for a driver who accepted, the sheet is read-only: box ticked and
        // disabled, Confirm gone.
        click(view(screen(activity), R.id.terms_conditions));
        View sheet = termsSheet(activity).getView();
        android.widget.CheckBox box = sheet.findViewById(R.id.agree_checked);
        assertTrue(box.isChecked() && !box.isEnabled());
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_confirm).getVisibility());
        click(sheet.findViewById(R.id.img_dismiss));
        assertFalse(termsShown(activity));

        // Rebuilt by the system, as on a rotation, the sheet closes; the link opens it again.
        click(view(screen(activity), R.id.terms_conditions));
        termsSheet(activity);
        FragmentActivity rotated = rotate();
        assertFalse(termsShown(rotated));
    }

    @Test
    public void rechargeNeedsACardAndAPaidChargeReturnsToTheWallet() throws Exception {
        driver("500000908", true);
        FragmentActivity activity = wallet();
        PaymentCardsFragment cards = open(activity, R.id.btn_add_balance, PaymentCardsFragment.class);
        // With no saved card the payment screen shows the empty message and hides Recharge.
        waitFor("no cards", () -> view(cards, R.id.ll_no_cards_found).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.no_cards_found_msg), text(cards, R.id.txt_card_failed_msg));
        assertEquals(View.GONE, view(cards, R.id.btn_recharge_card).getVisibility());
        // Back to the wallet, so reopening the payment screen reloads the cards.
        click(view(cards, R.id.iv_back));
        saveCard();
        server.setGateway(PAID);
        PaymentCardsFragment again = open(activity, R.id.btn_add_balance, PaymentCardsFragment.class);
        RecyclerView amounts = view(again, R.id.rv_category_list);
        waitFor("a card", () -> rows(view(again, R.id.rv_card_list)) == 1 && rows(amounts) == 4);
        // Row 2 is 200 SAR; a paid charge returns straight to the wallet and the balance goes from
        // 0 to 200.
        click(row(amounts, 2));
        click(view(again, R.id.btn_recharge_card));
        waitForScreen(activity, WalletFragment.class);
        assertEquals("200.00", api("get_driver_details").getJSONObject("data").getString("wallet"));
    }

    @Test
    public void aCancelledOrUnsavedCardCheckLeadsBackAfterSixSeconds() throws Exception {
        driver("500000909", true);
        FragmentActivity activity = wallet();
        // Here the card check is started from My Cards, not from the payment screen.
        open(activity, R.id.btn_my_cards, MyCardsFragment.class);
        WebView browser = view(open(activity, R.id.btn_add_new_card, VerifyCardWebFragment.class), R.id.browser);
        // A page for an unknown reference ends on the cancel link; that URL is reused below as if
        // the gateway had sent it.
        String cancel = redirect(page(server.baseUrl() + "pay/unknown"));
        assertTrue(cancel.endsWith("/cancel"));
        shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, cancel);
        // Five seconds are not enough: the card check screen is still showing.
        later(5);
        assertTrue(screen(activity) instanceof VerifyCardWebFragment);
        // The sixth second brings back My Cards.
        later(1);
        waitForScreen(activity, MyCardsFragment.class);
        // Left before the six seconds are up, the screen stays where the driver went.
        click(view(screen(activity), R.id.btn_add_new_card));
        WebView left = view(waitForScreen(activity, VerifyCardWebFragment.class), R.id.browser);
        shadowOf(left).getWebViewClient().shouldOverrideUrlLoading(left, cancel);
        // Going back by hand before the delay ends; the timer that runs out later must not move
        // the driver again.
        click(view(screen(activity), R.id.imageViewBack));
        waitForScreen(activity, MyCardsFragment.class);
        later(6);
        assertTrue(screen(activity) instanceof MyCardsFragment);
        server.setGateway(PAID); // paid when the page shows, not when the app asks to save the card
        click(view(screen(activity), R.id.btn_add_new_card));
        WebView second = view(waitForScreen(activity, VerifyCardWebFragment.class), R.id.browser);
        // The page is fetched while paid, so it links to success.
        String success = redirect(page(shadowOf(second).getLastLoadedUrl()));
        // Unpaid again before the app gets the success link, so its request to save the card
        // fails.
        server.setGateway(Gateway.UNPAID);
        shadowOf(second).getWebViewClient().shouldOverrideUrlLoading(second, success);
        // The failure text is searched among all texts in the activity's window.
        waitFor("the failure", () -> texts(activity.getWindow().getDecorView()).contains(string(R.string.save_card_failed_please_contact_customer_support)));
        later(6);
        waitForScreen(activity, MyCardsFragment.class);
        // The failed save stored no card.
        assertEquals(0, cards().length());
    }

    @Test
    public void withdrawalChecksComeInOrderAndTheServersRefusalIsShown() throws Exception {
        driver("500000910", true, "SARY100", "SARY50", "WELCOME25");
        FragmentActivity activity = wallet();
        waitFor("the balance", () -> text(screen(activity), R.id.tv_balance).equals("175.00 SAR"));
        ProfitsFragment profits = open(activity, R.id.btn_profits, ProfitsFragment.class);
        // Each case is phone, amount and expected message, in the order the checks run: empty
        // phone, empty amount, zero, then "." and a negative amount, which both get the
        // remaining-balance message.
        String[][] cases = {{"", "", string(R.string.please_enter_phone_number)}, {"500000910", "", string(R.string.please_enter_amount)},
                {"500000910", "0.00", string(R.string.you_cannot_withdraw_a_zero_amount)}, {"500000910", ".", string(R.string.remaining_balance_is_less_than_50_sar)},
                {"500000910", "-5", string(R.string.remaining_balance_is_less_than_50_sar)}};
        for (String[] c : cases) {
            type(view(profits, R.id.et_phonenumber), c[0]);
            type(view(profits, R.id.et_amount), c[1]);
            click(view(profits, R.id.btn_submit));
            ok(c[2]);
        }
        api("withdraw_money?phone=500000910&amount=110"); // the screen still shows 175
        type(view(profits, R.id.et_amount), "75");
        click(view(profits, R.id.btn_submit));
        // The screen allows 75 from its stale 175, but the server, now at 65, refuses it and the
        // screen stays.
        ok("Your balance is not enough for this withdrawal");
        assertTrue(screen(activity) instanceof ProfitsFragment);
        // 175 less the 110 taken through the API; the refused 75 took nothing.
        assertEquals("65.00", api("get_driver_details").getJSONObject("data").getString("wallet"));
    }

    // ---- helpers

    /** Registers a driver as logged in, with the terms accepted or not and the coupons redeemed. */
    private void driver(String phone, boolean agreed, String... coupons) throws Exception {
        // The JSON that loggedInDriver returns carries the token that every later api() call
        // sends.
        token = loggedInDriver(phone).getString("token");
        // Without agree=1 the wallet opens the terms sheet on entry.
        if (agreed) api("post_driver_terms_conditions?agree=1");
        // Coupons are redeemed through the API, so a test starts with a balance without going
        // through the screens.
        for (String coupon : coupons) api("add_sary_money?coupon_card=" + coupon);
    }

    /** Saves a card as a paid gateway check does and returns its order reference. */
    private String saveCard() throws Exception {
        // Paid only for the two calls, then unpaid, so after this the gateway is UNPAID whatever
        // it was before; callers that need PAID set it again afterwards.
        server.setGateway(PAID);
        // driver_cards_verify makes the order, and card_tranref with its ref stores the card as a
        // finished check would.
        String ref = api("driver_cards_verify?amount=1").getJSONObject("data").getJSONObject("order").getString("ref");
        api("card_tranref?orderref=" + ref);
        server.setGateway(Gateway.UNPAID);
        return ref;
    }

    /**
     * Launches the app and opens the wallet from the home card; callers get the fragment itself
     * with screen().
     */
    private FragmentActivity wallet() {
        FragmentActivity activity = launch();
        click(view(waitForScreen(activity, HomeFragment.class), R.id.cv_wallet));
        waitForScreen(activity, WalletFragment.class);
        return activity;
    }

    /**
     * Clicks the button on whichever fragment is current, then waits for the given screen type.
     */
    private <T extends Fragment> T open(FragmentActivity activity, int button, Class<T> type) {
        click(view(screen(activity), button));
        return waitForScreen(activity, type);
    }

    /**
     * A GET with the token header whose body is parsed as one JSON object; a body that is not one
     * throws JSONException.
     */
    private JSONObject api(String path) throws Exception {
        try (Response response = HTTP.newCall(new Request.Builder().url(server.baseUrl() + path).header("token", token).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private String agree() throws Exception {
        return api("get_driver_terms_conditions").getJSONObject("driver_data").getString("agree");
    }

    private JSONArray cards() throws Exception {
        return api("driver_cards").getJSONArray("data");
    }

    /**
     * A sheet counts only while its view exists, so one that was removed or has no view yet does
     * not count.
     */
    private static boolean termsShown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TermsConditionsBottomSheet && f.getView() != null);
    }

    private TermsConditionsBottomSheet termsSheet(FragmentActivity activity) {
        waitFor("the terms sheet", () -> termsShown(activity));
        // Call only after the wait; get() throws if no sheet is present.
        return (TermsConditionsBottomSheet) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TermsConditionsBottomSheet).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Fragment fragment, int id) {
        // Unchecked cast to whatever view type the caller assigns, so a wrong type fails with
        // ClassCastException at the call site.
        return (T) fragment.getView().findViewById(id);
    }

    /** Opens the card check from the payment screen and follows the gateway page's redirect, which must be to the given result. */
    private void follow(FragmentActivity activity, String result) throws Exception {
        // The app loads the gateway page in the WebView; the test then fetches that same URL
        // itself.
        click(view(screen(activity), R.id.btn_add_new));
        WebView browser = view(waitForScreen(activity, VerifyCardWebFragment.class), R.id.browser);
        String url = redirect(page(shadowOf(browser).getLastLoadedUrl()));
        assertTrue(url, url.endsWith("/" + result));
        // Calling the client directly is how the app learns of the navigation.
        shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, url);
    }

    private static String page(String url) throws Exception {
        // Sent without the token header, unlike api().
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /** Where the gateway page sends the browser. */
    private static String redirect(String html) {
        // (?s) lets .* cross lines, and the greedy leading .* picks the last href, so the page
        // should hold one link; with no href the HTML comes back unchanged.
        return html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
    }

    private Dialog scratchCard(FragmentActivity activity) {
        click(view(screen(activity), R.id.btn_scratch_card));
        // The dialog lives in the framework fragment manager, not the support one, under its class
        // name as tag.
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(ScratchCardDialog.class.getName())).getDialog();
    }

    private static String text(Fragment fragment, int id) {
        return ((android.widget.TextView) view(fragment, id)).getText().toString();
    }

    /** Lets the app's clock run on. */
    private static void later(int seconds) {
        // Runs every task posted to the main looper within that time, in order, such as the
        // six-second returns to a list screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int rows(RecyclerView list) {
        // With no adapter set the list counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Needs the row to be bound; for a position with no bound view holder,
        // findViewHolderForAdapterPosition gives null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
