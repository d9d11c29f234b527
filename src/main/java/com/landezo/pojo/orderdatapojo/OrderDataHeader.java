package com.landezo.pojo.orderdatapojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of ORDER_STATUS, GET_ORDER_DATA and DROP; its JSON text is kept as the current order.
 */
public class OrderDataHeader implements Serializable {
    @SerializedName("data")
    private OrderData data;

    public OrderData getData() {
        return data;
    }
}
