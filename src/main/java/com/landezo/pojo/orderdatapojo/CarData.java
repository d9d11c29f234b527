/*
 * Part of an order; it is Serializable because OrderData holds it and is Serializable too.
 */
package com.landezo.pojo.orderdatapojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarData implements Serializable {
    @SerializedName("car_type")
    private String carType;

    public String getCarType() {
        return carType;
    }
}
