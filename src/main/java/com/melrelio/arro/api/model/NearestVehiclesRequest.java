/*
 * Builds a nearest-vehicles request body from pickup and drop-off addresses, an optional tip and
 * an optional payment method. It stores plain coordinates and stamps the current time as the ISO
 * 8601 start time at construction.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.util.ConversionUtils;

public class NearestVehiclesRequest {

    private double pickupLatitude;
    private double pickupLongitude;
    private double destinationLatitude;
    private double destinationLongitude;
    private String startTime;
    private String paymentMethodId;
    private Integer tipPercentage;

    /**
     * Unlike FareEstimateRequest, a null payment method is accepted and leaves paymentMethodId
     * null, and the tip is a boxed Integer that may be null. Both addresses, and the LatLng each
     * returns, must be non-null.
     */
    public NearestVehiclesRequest(ArroAddressLatLng pickUpLocation, ArroAddressLatLng dropOffLocation, Integer tipPercentage, PaymentMethod paymentMethod) {
        this.pickupLatitude = pickUpLocation.getLatLng().getLatitude();
        this.pickupLongitude = pickUpLocation.getLatLng().getLongitude();
        this.destinationLatitude = dropOffLocation.getLatLng().getLatitude();
        this.destinationLongitude = dropOffLocation.getLatLng().getLongitude();
        // The time is taken when the request is built, not when it is sent.
        this.startTime = ConversionUtils.epochMillisToISO8601(System.currentTimeMillis());
        this.tipPercentage = tipPercentage;
        this.paymentMethodId = paymentMethod != null ? paymentMethod.getId() : null;
    }

    public double getPickupLatitude() {
        return pickupLatitude;
    }

    public double getPickupLongitude() {
        return pickupLongitude;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTipPercentage() {
        return tipPercentage;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
