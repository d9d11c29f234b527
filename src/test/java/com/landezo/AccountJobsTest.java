/*
 * Drives the app's login, forgot-password, three-step registration, document upload, language and
 * battery-prompt flows through its real screens under Robolectric, against the StubServer that
 * AppTestBase starts and resets. Each test reaches its screen through chained helpers
 * (loginScreen, then phoneScreen, otpScreen and signUpScreen, or documentsScreen) that tap the
 * same views a user would, and it waits on the app's background requests with waitFor and
 * waitForScreen. Drivers a test needs beforehand are made directly over HTTP by registerDriver or
 * httpSignUp. Results are checked on screen, through message dialogs and the fragment in
 * R.id.placeHolder, and on the server, through httpLogin, get and server.sms.
 */
package com.landezo;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.landezo.activity.HomeActivity;
import com.landezo.bottomSheets.language.LanguageBottomSheet;
import com.landezo.dialog.CountryCodeDialog;
import com.landezo.dialog.ForgotPasswordDialog;
import com.landezo.fragment.EditDocumentFragment;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.LoginFragment;
import com.landezo.fragment.OtpFragment;
import com.landezo.fragment.PhoneNumberFragment;
import com.landezo.fragment.SignUpFragment;
import com.landezo.utils.DataToPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of AuthenticationActivity, from SplashScreen, against the server stand-in. */
public class AccountJobsTest extends AppTestBase {
    /**
     * Base address for the direct HTTP calls below; it has to match the port the StubServer
     * listens on, or httpLogin, get and httpSignUp reach nothing.
     */
    private static final String URL = "http://127.0.0.1:8765/";
    /**
     * Shared by httpLogin, get and the profile image download; it adds no token header by itself,
     * so get sets one explicitly.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * The edit buttons of the six document slots, in the order the upload test fills them; the
     * test holds back index 5 to see Submit refused.
     */
    private static final int[] SLOTS = {R.id.imgRegistrationEdit, R.id.imgVechileFrontEdit, R.id.imgBackCarEdit,
            R.id.imgDrivingLicenseEdit, R.id.imgDriverIQmaEdit, R.id.imgOwnerPhotoEdit};
    /**
     * Read when JUnit builds the instance for a test, so it holds the locale from before that test
     * ran.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Puts the default locale back so a language switch in one test cannot change the strings
        // another test compares.
        Locale.setDefault(locale);
    }

    // ---- jobs

    @Test
    public void logInOpensHomeAndRememberMeFillsTheFieldsOnTheNextStart() throws Exception {
        // Registered with all six documents, so a correct login goes straight to HomeActivity
        // rather than the document screen.
        registerDriver("500000011");
        FragmentActivity a = loginScreen();
        // Both fields are empty here, so the phone check fires first.
        click(v(a, R.id.btn_login));
        message(string(R.string.signup_fragment_enter_phone));

        // Ticks remember-me before logging in, which is what later fills the fields on the next
        // start.
        click(v(a, R.id.pass_checked));
        logIn(a, "500000011", PASSWORD);
        // The login activity finishes once it has started HomeActivity, which next() then builds.
        waitFor("login", a::isFinishing);
        waitForScreen((HomeActivity) next(), HomeFragment.class);
        // The login answer's driver JSON is kept under stored_user/data; its token is then sent to
        // get_driver_details to show that the server accepts the stored token.
        JSONObject stored = new JSONObject(DataToPref.getSharedPreferanceData(app, "stored_user", "data"));
        assertEquals("Sami", stored.getString("fname"));
        assertEquals("500000011", get("get_driver_details", stored.getString("token")).getJSONObject("data").getString("phone"));

        // With islogin true SplashScreen would open HomeActivity (see loggedInDriver); false sends
        // it back to the login screen.
        DataToPref.setSharedPreferanceData(app, "stored_user", "islogin", "false"); // as logout stores it
        a = loginScreen();
        // The phone and password come back from storage without being typed.
        assertEquals("500000011", text(a, R.id.et_email));
        assertEquals(PASSWORD, text(a, R.id.et_password));

        click(v(a, R.id.btn_login)); // the remembered fields, the box left as shown
        waitFor("login", a::isFinishing);
        waitForScreen((HomeActivity) next(), HomeFragment.class);
        // A second round shows the password is still remembered after a login where the box was
        // not touched again.
        DataToPref.setSharedPreferanceData(app, "stored_user", "islogin", "false");
        a = loginScreen();
        assertEquals(PASSWORD, text(a, R.id.et_password));
    }

    @Test
    public void forgotPasswordSendsANewPasswordForThePhoneWithTheChosenCountryCode() throws Exception {
        registerDriver("500000012");
        FragmentActivity a = loginScreen();
        // ForgotPasswordDialog is a platform DialogFragment, so it is looked up in
        // getFragmentManager, not the support manager, under its class name tag.
        click(v(a, R.id.txtForgotPassword));
        DialogFragment forgot = (DialogFragment) a.getFragmentManager().findFragmentByTag(ForgotPasswordDialog.class.getName());
        View form = forgot.getView();
        // Tapping the picker's click area in this form opens the app's CountryCodeDialog, not the
        // library list that chooseCountry drives.
        click(form.findViewById(R.id.rlClickConsumer));
        View countries = a.getFragmentManager().findFragmentByTag(CountryCodeDialog.class.getName()).getView();
        type(countries.findViewById(R.id.edAutocompleteTextView), "SAUDI");
        ListView list = countries.findViewById(R.id.lstcountry);
        // Both counts are awaited because the filter applies later and the row must exist as a
        // child view before it can be clicked.
        waitFor("the filtered list", () -> list.getAdapter().getCount() == 1 && list.getChildCount() == 1);
        assertEquals("Saudi Arabia(966)", text(list.getChildAt(0).findViewById(R.id.tvCountry)));
        click(list.getChildAt(0));
        // The chosen country is written back into the form's picker.
        assertEquals("966", ((CountryCodePicker) form.findViewById(R.id.et_countrycode)).getSelectedCountryCode());

        // Five digits fall below the six-digit minimum; the nine-digit number below passes.
        type(form.findViewById(R.id.et_phonenumber), "50000");
        click(form.findViewById(R.id.btn_submit));
        message(string(R.string.signup_fragment_enter_minimum_six_digits_phone));

        type(form.findViewById(R.id.et_phonenumber), "500000012");
        click(form.findViewById(R.id.btn_submit));
        // The form closes on success; getDialog may be null once the fragment is gone.
        waitFor("the answer", () -> forgot.getDialog() == null || !forgot.getDialog().isShowing());
        assertFalse(forgot.getDialog() != null && forgot.getDialog().isShowing());
        assertEquals("A new password was sent to your phone", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        List<String> sms = server.sms("500000012");
        // The newest SMS carries the new password, exactly six digits.
        assertTrue(sms.get(sms.size() - 1).matches("Your new password is \\d{6}"));
    }

    @Test
    public void registerStep1SendsAnOtpToThePhone() {
        FragmentActivity a = phoneScreen();
        chooseCountry(v(a, R.id.et_countrycode), "saudi");
        assertEquals("966", ((CountryCodePicker) v(a, R.id.et_countrycode)).getSelectedCountryCode());
        type(v(a, R.id.et_phonenumber), "5000001");
        click(v(a, R.id.btn_signup));
        message(string(R.string.signup_fragment_enter_minimum_six_digits_phone));

        type(v(a, R.id.et_phonenumber), "500000013");
        click(v(a, R.id.btn_signup));
        waitForScreen(a, OtpFragment.class);
        // List.of also proves exactly one SMS was sent, and that its code is the one the app
        // stored under otp/otpData.
        assertEquals(List.of("Your verification code is " + DataToPref.getSharedPreferanceData(app, "otp", "otpData")),
                server.sms("500000013"));
    }

    @Test
    public void registerStep2ChecksTheOtpAndResendsIt() {
        FragmentActivity a = otpScreen("500000014");
        String code = otp("500000014");
        // Chooses a code sure to differ from the real one: 4321 if the real code is 1234,
        // otherwise 1234.
        type(v(a, R.id.ed_otp_input), code.equals("1234") ? "4321" : "1234");
        click(v(a, R.id.btn_verify));
        message(string(R.string.please_enter_valid_otp));

        click(v(a, R.id.textViewResendOtp));
        message("A verification code was sent to +966 500000014");
        // Resending adds a second SMS, and otp(), reading the newest one, shows that the same code
        // was sent again.
        assertEquals(2, server.sms("500000014").size());
        assertEquals(code, otp("500000014"));

        type(v(a, R.id.ed_otp_input), code);
        click(v(a, R.id.btn_verify));
        waitForScreen(a, SignUpFragment.class);
    }

    @Test
    public void registerStep3SignsUpWithCityAndPhotoAndOpensTheDocuments() throws Exception {
        FragmentActivity a = signUpScreen("500000015");
        Spinner cities = (Spinner) v(a, R.id.citySpinner);
        // The cities arrive from the server after the screen shows, so the adapter is null until
        // then.
        waitFor("the cities", () -> cities.getAdapter() != null);
        assertEquals(5, cities.getAdapter().getCount());
        assertEquals("Jeddah", cities.getAdapter().getItem(1).toString());
        fillSignUp(a);
        click(v(a, R.id.btn_signup));
        // With no photo picked, the photo check fires before any city or field check.
        message(string(R.string.select_picture));

        File photo = pick(a, R.id.img_cam, "photo.png");
        // Index 1 is the city checked above.
        cities.setSelection(1);
        click(v(a, R.id.btn_signup));
        waitForScreen(a, EditDocumentFragment.class);
        message("Your account was created");

        // The server accepts the new account but reports that documents are missing.
        JSONObject login = httpLogin("500000015");
        assertEquals("Please upload all your documents", login.getString("message"));
        JSONObject driver = login.getJSONObject("data");
        // Joins four fields into one string so a single assert checks them all.
        assertEquals("Ali Hassan ali@mail.test +966", driver.getString("fname") + " " + driver.getString("lname") + " "
                + driver.getString("email") + " +" + driver.getString("country_code"));
        // The image the server returns has the byte length of the picked file, so the upload
        // carried it whole.
        try (Response image = HTTP.newCall(new Request.Builder().url(driver.getString("profile_image")).build()).execute()) {
            assertEquals(photo.length(), image.body().bytes().length);
        }
    }

    @Test
    public void theSixDocumentsAreUploadedInSignUpModeAndSubmitLeadsBackToLogin() throws Exception {
        FragmentActivity a = documentsScreen("500000016");
        // Fills only the first five slots; each upload ends in its own message.
        for (int i = 0; i < 5; i++) {
            pick(a, SLOTS[i], "doc" + i + ".png");
            message("Document uploaded");
        }
        int slot = SLOTS[0];
        // The slot's picture turns into the edit icon after its upload answer, so this waits
        // rather than asserting at once.
        waitFor("the edit icon", () -> shadowOf(((ImageView) v(a, slot)).getDrawable()).getCreatedFromResId() == R.drawable.ic_edit);
        click(v(a, R.id.btn_Submit));
        // Five of six documents are not enough to submit.
        message(string(R.string.pls_complete_all_documents));

        pick(a, SLOTS[5], "doc5.png");
        message("Document uploaded");
        click(v(a, R.id.btn_Submit));
        waitForScreen(a, LoginFragment.class);
        // The server now logs the driver in without asking for documents.
        assertEquals("Logged in", httpLogin("500000016").getString("message"));
    }

    @Test
    public void theLanguageChangesToArabicRightToLeftAndBackToEnglish() {
        FragmentActivity a = loginScreen();
        // changeLanguage restarts the app through SplashScreen and returns the new activity, so
        // the old one is not used again.
        a = changeLanguage(a, R.id.ly_arabic);
        assertEquals(View.LAYOUT_DIRECTION_RTL, a.getWindow().getDecorView().getLayoutDirection());
        // The labels are compared with the Arabic texts of the strings.
        assertEquals("دخول", text(a, R.id.btn_login));
        assertEquals("إنشاء حساب", text(a, R.id.txtSignUp));

        a = changeLanguage(a, R.id.ly_english);
        assertEquals(View.LAYOUT_DIRECTION_LTR, a.getWindow().getDecorView().getLayoutDirection());
        assertEquals("Log in", text(a, R.id.btn_login));
    }

    @Test
    public void theBatteryPromptOpensTheExemptionSettingUntilTheAppIsExempt() throws Exception {
        loginScreen();
        String raw;
        try (InputStream in = app.getResources().openRawResource(R.raw.battery_usage)) {
            // Trimmed so whitespace around the file's text cannot break the contains check against
            // the dialog.
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        // Found by its title among all showing dialogs, since another dialog may be shown last.
        Dialog prompt = showing(string(R.string.battery_usage));
        assertTrue(dialogText(prompt).contains(raw));
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts the system exemption screen for this package.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Marks the app exempt, so the second launch should not prompt.
        shadowOf((PowerManager) app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        loginScreen();
        // Checks every shown dialog; isShowing leaves out the first launch's prompt, which
        // getShownDialogs still lists.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && dialogText(d).contains(raw)));
    }

    // ---- rules and branches

    @Test
    public void loginChecksItsFieldsAndTakesTheServersOtherAnswers() throws Exception {
        // Signed up without send_otp, so the driver is unverified.
        httpSignUp("500000021", false, PASSWORD);
        String blocked = registerDriver("500000022").getString("id");
        server.setBlocked(blocked, true);
        FragmentActivity a = loginScreen();
        // An empty password is refused before any request is made.
        logIn(a, "500000099", "");
        message(string(R.string.signup_fragment_enter_password));
        logIn(a, "500-000-099", PASSWORD);
        // The app reports the error text it gets through the login_data_failed format, filling its
        // %s.
        message(string(R.string.login_data_failed).replace("%s", "Illegal embedded sign character"));
        logIn(a, "500000099", PASSWORD);
        message("No account is registered with this phone number");
        logIn(a, "500000022", "wrong");
        message("The password is not correct");

        logIn(a, "500000022", PASSWORD);
        message("Your account is blocked. Please contact support");
        // A blocked driver stays on the login screen, yet its data is still stored, as the next
        // assert shows.
        assertTrue(screen(a) instanceof LoginFragment);
        assertEquals(blocked, new JSONObject(DataToPref.getSharedPreferanceData(app, "stored_user", "data")).getString("id"));

        logIn(a, "500000021", PASSWORD);
        message("Please verify your phone number");
        // After the message an unverified driver is taken to the OTP step.
        waitForScreen(a, OtpFragment.class);

        // A password with "&", "=" and a space reaches the server whole.
        httpSignUp("500000023", true, "Pass & word=1");
        // A fresh launch gives a login screen without the fields and dialogs of the first one.
        a = loginScreen();
        logIn(a, "500000023", "Pass & word=1");
        // The driver has no documents, so login leads to the document screen.
        waitForScreen(a, EditDocumentFragment.class);

        // With no network the progress closes.
        FragmentActivity noNetwork = loginScreen();
        // offline stops the server for the steps and starts an empty one afterwards.
        offline(() -> {
            logIn(noNetwork, "500000022", PASSWORD);
            // Waits for the failed request to come back before checking the progress dialog.
            settle();
            // The dialog shown last is the progress, which must have closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void registerStepsRefuseWhatTheirChecksRefuse() throws Exception {
        FragmentActivity a = phoneScreen();
        // Nothing typed yet, so the phone check fires.
        click(v(a, R.id.btn_signup));
        message(string(R.string.signup_fragment_enter_phone));
        type(v(a, R.id.et_phonenumber), "500000023");
        click(v(a, R.id.btn_signup));
        waitForScreen(a, OtpFragment.class);
        // An empty code and then a two-digit one each give their own message.
        click(v(a, R.id.btn_verify));
        message(string(R.string.otp_fragment_enter_otp));
        type(v(a, R.id.ed_otp_input), "12");
        click(v(a, R.id.btn_verify));
        message(string(R.string.please_enter_valid_otp));
        // The code the server texted lets the flow go on.
        type(v(a, R.id.ed_otp_input), otp("500000023"));
        click(v(a, R.id.btn_verify));
        waitForScreen(a, SignUpFragment.class);

        // The photo is picked first, so the later messages come from the field checks.
        pick(a, R.id.img_cam, "me.png");
        fillSignUp(a);
        type(v(a, R.id.et_fname), "Ali!");
        assertEquals("", text(a, R.id.et_fname)); // the name filter drops the whole chunk
        // Digits get past the input filter but fail the first-name check.
        type(v(a, R.id.et_fname), "Ali2");
        click(v(a, R.id.btn_signup));
        message(string(R.string.signup_fragment_enter_valid_fname));
        type(v(a, R.id.et_fname), "Ali");
        type(v(a, R.id.et_password), "abcde");
        click(v(a, R.id.btn_signup));
        message(string(R.string.signup_fragment_enter_minimum_six_character_password));
        type(v(a, R.id.et_password), PASSWORD);
        type(v(a, R.id.et_email), "ali@mail");
        click(v(a, R.id.btn_signup));
        message(string(R.string.signup_fragment_enter_valid_email));
        // No attempt got through, so the server has no account for the phone.
        assertEquals("No account is registered with this phone number", httpLogin("500000023").getString("message"));
    }

    @Test
    public void aDocumentNamedGifIsRefusedAndBackInSignUpModeLeadsToLogin() throws Exception {
        FragmentActivity a = documentsScreen("500000024");
        // pick writes PNG data whatever the name, so the refusal follows the .gif name.
        pick(a, SLOTS[0], "scan.gif");
        message(string(R.string.imge_format));
        click(v(a, R.id.imageViewBack));
        // Back in sign-up mode leads to login, and the driver still lacks documents.
        waitForScreen(a, LoginFragment.class);
        assertEquals("Please upload all your documents", httpLogin("500000024").getString("message"));
    }

    @Test
    public void forgotPasswordForAnUnknownPhoneKeepsTheFormOpenUntilItIsClosed() {
        FragmentActivity a = loginScreen();
        click(v(a, R.id.txtForgotPassword));
        DialogFragment forgot = (DialogFragment) a.getFragmentManager().findFragmentByTag(ForgotPasswordDialog.class.getName());
        type(forgot.getView().findViewById(R.id.et_phonenumber), "500000025");
        click(forgot.getView().findViewById(R.id.btn_submit));
        message("No account is registered with this phone number");
        // An unknown phone leaves the form open.
        assertTrue(forgot.getDialog().isShowing());
        click(forgot.getView().findViewById(R.id.img_cross));
        assertFalse(forgot.getDialog() != null && forgot.getDialog().isShowing());
        // No password SMS went to the unknown phone.
        assertTrue(server.sms("500000025").isEmpty());
    }

    // ---- helpers

    private View v(FragmentActivity a, int id) {
        // Reads the current fragment each time, since the fragment in placeHolder changes as the
        // flow moves on.
        return screen(a).requireView().findViewById(id);
    }

    private String text(FragmentActivity a, int id) {
        return text(v(a, id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The showing dialog that holds the text. */
    private Dialog showing(String expected) {
        // A one-slot array lets the lambda hand back the dialog it found.
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with " + expected, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Scans every shown dialog, not only the latest, because a progress dialog may be
                // on top; the last match wins.
                if (d.isShowing() && dialogText(d).contains(expected)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a message dialog with the text and closes it with its OK button. */
    private void message(String expected) {
        Dialog dialog = showing(expected);
        click(dialog.findViewById(R.id.btn_ok));
    }

    private FragmentActivity loginScreen() {
        // launch goes through SplashScreen, which then opens this activity.
        FragmentActivity a = launch();
        waitForScreen(a, LoginFragment.class);
        return a;
    }

    private void logIn(FragmentActivity a, String phone, String password) {
        type(v(a, R.id.et_email), phone);
        type(v(a, R.id.et_password), password);
        click(v(a, R.id.btn_login));
    }

    private FragmentActivity phoneScreen() {
        FragmentActivity a = loginScreen();
        click(v(a, R.id.txtSignUp));
        waitForScreen(a, PhoneNumberFragment.class);
        return a;
    }

    private FragmentActivity otpScreen(String phone) {
        FragmentActivity a = phoneScreen();
        // Saudi Arabia, code 966, matching the country code httpSignUp and registerDriver use.
        chooseCountry(v(a, R.id.et_countrycode), "saudi");
        type(v(a, R.id.et_phonenumber), phone);
        click(v(a, R.id.btn_signup));
        waitForScreen(a, OtpFragment.class);
        return a;
    }

    private FragmentActivity signUpScreen(String phone) {
        FragmentActivity a = otpScreen(phone);
        type(v(a, R.id.ed_otp_input), otp(phone));
        click(v(a, R.id.btn_verify));
        waitForScreen(a, SignUpFragment.class);
        return a;
    }

    /** A driver signed up over HTTP without documents, with the OTP the server sent or without one. */
    private static void httpSignUp(String phone, boolean verified, String password) throws Exception {
        // send_otp with code 1234 makes the sign-up verified; without it the driver is left
        // unverified.
        if (verified) call(new Request.Builder().url(URL + "send_otp").post(form("otp", "1234", "phone", phone, "country_code", "966")));
        call(new Request.Builder().url(URL + "signup").post(form("phone", phone, "otp", "1234", "password", password, "fname", "Sami")));
    }

    /** Logs in a driver without documents: the server answers 417. */
    private FragmentActivity documentsScreen(String phone) throws Exception {
        httpSignUp(phone, true, PASSWORD);
        FragmentActivity a = loginScreen();
        logIn(a, phone, PASSWORD);
        waitForScreen(a, EditDocumentFragment.class);
        return a;
    }

    private void fillSignUp(FragmentActivity a) {
        type(v(a, R.id.et_fname), "Ali");
        type(v(a, R.id.et_lname), "Hassan");
        type(v(a, R.id.et_email), "ali@mail.test");
        type(v(a, R.id.et_password), PASSWORD);
        type(v(a, R.id.et_carName), "Toyota");
        type(v(a, R.id.et_carType), "Camry");
        type(v(a, R.id.et_color), "White");
        type(v(a, R.id.et_number), "ABC123");
    }

    /** Picks a country in the list that a tap on the country code picker opens (the picker library's own). */
    private void chooseCountry(View picker, String query) {
        // Opens the picker library's own country dialog, the dialog shown last.
        click(picker.findViewById(R.id.rlClickConsumer));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.editText_search), query);
        RecyclerView list = dialog.findViewById(R.id.recycler_countryDialog);
        // The query must leave exactly one country, laid out as a view, before it is clicked.
        waitFor("the country list", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        click(list.getChildAt(0));
    }

    /** The code the server texted to the phone last. */
    private static String otp(String phone) {
        List<String> sms = server.sms(phone);
        // Takes the newest SMS; the list must not be empty.
        String last = sms.get(sms.size() - 1);
        // The code is the last word: "Your verification code is 4821" gives "4821".
        return last.substring(last.lastIndexOf(' ') + 1);
    }

    /** Taps the button and answers the gallery intent it starts with a new PNG file. */
    private File pick(FragmentActivity a, int button, String name) throws Exception {
        // A file of the same name from earlier in the test is overwritten.
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap saved as PNG gives a small, readable image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(v(a, button));
        // The tap must start a GET_CONTENT for a result; its result then carries the file's URI as
        // if chosen in a gallery.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs the work the result starts, such as an upload request.
        ShadowLooper.idleMainLooper();
        return file;
    }

    private FragmentActivity changeLanguage(FragmentActivity a, int row) {
        click(v(a, R.id.ly_language));
        // Takes the first child fragment of the screen as the language sheet.
        LanguageBottomSheet sheet = (LanguageBottomSheet) screen(a).getChildFragmentManager().getFragments().get(0);
        click(sheet.requireView().findViewById(row));
        click(sheet.requireView().findViewById(R.id.language_change_btn));
        // Applying a language finishes the activity so the app restarts.
        assertTrue(a.isFinishing());
        next(); // SplashScreen
        FragmentActivity restarted = next();
        waitForScreen(restarted, LoginFragment.class);
        return restarted;
    }

    /**
     * Pairs alternate name and value; an odd count fails on pairs[i + 1].
     */
    private static RequestBody form(String... pairs) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < pairs.length; i += 2) body.addFormDataPart(pairs[i], pairs[i + 1]);
        return body.build();
    }

    private static JSONObject httpLogin(String phone) throws Exception {
        // A PUT with a urlencoded body, carrying no token header, sent by the shared client.
        return call(new Request.Builder().url(URL + "login").put(RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), "phone=" + phone + "&password=" + PASSWORD)));
    }

    private static JSONObject get(String path, String token) throws Exception {
        // The token goes in a header named token; the answer body is parsed as JSON.
        try (Response response = HTTP.newCall(new Request.Builder().url(URL + path).header("token", token).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
