/*
 * Builds the query for nearby vehicles of the given types around a point, within a radius and up
 * to a result limit. The constructor also sets fixed flags and values that callers cannot change.
 */
package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityRequest {
    private List<String> vehicleTypes;
    /**
     * Latitude, longitude and availabilityState go out under the short JSON names "lt", "lg" and
     * "as".
     */
    @SerializedName("lt")
    private double latitude;
    @SerializedName("lg")
    private double longitude;
    private int radius;
    private int limit;
    private boolean includeETA;
    private boolean includeMapMatch;
    @SerializedName("as")
    private int availabilityState;
    /**
     * ehc is always the array {2, 3} and has no getter, but Gson still serializes it.
     */
    private int[] ehc;

    public AvailabilityRequest(List<String> vehicleTypes,
                               double latitude,
                               double longitude,
                               int radius,
                               int limit) {
        this.vehicleTypes = vehicleTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.limit = limit;
        this.includeETA = true;
        this.includeMapMatch = true;
        this.availabilityState = 1;
        this.ehc = new int[]{2, 3};
    }

    public List<String> getVehicleTypes() {
        return vehicleTypes;
    }

    /**
     * These getters box the primitive fields, so they never return null. An unset value reads as
     * 0.0 or 0.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getRadius() {
        return radius;
    }

    public Integer getLimit() {
        return limit;
    }

    public boolean isIncludeMapMatch() {
        return includeMapMatch;
    }

    public boolean isIncludeETA() {
        return includeETA;
    }
}
