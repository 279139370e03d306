/*
 * Represents a named place within a market with coordinates and a postal address. Through
 * PlaceSearchResult it can be shown alongside other search results. getLatLng builds the map
 * position from the stored coordinates, and several address getters swap null for an empty string.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;

public class MarketLocation implements PlaceSearchResult {

    private String id;
    private String name;
    private Double latitude;
    private Double longitude;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String postalCode;

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * A new LatLng is built on every call from the boxed latitude and longitude.
     */
    @Override
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * address1, address2, state and country turn null into an empty string. city and postalCode
     * are returned as stored and may be null.
     */
    public String getAddress1() {
        return address1 == null ? "" : address1;
    }

    public String getAddress2() {
        return address2 == null ? "" : address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * No detail line is offered for market locations, so this always returns null.
     */
    @Override
    public String getDetail() {
        return null;
    }

    public enum Type {
        AIRPORT
    }

}
