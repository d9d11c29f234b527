package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Maps' CameraUpdate: either a whole camera position or bounds to show. The
 * stand-in map has no size to fit bounds into, so bounds only move the target to their centre
 * (bearing 0, zoom kept).
 */
public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    CameraPosition applyTo(CameraPosition current) {
        return position != null ? position : new CameraPosition(bounds.getCenter(), current.zoom, 0);
    }
}
