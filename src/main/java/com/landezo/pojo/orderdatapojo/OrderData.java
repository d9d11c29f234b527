/*
 * Gson fills each field from the key in its annotation and leaves it null when that key is absent.
 * Nested user, driver and car objects become UserData, DriverData and CarData; because this class
 * is Serializable, those types must stay Serializable too, as they are. Only totAmount has a
 * setter, so the total can be replaced after parsing while every other value keeps what the server
 * sent.
 */
package com.landezo.pojo.orderdatapojo;

import com.google.gson.annotations.SerializedName;
import com.landezo.pojo.DriverData;

import java.io.Serializable;

/**
 * One ride. status is Waiting, Assigned, Arrived, Processing, Completed or Cancelled;
 * driver_end_trip is "0" until the driver settles the invoice. Amounts, distance (km) and
 * tot_time (min) are numeric text.
 */
public class OrderData implements Serializable {
    /**
     * Server id as text; a JSON number here is read by Gson as its digits.
     */
    @SerializedName("id")
    private String id;
    /**
     * Held as plain text rather than an enum, so a status outside the known set is kept exactly as
     * sent.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("driver_id")
    private String driverId;
    @SerializedName("pickup_address")
    private String pickupAddress;
    /**
     * Coordinates arrive as text, so building a LatLng needs Double.parseDouble first, which turns
     * "12.5" into 12.5 but throws on null or non-numeric text.
     */
    @SerializedName("pickup_latitude")
    private String pickupLatitude;
    @SerializedName("pickup_longitude")
    private String pickupLongitude;
    @SerializedName("dropoff_address")
    private String dropoffAddress;
    @SerializedName("dropoff_latitude")
    private String dropoffLatitude;
    @SerializedName("dropoff_longitude")
    private String dropoffLongitude;
    /**
     * Numeric text such as "25.50", replaceable through setTotAmount; convert it before any
     * arithmetic.
     */
    @SerializedName("tot_amount")
    private String totAmount;
    @SerializedName("tot_time")
    private String totTime;
    @SerializedName("distance")
    private String distance;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("card_payment_status")
    private String cardPaymentStatus;
    @SerializedName("discount")
    private String discount;
    @SerializedName("card_amount")
    private String cardAmount;
    @SerializedName("deduction_user_wallet")
    private String deductionUserWallet;
    @SerializedName("rider_wallet")
    private String riderWallet;
    @SerializedName("owner_earning")
    private String ownerEarning;
    @SerializedName("vat_amount")
    private String vatAmount;
    @SerializedName("driver_earning")
    private String driverEarning;
    /**
     * Field and getter keep the JSON snake_case spelling, so the getter is getDriver_end_trip.
     */
    @SerializedName("driver_end_trip")
    private String driver_end_trip;
    /**
     * Rider as a nested object; null when the key is missing, so check it before reading names or
     * phone.
     */
    @SerializedName("user_data")
    private UserData userData;
    /**
     * Same type as the signed-in driver, so the server's driver object here must follow that
     * shape.
     */
    @SerializedName("driver_data")
    private DriverData driverData;
    /**
     * Carries only the car type.
     */
    @SerializedName("car_data")
    private CarData carData;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupLatitude() {
        return pickupLatitude;
    }

    public String getPickupLongitude() {
        return pickupLongitude;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public String getDropoffLatitude() {
        return dropoffLatitude;
    }

    public String getDropoffLongitude() {
        return dropoffLongitude;
    }

    public String getTotAmount() {
        return totAmount;
    }

    public void setTotAmount(String totAmount) {
        this.totAmount = totAmount;
    }

    public String getTotTime() {
        return totTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getCardPaymentStatus() {
        return cardPaymentStatus;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public String getDeductionUserWallet() {
        return deductionUserWallet;
    }

    public String getRiderWallet() {
        return riderWallet;
    }

    public String getOwnerEarning() {
        return ownerEarning;
    }

    public String getVatAmount() {
        return vatAmount;
    }

    public String getDriverEarning() {
        return driverEarning;
    }

    public String getDriver_end_trip() {
        return driver_end_trip;
    }

    public UserData getUserData() {
        return userData;
    }

    public DriverData getDriverData() {
        return driverData;
    }

    public CarData getCarData() {
        return carData;
    }
}
