/*
 * Gson root; the driver_data object fills the field, null if absent, and field and getter keep the
 * JSON spelling.
 */
package com.landezo.pojo.driver_terms_conditions;

import com.google.gson.annotations.SerializedName;

public class DriverTermsConditionsResponse {
    @SerializedName("driver_data")
    private DriverTermsConditions driver_data;

    public DriverTermsConditions getDriver_data() {
        return driver_data;
    }
}
