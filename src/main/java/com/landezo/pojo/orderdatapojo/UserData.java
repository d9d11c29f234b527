/*
 * Gson fills each field from its annotated key, null when absent; every value, the rating
 * included, is text, and there are no setters, so an instance keeps what was parsed.
 */
package com.landezo.pojo.orderdatapojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The rider of an order.
 */
public class UserData implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("fname")
    private String fname;
    @SerializedName("lname")
    private String lname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * Rating as text, such as "4.5"; parse it before comparing or averaging, and expect null when
     * the key is missing.
     */
    @SerializedName("user_rating")
    private String userRating;

    public String getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getUserRating() {
        return userRating;
    }
}
