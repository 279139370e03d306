/*
 * Read-only record of one scheduled ride: order time, pickup and destination locations, requested
 * vehicle type, id and an already formatted fare. It has no constructor or setters, so its values
 * come in from outside.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.api.model.MarketConfiguration;

public class ScheduledHistory {

    private String orderTime;
    private String orderLocation;
    private String destinationLocation;
    private MarketConfiguration.VehicleType requestedVehicleType;
    private String id;
    private String fareFormatted;

    public String getId() {
        return id;
    }

    public String getOrderLocation() {
        return orderLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public String getFareFormatted() {
        return fareFormatted;
    }

    public String getOrderTime() {
        return orderTime;
    }

    /**
     * Exposes the requestedVehicleType field under a shorter name.
     */
    public MarketConfiguration.VehicleType getVehicleType() {
        return requestedVehicleType;
    }
}
