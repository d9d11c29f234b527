package com.landezo.route;

/**
 * A route found by Routing; the trip screens show its duration text.
 */
public class Route {

    private String durationText;

    public String getDurationText() {
        return durationText;
    }
}
