/*
 * Drives the profile screens opened from Home's top sheet: profile details with email and city,
 * bank details, documents, password, account deletion, referral sharing and the profile photo.
 * Each test goes Home, then profile, and works the UI. It then checks the stub server, through the
 * driver's own API calls or, for the city, through the server's private driver record read by
 * reflection. pickImage and png answer image pickers with a real PNG file. choosePhoto steps
 * through the photo chooser dialog and the permission request that follows it, and returns the
 * picker intent if one was started.
 */
package com.landezo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landezo.activity.AuthenticationActivity;
import com.landezo.bottomSheets.deleteAccount.DeleteAccountBottomSheet;
import com.landezo.fragment.ChangePasswordFragment;
import com.landezo.fragment.ContactUsFragment;
import com.landezo.fragment.EditBankDetailsFragment;
import com.landezo.fragment.EditDocumentFragment;
import com.landezo.fragment.LoginFragment;
import com.landezo.fragment.ProfileFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

/** The profile jobs, from the top sheet's profile. */
public class ProfileJobsTest extends JobsTestBase {

    /** Home → top sheet's profile, once the server's cities are in. */
    private ProfileFragment profile(FragmentActivity home) {
        // The city spinner gets its adapter only after the server's cities arrive, so the tests
        // that count or select cities wait for it here.
        ProfileFragment profile = tap(home, R.id.ly_nav_profile, ProfileFragment.class);
        waitFor("the cities", () -> ((Spinner) view(home, R.id.citySpinner)).getAdapter() != null);
        return profile;
    }

    private JSONObject documents() throws Exception {
        // Returns the "data" object for the driver's documents, which holds the bank fields and
        // the image fields.
        return get("get_deriver_documents/driver_id/" + driver.getString("id")).getJSONObject("data");
    }

    /** The server keeps the city but does not send it back, so it is read from its record. */
    private String serverDriver(String field) throws Exception {
        // Reads the server's private "drivers" map by reflection, keyed by the driver's id string,
        // and then a field of the same name as the argument from that record. Renaming either
        // field makes this throw NoSuchFieldException, and a field that is not a String makes the
        // cast fail.
        Field drivers = StubServer.class.getDeclaredField("drivers");
        drivers.setAccessible(true);
        Object record = ((Map<?, ?>) drivers.get(server)).get(driver.getString("id"));
        Field value = record.getClass().getDeclaredField(field);
        value.setAccessible(true);
        return (String) value.get(record);
    }

    /** Taps the slot's button and answers the image picker it starts with a PNG file of that name. */
    private void pickImage(FragmentActivity activity, int slot, String name) throws Exception {
        click(view(activity, slot));
        // Takes the next for-result start and requires it to be ACTION_GET_CONTENT, then answers
        // it with RESULT_OK and a file: URI to the new PNG.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(name))));
    }

