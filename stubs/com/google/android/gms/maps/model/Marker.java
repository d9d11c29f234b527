package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Stand-in for Google Maps' Marker: the state of one marker on a GoogleMap stand-in, which keeps
 * it in a collection until remove() takes it out. Nothing is drawn.
 */
public final class Marker {
    private final Collection<Marker> map;
    private LatLng position;
    private float rotation;
    public final BitmapDescriptor icon;
    public final float anchorU, anchorV;
    public final boolean flat;

    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        position = options.position;
        rotation = options.rotation;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        flat = options.flat;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void remove() {
        map.remove(this);
    }
}
