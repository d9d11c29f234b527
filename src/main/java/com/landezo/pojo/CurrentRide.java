/*
 * Plain mutable fields with no checks or derived values. Until their setters run, the language
 * flag reads false, the pickup coordinates are 0.0 and the pickup address is null; the setters
 * overwrite without validating range.
 */
package com.landezo.pojo;

/**
 * In-memory state of the running app (held by ULTIMATE.currentRide).
 */
public class CurrentRide {
    private boolean shownLanguageOption;
    private double pickLatitude;
    private double pickLongitude;
    private String pickupAddress;

    public boolean isShownLanguageOption() {
        return shownLanguageOption;
    }

    public void setShownLanguageOption(boolean shownLanguageOption) {
        this.shownLanguageOption = shownLanguageOption;
    }

    public void setPickLatitude(double pickLatitude) {
        this.pickLatitude = pickLatitude;
    }

    public void setPickLongitude(double pickLongitude) {
        this.pickLongitude = pickLongitude;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }
}
