/*
 * One feedback reason; its text comes from the JSON reason key.
 */
package com.landezo.pojo.ratingpojo;

import com.google.gson.annotations.SerializedName;

public class RatingReason {
    @SerializedName("reason")
    private String reason;

    public String getReason() {
        return reason;
    }
}
