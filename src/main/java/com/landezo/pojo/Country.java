/*
 * One country entry read by Gson; name and code stay null when their JSON keys are missing.
 */
package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
