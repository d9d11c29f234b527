/*
 * Gson root; content holds the terms text as sent, null if missing.
 */
package com.landezo.pojo.terms_conditions_content;

import com.google.gson.annotations.SerializedName;

public class TermsConditionsContentResponse {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
