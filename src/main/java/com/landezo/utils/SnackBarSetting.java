package com.landezo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.landezo.R;

/**
 * A snackbar that stays until dismissed, with a Settings action opening this app's system
 * settings page, where a permission the user refused can be granted.
 */
public class SnackBarSetting {

    private static Snackbar snackbar;

    public static void createSnackBarSetting(View view, String message, final Activity activity) {
        dismiss();
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(activity.getString(R.string.settings), v -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))));
        snackbar.show();
    }

    public static void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }
}
