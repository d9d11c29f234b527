package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Google Maps' Polyline: the state of one line on a GoogleMap stand-in, which keeps
 * it in a collection until remove() takes it out. Nothing is drawn.
 */
public final class Polyline {
    private final Collection<Polyline> map;
    public final List<LatLng> points;
    public final int color;
    public final float width;

    public Polyline(PolylineOptions options, Collection<Polyline> map) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        color = options.color;
        width = options.width;
    }

    public void remove() {
        map.remove(this);
    }
}
