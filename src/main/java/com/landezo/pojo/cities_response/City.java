/*
 * City read by Gson; id identifies it, and toString returns just the name, null when that key is
 * missing.
 */
package com.landezo.pojo.cities_response;

import com.google.gson.annotations.SerializedName;

public class City {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    /**
     * Label of the city spinners.
     */
    @Override
    public String toString() {
        return name;
    }
}
