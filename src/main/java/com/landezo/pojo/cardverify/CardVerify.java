/*
 * Read-only Gson target holding a method string, a nested OrderVerify and a trace string. With no
 * setters, fields are filled only by deserialization.
 */
package com.landezo.pojo.cardverify;

import com.google.gson.annotations.SerializedName;

public class CardVerify {
    @SerializedName("method")
    private String method;
    @SerializedName("order")
    private OrderVerify order;
    @SerializedName("trace")
    private String trace;

    public String getMethod() {
        return method;
    }

    public OrderVerify getOrder() {
        return order;
    }

    public String getTrace() {
        return trace;
    }
}
