package com.melrelio.arro.arrolib.controller.model;

/**
 * A latitude/longitude pair in degrees. Not the Google Maps LatLng; MapUtils converts between the
 * two.
 */
public class LatLng {
    private double latitude;
    private double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
