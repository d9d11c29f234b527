/*
 * Maps a fraction, 0 at a and 1 at b, onto a point between two coordinates; LinearFixed
 * interpolates linearly.
 */
package com.landezo.interfaces;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {

    class LinearFixed implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // Example: a.longitude 170 and b.longitude -170 give a delta of -340; adding 360
                // gives 20, so fraction 0.5 yields 180 instead of 0.
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    LatLng interpolate(float fraction, LatLng a, LatLng b);

}
