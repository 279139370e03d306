package com.melrelio.arro.arrolib.controller.model;

/**
 * Pairs an ArroAddress with a LatLng; both are set once in the constructor and are only read
 * afterwards.
 */
public class ArroAddressLatLng {
    private ArroAddress address;
    private LatLng latLng;

    public ArroAddressLatLng(ArroAddress address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public ArroAddress getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
