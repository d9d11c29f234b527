package com.landezo.pojo.ratingpojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Feedback reasons, one group per star count: index 0 is one star.
 */
public class RatingHeader {
    @SerializedName("data")
    private List<RatingGroup> data;

    public List<RatingGroup> getData() {
        return data;
    }
}
