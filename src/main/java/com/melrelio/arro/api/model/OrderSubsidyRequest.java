/*
 * Request holding the ids of a chosen payment method and fare estimate plus pickup and destination
 * coordinates. All values are copied once in the constructor, and the getters return those copies.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;

public class OrderSubsidyRequest {
    private String paymentMethodId;
    private String fareEstimateId;
    private Double pickupLatitude;
    private Double pickupLongitude;
    private Double destinationLatitude;
    private Double destinationLongitude;

    /**
     * All four arguments and both getLatLng results are dereferenced here, so none may be null.
     * Later changes to the arguments do not reach this request.
     */
    public OrderSubsidyRequest(PaymentMethod paymentMethod, FareEstimate fareEstimate, ArroAddressLatLng arroAddressLatLngOrder, ArroAddressLatLng arroAddressLatLngDestination) {
        paymentMethodId = paymentMethod.getId();
        fareEstimateId = fareEstimate.getId();
        pickupLatitude = arroAddressLatLngOrder.getLatLng().getLatitude();
        pickupLongitude = arroAddressLatLngOrder.getLatLng().getLongitude();
        destinationLatitude = arroAddressLatLngDestination.getLatLng().getLatitude();
        destinationLongitude = arroAddressLatLngDestination.getLatLng().getLongitude();
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getFareEstimateId() {
        return fareEstimateId;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }
}
