/*
 * Plain mutable holder with no logic: each of the three address strings is filled through its
 * setter and read back through its getter, and any part never set stays null.
 */
package com.landezo.model;

/**
 * Address parts found for a position by the Geocoder.
 */
public class LocationData {
    private String area;
    private String currentCity;
    private String currentCountry;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }
}
