package com.melrelio.arro.arrolib.controller.model;

/**
 * Latitude and longitude pair exposed through read-only getters.
 */
public class ArroLocation {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
