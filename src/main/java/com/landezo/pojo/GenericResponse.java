package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Body of every API answer that carries only an outcome; "status" must be a JSON boolean.
 */
public class GenericResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
