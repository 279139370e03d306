/*
 * Asks which promo codes apply to a planned trip, given pickup and optional dropoff points, the
 * kind of order and a market. The coordinates are boxed Doubles, so a missing point stays null
 * rather than becoming 0.0, and the getters return exactly what the constructor stored.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.controller.model.LatLng;

public class AvailablePromoCodesRequest {

    /**
     * Names the ways an order can be placed, which are sent as the enum constant names.
     */
    public enum OrderType {
        HAIL,
        CHECK_IN,
        PROX_CHECK_IN,
        SCHEDULED
    }

    private Double pickupLatitude;
    private Double pickupLongitude;
    private Double dropoffLatitude;
    private Double dropoffLongitude;
    private OrderType orderType;
    private String market;

    /**
     * Construct request for available promos
     *
     * @param pickup        pickup location
     * @param dropoff       dropoff location if available
     * @param orderType     order type
     * @param market        market
     */
    public AvailablePromoCodesRequest(LatLng pickup, LatLng dropoff, OrderType orderType, String market) {
        // A null pickup leaves both pickup coordinates null instead of throwing.
        if (pickup != null) {
            this.pickupLatitude = pickup.getLatitude();
            this.pickupLongitude = pickup.getLongitude();
        }
        // The dropoff point is optional. When it is null, both dropoff fields stay null.
        if (dropoff != null) {
            this.dropoffLatitude = dropoff.getLatitude();
            this.dropoffLongitude = dropoff.getLongitude();
        }
        this.orderType = orderType;
        this.market = market;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public Double getDropoffLatitude() {
        return dropoffLatitude;
    }

    public Double getDropoffLongitude() {
        return dropoffLongitude;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getMarket() {
        return market;
    }
}
