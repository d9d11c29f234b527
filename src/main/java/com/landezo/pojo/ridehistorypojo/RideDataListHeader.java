/*
 * Gson root of ride history: message is server text and data fills the list of rides; missing keys
 * leave null.
 */
package com.landezo.pojo.ridehistorypojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideDataListHeader {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<RideDataList> data;

    public String getMessage() {
        return message;
    }

    public List<RideDataList> getData() {
        return data;
    }
}
