package com.landezo;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.MoreFragment;

import org.json.JSONObject;


import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;


/** Steps shared by the profile and More jobs: a driver on Home, taps, message dialogs and the driver's own API calls. */
public abstract class JobsTestBase extends AppTestBase {
    protected static final String PHONE = "500000101";
    protected JSONObject driver;

    /** A logged-in driver started from SplashScreen, on Home. */
    protected FragmentActivity home() throws Exception {
        driver = loggedInDriver(PHONE);
        return started();
    }

    protected FragmentActivity started() {
        FragmentActivity home = launch();
        waitForScreen(home, HomeFragment.class);
        settle();
        return home;
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V view(FragmentActivity activity, int id) {
        return (V) screen(activity).requireView().findViewById(id);
    }

    /** Taps the view and waits for the screen it opens, with that screen's requests answered. */
    protected <T extends Fragment> T tap(FragmentActivity activity, int id, Class<T> type) {
        click(view(activity, id));
        T screen = waitForScreen(activity, type);
        settle();
        return screen;
    }

    /** Top sheet's More, then the list's row at that position. */
    protected void moreRow(FragmentActivity activity, int position) {
        Fragment before = screen(activity);
        click(view(activity, R.id.ly_nav_more));
        waitFor("More", () -> screen(activity) instanceof MoreFragment && screen(activity) != before);
        RecyclerView list = view(activity, R.id.rec_more);
        list.scrollToPosition(position);
        waitFor("the More list", () -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cons_more_item));
    }

    /** Types each (field, text) pair, taps the button and closes the message dialog that follows. */
    protected void submitWith(FragmentActivity activity, int button, String message, Object... fieldsAndTexts) {
        for (int i = 0; i < fieldsAndTexts.length; i += 2) type(view(activity, (Integer) fieldsAndTexts[i]), (String) fieldsAndTexts[i + 1]);
        click(view(activity, button));
        ok(message);
    }



    /** GET path with the driver's token, as the app sends it. */
    protected JSONObject get(String path) throws Exception {
        return call(new Request.Builder().url(server.baseUrl() + path).addHeader("token", driver.getString("token")));
    }

    protected JSONObject post(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        return call(new Request.Builder().url(server.baseUrl() + path).addHeader("token", driver.getString("token")).post(form.build()));
    }

    /** LOGIN over HTTP, as LoginFragment sends it; a success gives the driver a new token. */
    protected static JSONObject login(String password) throws Exception {
        return call(new Request.Builder().url(server.baseUrl() + "login").put(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "phone=" + PHONE + "&password=" + password + "&device_id=&latitude=0.0&longitude=0.0&device_type=A")));
    }
}
