/*
 * Gson fills each field from its annotated key, null when a key is absent, and there are no
 * setters. Rider and driver details reuse UserData and DriverData from the order models. Unlike
 * OrderData, this class is not Serializable, so it cannot go through Java serialization as it
 * stands.
 */
package com.landezo.pojo.ridehistorypojo;

import com.google.gson.annotations.SerializedName;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.orderdatapojo.UserData;

/**
 * One past ride of the driver; tripdatetime is "yyyy-MM-dd HH:mm".
 */
public class RideDataList {
    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("pickup_address")
    private String pickupAddress;
    @SerializedName("dropoff_address")
    private String dropoffAddress;
    /**
     * Parsing it with SimpleDateFormat needs exactly the documented pattern; text in any other
     * shape makes parse throw ParseException.
     */
    @SerializedName("tripdatetime")
    private String tripdatetime;
    @SerializedName("tot_amount")
    private String totAmount;
    /**
     * Time and distance are numeric text; a missing key gives null rather than zero.
     */
    @SerializedName("tot_time")
    private String totTime;
    @SerializedName("distance")
    private String distance;
    @SerializedName("waiting_time")
    private String waitingTime;
    /**
     * Tip and wallet credit are numeric text like the amounts; driver_wallet_credit keeps
     * snake_case in both field and getter.
     */
    @SerializedName("total_driver_tip")
    private String totalDriverTip;
    @SerializedName("driver_wallet_credit")
    private String driver_wallet_credit;
    @SerializedName("user_data")
    private UserData userData;
    @SerializedName("driver_data")
    private DriverData driverData;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public String getTripdatetime() {
        return tripdatetime;
    }

    public String getTotAmount() {
        return totAmount;
    }

    public String getTotTime() {
        return totTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public String getTotalDriverTip() {
        return totalDriverTip;
    }

    public String getDriver_wallet_credit() {
        return driver_wallet_credit;
    }

    public UserData getUserData() {
        return userData;
    }

    public DriverData getDriverData() {
        return driverData;
    }
}
