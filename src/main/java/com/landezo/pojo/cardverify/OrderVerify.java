/*
 * Nested order object of CardVerify, filled by Gson with a url and a ref string.
 */
package com.landezo.pojo.cardverify;

import com.google.gson.annotations.SerializedName;

public class OrderVerify {
    @SerializedName("url")
    private String url;
    @SerializedName("ref")
    private String ref;

    public String getRef() {
        return ref;
    }

    public String getUrl() {
        return url;
    }
}
