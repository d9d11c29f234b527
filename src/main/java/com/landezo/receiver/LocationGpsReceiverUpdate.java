package com.landezo.receiver;

import android.app.Activity;

import com.landezo.utils.LocationChangedReceiver;

/**
 * Same job as LocationChangedReceiver: re-checks the location providers and shows or closes its
 * turn-on-location dialog.
 */
public class LocationGpsReceiverUpdate extends LocationChangedReceiver {

    public LocationGpsReceiverUpdate(Activity activity) {
        super(activity);
    }
}
