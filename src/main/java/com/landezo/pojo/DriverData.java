/*
 * Gson fills each field from the key named in its annotation, leaving null where a key is absent.
 * Being Serializable, it can go through Java serialization as a whole, which OrderData needs
 * because it embeds this type. Only isService has a setter, so switching online state edits that
 * one field in place while every other value stays as parsed.
 */
package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in driver as the server returns it and as stored in the "stored_user" preference.
 * wallet and rate are numeric text; is_service is "1" online, "0" offline.
 */
public class DriverData implements Serializable {
    /**
     * Sent as DRIVER_ID with each position update by the location receiver; that update is skipped
     * when this is null.
     */
    @SerializedName("id")
    private String id;
    /**
     * Passed as the token argument of the driver position update.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("fname")
    private String fname;
    @SerializedName("lname")
    private String lname;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * Text, not a number: a missing key gives null rather than 0.
     */
    @SerializedName("wallet")
    private String wallet;
    @SerializedName("rate")
    private String rate;
    @SerializedName("is_service")
    private String isService;
    @SerializedName("referal_code")
    private String referalCode;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getEmail() {
        return email;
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

    public String getWallet() {
        return wallet;
    }

    public String getRate() {
        return rate;
    }

    public String getIsService() {
        return isService;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public String getReferalCode() {
        return referalCode;
    }
}