    /** A small PNG file of that name in the app's cache, as a picker hands it back. */
    private File png(String name) throws Exception {
        // The file is written into the app's cache directory under the given name, whatever
        // extension that name carries, so the file name and the content can disagree.
        File image = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4 by 4 ARGB bitmap compressed as PNG; for PNG the quality argument of 100 has no
            // effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    @Test
    public void profileShowsTheDriverAndSavesEmailAndCity() throws Exception {
        FragmentActivity home = home();
        ProfileFragment profile = profile(home);
        assertTrue(texts(profile.requireView()).containsAll(Arrays.asList("Sami Driver", PHONE + "@mail.test", PHONE, driver.getString("referal_code"))));
        Spinner cities = (Spinner) view(home, R.id.citySpinner);
        assertEquals(5, cities.getAdapter().getCount());
        assertFalse(cities.isEnabled());

        click(view(home, R.id.editProfile));
        assertTrue(cities.isEnabled());
        // Selecting position 2 is expected to save city "3" in the server's record.
        cities.setSelection(2);
        // Only the email is retyped, and the save is confirmed with "Profile updated".
        submitWith(home, R.id.btnSave, "Profile updated", R.id.et_email, "sami@new.test");
        assertFalse(cities.isEnabled());
        assertEquals("sami@new.test", serverDriver("email"));
        assertEquals("3", serverDriver("city"));

        // Home's copy of the driver follows: More → Contact us is filled with the new email.
        moreRow(home, 1);
        waitForScreen(home, ContactUsFragment.class);
        assertEquals("sami@new.test", ((TextView) view(home, R.id.et_email)).getText().toString());
    }

    @Test
    public void bankDetailsAreSavedAndShownAgain() throws Exception {
        FragmentActivity home = home();
        profile(home);
        tap(home, R.id.btn_bankDetail, EditBankDetailsFragment.class);
        // The skip button is hidden when bank details are edited from the profile.
        assertEquals(View.GONE, view(home, R.id.btn_skip).getVisibility());
        // "1234567890" is refused with the valid-account message while the bank name is accepted.
        // The name stays in its field, so the second submit only retypes the account number.
        submitWith(home, R.id.btn_submit, string(R.string.bank_info_fragment_valid_cardnumber),
                R.id.et_BankName, "Al Rajhi", R.id.et_accountNumber, "1234567890");
        submitWith(home, R.id.btn_submit, "Bank details saved", R.id.et_accountNumber, "SA4420000001234");
        waitForScreen(home, ProfileFragment.class);
        assertEquals("Al Rajhi", documents().getString("bank_name"));
        assertEquals("SA4420000001234", documents().getString("account_number"));

        tap(home, R.id.btn_bankDetail, EditBankDetailsFragment.class);
        // The saved details are loaded after the screen opens, hence the wait rather than an
        // immediate check.
        waitFor("the saved details", () -> texts(screen(home).requireView()).containsAll(Arrays.asList("Al Rajhi", "SA4420000001234")));
    }

    @Test
    public void bankDetailsRules() throws Exception {
        FragmentActivity home = home();
        profile(home);
        tap(home, R.id.btn_bankDetail, EditBankDetailsFragment.class);
        submitWith(home, R.id.btn_submit, string(R.string.bank_name_validation), R.id.et_BankName, " ");
        submitWith(home, R.id.btn_submit, string(R.string.bank_name_valid_validation), R.id.et_BankName, "Bank 1");
        submitWith(home, R.id.btn_submit, string(R.string.bank_info_fragment_cardnumber), R.id.et_BankName, "بنك الراجحي");
        submitWith(home, R.id.btn_submit, string(R.string.bank_info_fragment_valid_cardnumber), R.id.et_accountNumber, "12345678901234");
        // The server's bank name stays empty because no submit got past the checks.
        assertEquals("", documents().getString("bank_name"));
    }

    @Test
    public void myDocumentsShowTheSixFromTheServerAndReplaceOne() throws Exception {
        FragmentActivity home = home();
        profile(home);
        tap(home, R.id.cardView_my_documents, EditDocumentFragment.class);
        // Opened from the profile, the submit button reads update.
        assertEquals(string(R.string.update), ((TextView) view(home, R.id.btn_Submit)).getText().toString());
        int[] slots = {R.id.imgRegistrationEdit, R.id.imgVechileFrontEdit, R.id.imgBackCarEdit, R.id.imgDrivingLicenseEdit, R.id.imgDriverIQmaEdit, R.id.imgOwnerPhotoEdit};
        // The six slots each show the edit icon only after the server's documents have loaded, so
        // waiting for all six means the list is in.
        waitFor("the six documents", () -> Arrays.stream(slots).allMatch(id ->
                shadowOf(((ImageView) view(home, id)).getDrawable()).getCreatedFromResId() == R.drawable.ic_edit));

        String before = documents().getString("vehicle_front_image");
        pickImage(home, R.id.imgVechileFrontEdit, "front.png");
        ok("Document uploaded");
        // The server must keep a different front image value after the upload.
        assertNotEquals(before, documents().getString("vehicle_front_image"));

        // A file whose name says gif is refused and not uploaded.
        before = documents().getString("licence_image");
        // The content is a valid PNG, so only the name can lead to the refusal.
        pickImage(home, R.id.imgDrivingLicenseEdit, "licence.gif.png");
        ok(string(R.string.imge_format));
        assertEquals(before, documents().getString("licence_image"));
        tap(home, R.id.btn_Submit, ProfileFragment.class);
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginTakes() throws Exception {
        FragmentActivity home = home();
        profile(home);
        tap(home, R.id.cardView_change_password, ChangePasswordFragment.class);
        submitWith(home, R.id.btn_submit, string(R.string.signup_fragment_password_missmatch),
                R.id.et_oldPassword, PASSWORD, R.id.et_newPassword, "newpass7", R.id.et_confirmpassword, "newpass8");
        type(view(home, R.id.et_confirmpassword), "newpass7");
        click(view(home, R.id.btn_submit));
        waitForDialogText("Password changed");
        waitForScreen(home, ProfileFragment.class);
        assertEquals("The password is not correct", login(PASSWORD).getString("message"));
        assertEquals("Logged in", login("newpass7").getString("message"));
    }

    @Test
    public void changePasswordRules() throws Exception {
        FragmentActivity home = home();
        profile(home);
        tap(home, R.id.cardView_change_password, ChangePasswordFragment.class);
        submitWith(home, R.id.btn_submit, string(R.string.change_password_error_enter_old_password));
        submitWith(home, R.id.btn_submit, string(R.string.change_password_error_enter_new_password), R.id.et_oldPassword, "wrong1");
        submitWith(home, R.id.btn_submit, string(R.string.signup_fragment_enter_minimum_six_character_password), R.id.et_newPassword, "abcde");
        submitWith(home, R.id.btn_submit, string(R.string.signup_fragment_enter_confirm_password), R.id.et_newPassword, "abcdef");
        submitWith(home, R.id.btn_submit, "The old password is not correct", R.id.et_confirmpassword, "abcdef");
        assertTrue(screen(home) instanceof ChangePasswordFragment);
        assertEquals("Logged in", login(PASSWORD).getString("message"));
    }

    @Test
    public void deletedAccountEndsAtLoginAndItsLoginIsRefused() throws Exception {
        FragmentActivity home = home();
        ProfileFragment profile = profile(home);
        click(view(home, R.id.btn_deleteAccount));
        click(deleteSheet(profile).requireView().findViewById(R.id.img_dismiss));
        waitFor("the sheet to close", () -> deleteSheet(profile) == null);

        click(view(home, R.id.btn_deleteAccount));
        click(deleteSheet(profile).requireView().findViewById(R.id.btn_delete));
        waitFor("the login screen", home::isFinishing);
        FragmentActivity auth = next();
        assertTrue(auth instanceof AuthenticationActivity);
        waitForScreen(auth, LoginFragment.class);
        type(view(auth, R.id.et_email), PHONE);
        type(view(auth, R.id.et_password), PASSWORD);
        click(view(auth, R.id.btn_login));
        waitForDialogText("No account is registered with this phone number");
    }

    /**
     * The delete sheet is shown from the profile's child fragment manager, so it is searched
     * there. null means it is closed, which the close wait uses.
     */
    private static DeleteAccountBottomSheet deleteSheet(ProfileFragment profile) {
        for (Fragment f : profile.getChildFragmentManager().getFragments()) {
            if (f instanceof DeleteAccountBottomSheet) return (DeleteAccountBottomSheet) f;
        }
        return null;
    }

    @Test
    public void referralCodeIsSharedFromProfileAndFromMore() throws Exception {
        FragmentActivity home = home();
        profile(home);
        click(view(home, R.id.tv_referral_code));
        assertShared();
        moreRow(home, 3);
        assertShared();
    }

    private void assertShared() throws Exception {
        // Takes the next started activity off Robolectric's queue, so the second call checks the
        // second share, not the first again.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is referal_msg, a space, the driver's referral code, a space, then
        // referal_msg1.
        assertEquals(string(R.string.referal_msg) + " " + driver.getString("referal_code") + " " + string(R.string.referal_msg1),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the photo, then the chooser's camera or gallery, and answers the permission it asks for. */
    private Intent choosePhoto(FragmentActivity home, int choice, String permission, boolean granted) {
        while (shadowOf(home).getNextStartedActivityForResult() != null) ;
        // The permission starts out denied, so the app has to request it rather than open the
        // picker at once.
        shadowOf(app).denyPermissions(permission);
        click(view(home, R.id.imgDetailView));
        Dialog chooser = getLatestDialog();
        // The chooser must offer both camera and gallery, and a tap on either must close it.
        assertTrue(texts(chooser.getWindow().getDecorView()).containsAll(Arrays.asList(string(R.string.label_camera), string(R.string.label_gallery))));
        click(chooser.findViewById(choice));
        assertFalse(chooser.isShowing());
        // The permission request shows up as a for-result start that carries the requested names,
        // and it must ask for exactly the one permission.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(permission), Arrays.asList(names));
        if (granted) shadowOf(app).grantPermissions(permission);
        // The permission result is delivered with the same names and one granted or denied code.
        // Only then can the app start the camera or the picker.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // null means the app started nothing after the permission result.
        return started == null ? null : started.intent;
    }

    private String photo() throws Exception {
        // The profile image URL as the server now reports it for the driver.
        return get("get_driver_details/driver_id/" + driver.getString("id")).getJSONObject("data").getString("profile_image");
    }

    /** A tap on the photo changes it, from the gallery or the camera, and the server then serves it. */
    @Test
    public void photoIsChangedFromGalleryAndCamera() throws Exception {
        FragmentActivity home = home();
        // Gallery comes first, under READ_MEDIA_IMAGES, and then the camera, under CAMERA.
        profile(home);
        Intent picker = choosePhoto(home, R.id.img_gallery, Manifest.permission.READ_MEDIA_IMAGES, true);
        // The gallery choice starts a chooser whose wrapped intent is ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File image = png("me.png");
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ok("Profile updated");
        // The bytes the server serves at the new URL must equal the picked file's bytes, so the
        // upload kept the image unchanged.
        assertTrue(Arrays.equals(Files.readAllBytes(image.toPath()),
                new OkHttpClient().newCall(new Request.Builder().url(photo()).build()).execute().body().bytes()));
        assertNotEquals(null, ((ImageView) view(home, R.id.imgDetailView)).getDrawable());

        String before = photo();
        Intent camera = choosePhoto(home, R.id.img_camera, Manifest.permission.CAMERA, true);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries its bitmap in the "data" extra, not as a URI.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        ok("Profile updated");
        assertNotEquals(before, photo());
        // The new URL must differ from the gallery one and end in ".jpg", though the camera bitmap
        // came with no file name.
        assertTrue(photo().endsWith(".jpg"));
    }

    /** A refused permission opens no picker, and a cancelled picker sends nothing. */
    @Test
    public void photoIsKeptWhenRefusedOrCancelled() throws Exception {
        FragmentActivity home = home();
        profile(home);
        String before = photo();
        // With CAMERA refused, nothing is started after the request.
        assertNull(choosePhoto(home, R.id.img_camera, Manifest.permission.CAMERA, false));
        Intent picker = choosePhoto(home, R.id.img_gallery, Manifest.permission.READ_MEDIA_IMAGES, true);
        // A cancelled gallery result with no data must leave the server's photo as it was.
        shadowOf(home).receiveResult(picker, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(before, photo());
    }
}
