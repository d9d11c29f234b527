/*
 * Checks where the splash screen sends the user: launch() starts the app, and each test asserts
 * the activity reached and the fragment it settles on, with no stored driver login and with one.
 */
package com.landezo;

import androidx.fragment.app.FragmentActivity;

import com.landezo.activity.AuthenticationActivity;
import com.landezo.activity.HomeActivity;
import com.landezo.fragment.HomeFragment;
import com.landezo.fragment.LoginFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class SplashScreenTest extends AppTestBase {

    @Test
    public void withNoStoredLoginTheLoginScreenOpens() {
        FragmentActivity activity = launch();
        assertTrue(activity instanceof AuthenticationActivity);
        waitForScreen(activity, LoginFragment.class);
    }

    @Test
    public void withAStoredLoginHomeActivityOpens() throws Exception {
        // Storing a logged-in driver before launch is the only difference from the test above, and
        // it changes the route to Home.
        loggedInDriver("500000001");
        FragmentActivity activity = launch();
        assertTrue(activity instanceof HomeActivity);
        waitForScreen(activity, HomeFragment.class);
    }
}
