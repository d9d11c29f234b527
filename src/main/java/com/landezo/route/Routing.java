package com.landezo.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Would ask a directions service for the route between two points. There is no directions service
 * here (the backend's DIRECTIONS endpoint is unused), so execute reports onRoutingFailure to every
 * registered listener. Only RideDetailFragment creates one, and nothing opens that screen.
 */
public class Routing {

    public enum TravelMode {
        DRIVING
    }

    private final List<RoutingListener> listeners = new ArrayList<>();

    /**
     * Only DRIVING exists, so the mode needs no keeping.
     */
    public Routing(TravelMode travelMode) {
    }

    public void registerListener(RoutingListener listener) {
        listeners.add(listener);
    }

    public void execute(LatLng origin, LatLng destination) {
        for (RoutingListener listener : listeners) {
            listener.onRoutingFailure();
        }
    }
}
