package com.google.android.gms.location;

import androidx.annotation.NonNull;

/** Stand-in for the fused location provider's LocationCallback: receives each LocationResult. */
public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
