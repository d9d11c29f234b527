package com.landezo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.landezo.R;

/**
 * Registered for PROVIDERS_CHANGED: asks the driver to turn location on while both GPS and the
 * network provider are off, and closes that request once either is on again. The request is
 * built on the activity that registered the receiver, which is the one in front.
 */
public class LocationChangedReceiver extends BroadcastReceiver {

    public static AlertDialog alertDialog;
    private final Activity activity;

    public LocationChangedReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            createDialog(activity);
        } else if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Not cancelable: the only button opens the system location settings. Does nothing while the
     * request is already showing.
     */
    public static void createDialog(final Context context) {
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.location_service_off_title)
                .setMessage(R.string.location_service_off_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.location_service_turn_on, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .create();
        alertDialog.show();
    }
}
