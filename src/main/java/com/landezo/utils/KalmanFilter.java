package com.landezo.utils;

import com.google.android.gms.maps.model.LatLng;

public class KalmanFilter {

    private final float MinAccuracy = 1;
    private float q;
    private float variance; // P matrix. Negative means object uninitialised. NB: units irrelevant, as long as same units used throughout
    private long timestampMilliseconds;
    private LatLng latLng;

    public KalmanFilter(float q) {
        this.q = q;
        // -1 marks the filter as not yet initialised. getAccuracy returns NaN until the first
        // process or setState call.
        variance = -1;
    }

    public long getTimestampMilliseconds() {
        return timestampMilliseconds;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public float getAccuracy() {
        return (float) Math.sqrt(variance);
    }

    /**
     * Overwrites the estimate directly and does not floor accuracy. A value of 0 gives zero
     * variance, so the next reading at an equal timestamp gets K = 0 and is ignored.
     */
    public void setState(double lat, double lng, float accuracy, long timestampMilliseconds) {
        this.latLng = new LatLng(lat, lng);
        this.variance = accuracy * accuracy;
        this.timestampMilliseconds = timestampMilliseconds;
    }

    /// <summary>
    /// Kalman filter processing for lattitude and longitude
    /// </summary>
    /// <param name="lat"></param>
    /// <param name="lng"></param>
    /// <param name="accuracy">measurement of 1 standard deviation error in metres</param>
    /// <param name="timestampMilliseconds"></param>
    /// <returns>new state</returns>
    public synchronized LatLng process(double lat, double lng, float accuracy, long timestampMilliseconds) {
        // Flooring at 1 m keeps variance + accuracy² above zero; otherwise an initial 0 variance
        // would make K = 0/0.
        if (accuracy < MinAccuracy) accuracy = MinAccuracy;
        if (variance < 0) {
            // if variance < 0, object is unitialised, so initialise with current values
            this.timestampMilliseconds = timestampMilliseconds;
            latLng = new LatLng(lat, lng);
            variance = accuracy * accuracy;
        } else {
            // else apply Kalman filter methodology

            long TimeIncMilliseconds = timestampMilliseconds - this.timestampMilliseconds;
            // Equal or earlier timestamps add no uncertainty and leave the stored time unchanged.
            if (TimeIncMilliseconds > 0) {
                // time has moved on, so the uncertainty in the current position increases
                variance += TimeIncMilliseconds * q * q / 1000;
                this.timestampMilliseconds = timestampMilliseconds;
            }

            // Kalman gain matrix K = Covarariance * Inverse(Covariance + MeasurementVariance)
            // NB: because K is dimensionless, it doesn't matter that variance has different units to lat and lng
            float K = variance / (variance + accuracy * accuracy);
            // apply K
            latLng = new LatLng(latLng.latitude + K * (lat - latLng.latitude),
                    latLng.longitude + K * (lng - latLng.longitude));
            // new Covarariance  matrix is (IdentityMatrix - K) * Covarariance
            variance = (1 - K) * variance;
        }
        // Example: with variance 16 and accuracy 3, K = 16/25 = 0.64. The returned point lies 64%
        // of the way to the reading, and variance falls to 0.36 × 16 = 5.76.
        return latLng;

    }
}
