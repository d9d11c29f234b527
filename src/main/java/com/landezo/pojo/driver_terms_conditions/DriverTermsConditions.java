/*
 * Read-only Gson target for one record: an id, a driver_id and an agree value. All are strings, so
 * callers compare agree's text rather than a boolean.
 */
package com.landezo.pojo.driver_terms_conditions;

import com.google.gson.annotations.SerializedName;

public class DriverTermsConditions {
    @SerializedName("id")
    private String id;

    @SerializedName("driver_id")
    private String driver_id;

    @SerializedName("agree")
    private String agree;

    public String getId() {
        return id;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getAgree() {
        return agree;
    }
}
