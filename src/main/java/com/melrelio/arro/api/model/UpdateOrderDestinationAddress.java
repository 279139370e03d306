/*
 * Flattens an ArroAddressLatLng into the destination fields of an order update: latitude,
 * longitude, a display string and a CreateOrderRequest.Address. Everything is captured once in the
 * constructor and only read through getters, so later changes to the source object are not
 * reflected here.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;

public class UpdateOrderDestinationAddress {

    private double destinationLatitude;
    private double destinationLongitude;
    private String destinationLocation;
    private CreateOrderRequest.Address destinationAddress;

    /**
     * The argument, its getLatLng() and its getAddress() must all be non-null or construction
     * throws a NullPointerException; the display string and the address object both come from the
     * same getAddress() value, so they describe the same place.
     */
    public UpdateOrderDestinationAddress(ArroAddressLatLng arroAddressLatLng) {
        this.destinationLatitude = arroAddressLatLng.getLatLng().getLatitude();
        this.destinationLongitude = arroAddressLatLng.getLatLng().getLongitude();
        this.destinationLocation = arroAddressLatLng.getAddress().toDisplayString();
        this.destinationAddress = new CreateOrderRequest.Address(arroAddressLatLng.getAddress());
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public CreateOrderRequest.Address getDestinationAddress() {
        return destinationAddress;
    }
}
