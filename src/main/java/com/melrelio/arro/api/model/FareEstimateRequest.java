/*
 * Builds a fare estimate request body from pickup and destination points, a vehicle type, a
 * payment method and a tip percentage. The constructor flattens these into primitive coordinates
 * and id strings, and stamps the current time as the start time.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.ConversionUtils;

public class FareEstimateRequest {

    private double pickupLatitude;
    private double pickupLongitude;
    private double destinationLatitude;
    private double destinationLongitude;
    private String carType;
    private String startTime;
    private String paymentMethodId;
    private int tipPercentage;

    /**
     * Every object argument is dereferenced, so none may be null. The start time is taken at
     * construction, so a request that is kept and sent later still carries the time it was built.
     */
    public FareEstimateRequest(LatLng pickupLocation, LatLng destinationLocation, MarketConfiguration.VehicleType vehicleType, PaymentMethod paymentMethod, int tipPercentage) {
        this.pickupLatitude = pickupLocation.getLatitude();
        this.pickupLongitude = pickupLocation.getLongitude();
        this.destinationLatitude = destinationLocation.getLatitude();
        this.destinationLongitude = destinationLocation.getLongitude();
        this.carType = vehicleType.getId();
        // The current wall-clock time in epoch milliseconds is converted to an ISO 8601 string.
        this.startTime = ConversionUtils.epochMillisToISO8601(System.currentTimeMillis());
        this.tipPercentage = tipPercentage;
        this.paymentMethodId = paymentMethod.getId();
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

    public String getCarType() {
        return carType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTipPercentage() {
        return tipPercentage;
    }
}
