/*
 * Gson target with one field, the JSON titles text, null when absent.
 */
package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

public class BottomData {
    @SerializedName("titles")
    private String titles;

    public String getTitles() {
        return titles;
    }
}
