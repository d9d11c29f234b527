/*
 * Gson root; the JSON data object becomes data, null if missing.
 */
package com.landezo.pojo.cardverify;

import com.google.gson.annotations.SerializedName;

public class CardVerifyResponse {
    @SerializedName("data")
    private CardVerify data;

    public CardVerify getData() {
        return data;
    }
}
