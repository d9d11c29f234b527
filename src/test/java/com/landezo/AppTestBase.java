package com.landezo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landezo.activity.HomeActivity;
import com.landezo.activity.SplashScreen;
import com.landezo.application.ULTIMATE;
import com.landezo.dao.CommonImplementation;
import com.landezo.fragment.WalletFragment;
import com.landezo.pojo.CurrentRide;
import com.landezo.utils.DataToPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * Runs the app from its launcher against the server stand-in, which one JVM shares across tests
 * (its state is reset before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    /** The app's AsyncTasks run one at a time, as on a phone, on a queue that counts them. */
    private static final ExecutorService REQUESTS = Executors.newSingleThreadExecutor();
    private static final AtomicInteger inFlight = new AtomicInteger();
    protected static final String PASSWORD = "secret1";
    protected Application app;
    /** The activity built last, which {@link #rotate()} has the system rebuild. */
    private ActivityController<? extends Activity> controller;

    @Before
    public void startServer() throws Exception {
        if (server == null) server = StubServer.start(StubServer.DEFAULT_PORT);
        server.reset();
        app = RuntimeEnvironment.getApplication();
        // Each test is a new process for the app, so its static state starts as a process starts.
        // CommonImplementation keeps the Application of its first use (its POST/PUT tasks write the
        // 401 logout there), so it is made anew.
        HomeActivity.openNotification = false;
        HomeActivity.notificationHandler = null;
        HomeActivity.activeornot = false;
        HomeActivity.currentLatLng = null;
        ULTIMATE.currentActivity = null;
        ULTIMATE.currentRide = new CurrentRide();
        WalletFragment.agree = "";
        java.lang.reflect.Constructor<CommonImplementation> requests = CommonImplementation.class.getDeclaredConstructor();
        requests.setAccessible(true);
        CommonImplementation.ourInstance = requests.newInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            inFlight.incrementAndGet();
            REQUESTS.execute(() -> {
                try {
                    task.run();
                } finally {
                    inFlight.decrementAndGet();
                }
            });
        });
    }

    /** Waits until every request the app started is answered and the main looper has run its results. */
    protected void settle() {
        waitFor("the app's requests", () -> inFlight.get() == 0 && shadowMainLooper().isIdle());
    }

    @After
    public void closeActivities() {
        for (Activity activity : new ArrayList<>(ULTIMATE.activity_List)) activity.finish();
        ULTIMATE.activity_List.clear();
        ShadowLooper.idleMainLooper();
    }

    /** Starts SplashScreen as the launcher does and returns the screen it opens. */
    protected FragmentActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashScreen.class);
        Robolectric.buildActivity(SplashScreen.class, intent).setup();
        return next();
    }

    /** Builds the activity that the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next() {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) fail("no activity was started");
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> built = Robolectric.buildActivity(type, intent).setup();
            controller = built;
            T activity = built.get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with the app's background requests going on, until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Has the system rebuild the activity built last, as a rotation does, and returns the new one. */
    protected FragmentActivity rotate() {
        controller.recreate();
        settle();
        return (FragmentActivity) controller.get();
    }

    /** Runs the steps with the server stand-in down, as with no network; it comes back empty. */
    protected void offline(Runnable steps) throws Exception {
        server.stop();
        try {
            steps.run();
        } finally {
            server = StubServer.start(StubServer.DEFAULT_PORT);
        }
    }

    protected Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.placeHolder);
    }

    protected <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(screen(activity)));
        return type.cast(screen(activity));
    }

    protected void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    /** The visible texts of a view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The texts of the dialog shown last, once one shows the expected text. */
    protected String waitForDialogText(String expected) {
        waitFor("a dialog with " + expected, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialogText(dialog).contains(expected);
        });
        return dialogText(ShadowDialog.getLatestDialog());
    }

    /** The showing dialog with the text, once there is one (a progress dialog may show over it). */
    protected Dialog dialogWith(String text) {
        Dialog[] found = {null};
        waitFor("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && dialogText(d).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** Closes the message dialog with the text by its OK button. */
    protected void ok(String text) {
        click(dialogWith(text).findViewById(R.id.btn_ok));
    }

    protected static String dialogText(Dialog dialog) {
        return String.join("\n", texts(dialog.getWindow().getDecorView()));
    }

    protected String string(int id) {
        return app.getString(id);
    }

    protected void setLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    // ---- Drivers made through the server's own endpoints, as the sign-up screens make them.

    private static final OkHttpClient HTTP = new OkHttpClient();

    protected static JSONObject call(Request.Builder request) throws Exception {
        try (Response response = HTTP.newCall(request.addHeader("token", token).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static String token = "YOUR_DEFAULT_TOKEN";

    /** Signs a driver up with all six documents and returns its stored driver JSON after login. */
    protected static JSONObject registerDriver(String phone) throws Exception {
        String url = "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/";
        token = "YOUR_DEFAULT_TOKEN";
        call(new Request.Builder().url(url + "send_otp").post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("country_code", "966").addFormDataPart("phone", phone).addFormDataPart("otp", "1234").build()));
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), photo);
        JSONObject signUp = call(new Request.Builder().url(url + "signup").post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fname", "Sami").addFormDataPart("lname", "Driver").addFormDataPart("phone", phone)
                .addFormDataPart("country_code", "966").addFormDataPart("otp", "1234").addFormDataPart("password", PASSWORD)
                .addFormDataPart("car_model", "Camry 2020").addFormDataPart("car_color", "White").addFormDataPart("car_platenumber", "ABC123")
                .addFormDataPart("city", "1").addFormDataPart("email", phone + "@mail.test").addFormDataPart("device_type", "A")
                .addFormDataPart("device_id", "").addFormDataPart("latitude", "0.0").addFormDataPart("longitude", "0.0")
                .addFormDataPart("profile_image", "photo.png", image).build()));
        token = signUp.getJSONObject("data").getString("token");
        String id = signUp.getJSONObject("data").getString("id");
        for (String doc : new String[]{"registration_image", "vehicle_front_image", "vehicle_back_image", "licence_image", "driver_id_image", "owner_id_image"}) {
            call(new Request.Builder().url(url + "edit_document").post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("driver_id", id).addFormDataPart("doc_type", doc).addFormDataPart(doc, "doc.png", image).build()));
        }
        token = "YOUR_DEFAULT_TOKEN";
        JSONObject login = call(new Request.Builder().url(url + "login").put(RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), "phone=" + phone + "&password=" + PASSWORD + "&device_id=&latitude=0.0&longitude=0.0&device_type=A")));
        return login.getJSONObject("data");
    }

    /** Stores a driver as a successful login stores it, so SplashScreen opens HomeActivity. */
    protected JSONObject loggedInDriver(String phone) throws Exception {
        JSONObject driver = registerDriver(phone);
        DataToPref.setSharedPreferanceData(app, "stored_user", "data", driver.toString());
        DataToPref.setSharedPreferanceData(app, "stored_user", "islogin", "true");
        return driver;
    }
}
