/*
 * Gson root of the asset; getCountries hands back the parsed list itself, or null if the countries
 * key is missing.
 */
package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the country.json asset: {"countries":[{"name":..,"code":..},..]}.
 */
public class CountryList {
    @SerializedName("countries")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
