/*
 * Gson root: message holds the server text and the data array fills cityList; either stays null if
 * its key is missing.
 */
package com.landezo.pojo.cities_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCitiesResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<City> cityList;

    public String getMessage() {
        return message;
    }

    public List<City> getCityList() {
        return cityList;
    }
}
