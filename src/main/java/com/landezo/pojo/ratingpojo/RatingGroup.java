/*
 * One star level's group; Gson fills reasons from the JSON array, null when absent.
 */
package com.landezo.pojo.ratingpojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingGroup {
    @SerializedName("reasons")
    private List<RatingReason> reasons;

    public List<RatingReason> getReasons() {
        return reasons;
    }
}
