package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the fused location provider, which needs Google Play services. It is backed by
 * Android's own LocationManager: every GPS and network update is passed on, and the newest last
 * known location is passed on again at the requested interval, until the updates are removed.
 * Requests are kept per callback or PendingIntent for the whole process, so a new request for the
 * same target replaces the old one, whichever client made it.
 */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final Map<Object, Updates> ACTIVE = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newer of the permitted GPS and network last known locations, or null when there is neither. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(newestKnown());
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        start(callback, request, looper);
    }

    public void requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        start(pendingIntent, request, Looper.getMainLooper());
    }

    public void removeLocationUpdates(PendingIntent pendingIntent) {
        stop(pendingIntent);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        stop(callback);
    }

    private Location newestKnown() {
        Location newest = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            } catch (SecurityException e) {
                // No permission for this provider.
            }
        }
        return newest;
    }

    private void start(Object target, LocationRequest request, Looper looper) {
        stop(target);
        Updates updates = new Updates(target, request.getInterval(), looper);
        ACTIVE.put(target, updates);
        updates.start();
    }

    private void stop(Object target) {
        Updates updates = ACTIVE.remove(target);
        if (updates != null) updates.stop();
    }

    private final class Updates implements android.location.LocationListener, Runnable {
        private final Object target;
        private final long interval;
        private final Handler handler;

        Updates(Object target, long interval, Looper looper) {
            this.target = target;
            this.interval = interval;
            handler = new Handler(looper);
        }

        void start() {
            for (String provider : PROVIDERS) {
                try {
                    locationManager.requestLocationUpdates(provider, interval, 0, this, handler.getLooper());
                } catch (SecurityException | IllegalArgumentException e) {
                    // No permission for this provider, or the device lacks it.
                }
            }
            handler.postDelayed(this, interval);
        }

        void stop() {
            locationManager.removeUpdates(this);
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            Location last = newestKnown();
            if (last != null) onLocationChanged(last);
            handler.postDelayed(this, interval);
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationResult result = LocationResult.create(Collections.singletonList(location));
            if (target instanceof LocationCallback) {
                ((LocationCallback) target).onLocationResult(result);
                return;
            }
            Intent fillIn = new Intent();
            result.putInto(fillIn);
            try {
                ((PendingIntent) target).send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                FusedLocationProviderClient.this.stop(target);
            }
        }

        // Needed below API 30, where these have no default body.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
