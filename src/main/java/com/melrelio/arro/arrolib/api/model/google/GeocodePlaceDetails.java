package com.melrelio.arro.arrolib.api.model.google;

import java.util.List;

/**
 * Holds a list of PlaceDetails.Result entries read from a response.
 */
public class GeocodePlaceDetails {
    List<PlaceDetails.Result> results;

    public List<PlaceDetails.Result> getResults() {
        return results;
    }
}
