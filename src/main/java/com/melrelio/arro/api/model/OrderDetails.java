/*
 * Holds the full record of one order in a single object. It covers driver and vehicle, pickup and
 * dropoff, receipt flags, payment including a backup method and deductible, subsidy display
 * strings and support-phone settings. @SerializedName maps the JSON keys rate1FareAmount and
 * tripTotal onto the cents-named fields. Getters return fields as read, with four exceptions.
 * Currency code and scheduled-ride message fall back to a default when null. The two subsidy
 * getters return null when there is no subsidy object.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class OrderDetails {

    private String id;
    private String arroTripId;
    private String paidStatus;
    private String state;
    private String stateMessage;
    private String passengerName;
    private String orderType;
    private boolean receiptViewed;
    private boolean receiptSent;
    private String receiptTime;
    /**
     * Filled from the JSON key rate1FareAmount; being primitive, it stays 0 when the key is
     * absent.
     */
    @SerializedName("rate1FareAmount")
    private int rate1FareAmountCents;
    private String driverId;
    private String driverNumber;
    private String driverFirstName;
    private String driverLastName;
    /**
     * Integer here, while Order holds the driver rating as a Double.
     */
    private Integer driverRating;
    private Integer userRating;
    private String carType;
    private MarketConfiguration.VehicleType vehicleType;
    private String medallion;
    private Double tripDistanceMeters;

    // Payment
    private String currencyCode;
    private Integer subsidizedAmount;
    /**
     * Nested object whose two display strings are read through getSubsidyDue and
     * getSubsidyFareTotal.
     */
    private OrderSubsidy subsidy;
    private String subsidyId;
    /**
     * Primitive, so an absent tip reads as 0 and getTipPercentage never returns null despite its
     * Integer return type.
     */
    private int tipPercentage;
    private String paymentMethodId;
    private boolean autoPay;
    private Integer originator;
    /**
     * Each fee arrives as a map from string keys to integer values; the list is null when the JSON
     * has no fees.
     */
    private List<Map<String, Integer>> fees;
    /**
     * Filled from the JSON key tripTotal; boxed, so it is null when absent, unlike the primitive
     * field in OrderTrip.
     */
    @SerializedName("tripTotal")
    private Integer tripTotalCents;
    private String paymentLastFour;
    private String paymentType;
    private String backupPaymentMethodId;
    private String backupPaymentLastFour;
    private String backupPaymentType;
    private String deductiblePaidStatus;
    private Integer deductibleAmount;

    // Pickup
    private ArroAddress orderAddress;
    private String orderLocation;
    private Double orderLatitude;
    private Double orderLongitude;
    private String pickupTimestamp;
    private String meterOnTimestamp;
    private String pickupLocationDescription;
    // Dropoff
    private ArroAddress destinationAddress;
    private String destinationLocation;
    private Double destinationLatitude;
    private Double destinationLongitude;
    private String dropoffTimestamp;
    private String dropoffLocationDescription;

    private String orderTime;
    private String scheduledRideMessage;

    private String supportPhoneNumber;
    private String supportPhoneNumberLabel;
    private String supportPhonePopupHeader;
    private boolean enableSupportPhone;
    private String supportPhonePopupText;

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public String getId() {
        return id;
    }

    public String getArroTripId() {
        return arroTripId;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getOrderType() {
        return orderType;
    }

    public boolean isReceiptViewed() {
        return receiptViewed;
    }

    public boolean isReceiptSent() {
        return receiptSent;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public Integer getDriverRating() {
        return driverRating;
    }

    public String getMedallion() {
        return medallion;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * Only null falls back to "USD"; an empty string is returned as is. OrderTrip.getCurrencyCode,
     * by contrast, also treats an empty string as missing.
     */
    public String getCurrencyCode() {
        return currencyCode == null ? "USD" : currencyCode;
    }

    public Integer getTipPercentage() {
        return tipPercentage;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public Integer getOriginator() {
        return originator;
    }

    public List<Map<String, Integer>> getFees() {
        return fees;
    }

    public Integer getTripTotalCents() {
        return tripTotalCents;
    }

    public Integer getRate1FareAmountCents() {
        return rate1FareAmountCents;
    }

    public String getPickupLocationDescription() {
        return pickupLocationDescription;
    }

    public String getPickupTimestamp() {
        return pickupTimestamp;
    }

    public String getDropoffLocationDescription() {
        return dropoffLocationDescription;
    }

    public String getDropoffTimestamp() {
        return dropoffTimestamp;
    }

    public Double getOrderLongitude() {
        return orderLongitude;
    }

    public Double getOrderLatitude() {
        return orderLatitude;
    }

    public String getOrderLocation() {
        return orderLocation;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getMeterOnTimestamp() {
        return meterOnTimestamp;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public OrderSubsidy getSubsidy() {
        return subsidy;
    }

    public String getPaymentLastFour() {
        return paymentLastFour;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public Double getTripDistanceMeters() {
        return tripDistanceMeters;
    }

    public MarketConfiguration.VehicleType getVehicleType() {
        return vehicleType;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public String getSupportPhoneNumberLabel() {
        return supportPhoneNumberLabel;
    }

    public boolean isEnableSupportPhone() {
        return enableSupportPhone;
    }

    public String getSupportPhonePopupHeader() {
        return supportPhonePopupHeader;
    }

    public String getSupportPhonePopupText() {
        return supportPhonePopupText;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Falls back to a fixed notice only when the field is null; an empty string is returned
     * unchanged.
     */
    public String getScheduledRideMessage() {
        return scheduledRideMessage == null ? "A search for your ride may begin immediately depending on the pickup time." : scheduledRideMessage;
    }

    public String getDeductiblePaidStatus() {
        return deductiblePaidStatus;
    }

    public String getBackupPaymentMethodId() {
        return backupPaymentMethodId;
    }

    public Integer getSubsidizedAmount() {
        return subsidizedAmount;
    }

    /**
     * Null when no subsidy object was read; otherwise its displayTotalDue, which may itself be
     * null.
     */
    public String getSubsidyDue() {
        return subsidy != null ? subsidy.displayTotalDue : null;
    }

    /**
     * Same null handling as getSubsidyDue, reading displayFareTotal instead.
     */
    public String getSubsidyFareTotal() {
        return subsidy != null ? subsidy.displayFareTotal : null;
    }

    public String getSubsidyId() {
        return subsidyId;
    }

    public String getBackupPaymentLastFour() {
        return backupPaymentLastFour;
    }

    public String getBackupPaymentType() {
        return backupPaymentType;
    }

    public ArroAddress getOrderAddress() {
        return orderAddress;
    }

    public ArroAddress getDestinationAddress() {
        return destinationAddress;
    }

    /**
     * Non-static inner class holding two preformatted strings, which the outer getters read
     * directly through public fields.
     */
    public class OrderSubsidy {
        public String displayFareTotal;
        public String displayTotalDue;
    }
}
