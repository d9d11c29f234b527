package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Answer that carries the driver object under "data".
 */
public class DriverDataHeader {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DriverData userData;

    public String getMessage() {
        return message;
    }

    public DriverData getUserData() {
        return userData;
    }
}
