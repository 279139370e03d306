package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.PostalLookupResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.util.Callback;

import java.util.List;

/**
 * Defines the API of the geocoding client, indicating which APIs are currently used to perform
 * geocoding.
 */
public interface GeocodeClient {
    void postalLookup(String postalCode,
            Callback<List<PostalLookupResponse>> success,
            Callback<ErrorResponse> failure);

    /**
     * Reports one of three outcomes: an address through success, an error through failure, or a
     * call to the separate emptyCallback.
     */
    void reverseGeocode(double lat, double lng, Callback<ArroAddressLatLng> success, Callback<ErrorResponse> failure, Callback<Void> emptyCallback);

    void autocomplete(double lat,double lng,String s, int radius, Callback<AutocompleteResult> success, Callback<ErrorResponse> failure);

    /**
     * Provide the reference to this in some way
     */
    interface GeocodeClientProvider{
        GeocodeClient getGeocodeClient();
    }
}
