package com.melrelio.arro.arrolib.controller.model;

/**
 * Common view of a place search hit: name, detail text and coordinates.
 */
public interface PlaceSearchResult {
    String getDetail();
    LatLng getLatLng();
    String getName();
}
