/*
 * Gson root; the JSON data object becomes the document holder, or null if missing.
 */
package com.landezo.pojo.driverdocumentpojo;

import com.google.gson.annotations.SerializedName;

public class DriverDocumentHeader {
    @SerializedName("data")
    private DriverDouments data;

    public DriverDouments getData() {
        return data;
    }
}
