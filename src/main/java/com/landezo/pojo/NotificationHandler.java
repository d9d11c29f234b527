package com.landezo.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Push payload: the JSON text held under the "message" key of the FCM data map.
 */
public class NotificationHandler implements Serializable {
    @SerializedName("flag")
    private String flag;
    @SerializedName("message")
    private String message;
    @SerializedName("order_id")
    private String orderId;

    public String getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
