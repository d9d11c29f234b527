/*
 * Gson-mapped record of one driver's documents and bank details: six image fields, each paired
 * with a matching _thumb field, plus bank name, account number, an active flag and an insert date.
 * Every field carries both SerializedName and Expose, so it is read and written whether or not the
 * Gson instance honours only exposed fields. All values are kept as strings exactly as they
 * arrive. The getters and setters do no parsing or checking.
 */
package com.landezo.pojo.driverdocumentpojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDouments {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key is snake_case and the field camelCase; SerializedName bridges the two, so
     * renaming the field does not change the wire key.
     */
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    /**
     * Full-size registration image value; registrationImageThumb holds its counterpart under the
     * same key plus _thumb.
     */
    @SerializedName("registration_image")
    @Expose
    private String registrationImage;
    @SerializedName("vehicle_front_image")
    @Expose
    private String vehicleFrontImage;
    @SerializedName("vehicle_back_image")
    @Expose
    private String vehicleBackImage;
    @SerializedName("licence_image")
    @Expose
    private String licenceImage;
    @SerializedName("driver_id_image")
    @Expose
    private String driverIdImage;
    @SerializedName("owner_id_image")
    @Expose
    private String ownerIdImage;
    /**
     * Bank details share the record with the images, so one object carries both the images and the
     * account data.
     */
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    /**
     * Kept as a string, which preserves leading zeros that a numeric type would drop, for example
     * 0012345 staying seven characters.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    /**
     * Arrives as text rather than boolean; if the JSON holds true, Gson stores the string "true",
     * so compare string values.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    /**
     * The insert date is left as raw text; no date parsing happens here.
     */
    @SerializedName("insertdate")
    @Expose
    private String insertdate;
    /**
     * Thumbnail fields mirror the six image fields one-to-one and in the same order: registration,
     * vehicle front, vehicle back, licence, driver id, owner id.
     */
    @SerializedName("registration_image_thumb")
    @Expose
    private String registrationImageThumb;
    @SerializedName("vehicle_front_image_thumb")
    @Expose
    private String vehicleFrontImageThumb;
    @SerializedName("vehicle_back_image_thumb")
    @Expose
    private String vehicleBackImageThumb;
    @SerializedName("licence_image_thumb")
    @Expose
    private String licenceImageThumb;
    @SerializedName("driver_id_image_thumb")
    @Expose
    private String driverIdImageThumb;
    @SerializedName("owner_id_image_thumb")
    @Expose
    private String ownerIdImageThumb;

    /**
     * Every field has a setter, so instances can also be built by hand and serialized back under
     * the same keys.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRegistrationImage() {
        return registrationImage;
    }

    public void setRegistrationImage(String registrationImage) {
        this.registrationImage = registrationImage;
    }

    public String getVehicleFrontImage() {
        return vehicleFrontImage;
    }

    public void setVehicleFrontImage(String vehicleFrontImage) {
        this.vehicleFrontImage = vehicleFrontImage;
    }

    public String getVehicleBackImage() {
        return vehicleBackImage;
    }

    public void setVehicleBackImage(String vehicleBackImage) {
        this.vehicleBackImage = vehicleBackImage;
    }

    public String getLicenceImage() {
        return licenceImage;
    }

    public void setLicenceImage(String licenceImage) {
        this.licenceImage = licenceImage;
    }

    public String getDriverIdImage() {
        return driverIdImage;
    }

    public void setDriverIdImage(String driverIdImage) {
        this.driverIdImage = driverIdImage;
    }

    public String getOwnerIdImage() {
        return ownerIdImage;
    }

    public void setOwnerIdImage(String ownerIdImage) {
        this.ownerIdImage = ownerIdImage;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Returns the raw string, or null when the key was absent from the JSON.
     */
    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * Returns the date text unparsed; its format is whatever the JSON carried.
     */
    public String getInsertdate() {
        return insertdate;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public String getRegistrationImageThumb() {
        return registrationImageThumb;
    }

    public void setRegistrationImageThumb(String registrationImageThumb) {
        this.registrationImageThumb = registrationImageThumb;
    }

    public String getVehicleFrontImageThumb() {
        return vehicleFrontImageThumb;
    }

    public void setVehicleFrontImageThumb(String vehicleFrontImageThumb) {
        this.vehicleFrontImageThumb = vehicleFrontImageThumb;
    }

    public String getVehicleBackImageThumb() {
        return vehicleBackImageThumb;
    }

    public void setVehicleBackImageThumb(String vehicleBackImageThumb) {
        this.vehicleBackImageThumb = vehicleBackImageThumb;
    }

    public String getLicenceImageThumb() {
        return licenceImageThumb;
    }

    public void setLicenceImageThumb(String licenceImageThumb) {
        this.licenceImageThumb = licenceImageThumb;
    }

    public String getDriverIdImageThumb() {
        return driverIdImageThumb;
    }

    public void setDriverIdImageThumb(String driverIdImageThumb) {
        this.driverIdImageThumb = driverIdImageThumb;
    }

    public String getOwnerIdImageThumb() {
        return ownerIdImageThumb;
    }

    public void setOwnerIdImageThumb(String ownerIdImageThumb) {
        this.ownerIdImageThumb = ownerIdImageThumb;
    }

}
