/*
 * Adapts an autocomplete prediction into a place search result that carries its primary text as
 * the name, its secondary text as the detail and its place id. No coordinates are available from
 * it.
 */
package com.melrelio.arro.controller.model;

import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;

public class AutocompletePlaceResult implements PlaceSearchResult {
    private String name;
    private String description;
    private String placeId;

    /**
     * Copies the three values once, so later changes to the prediction are not seen here.
     */
    public AutocompletePlaceResult(AutocompleteResult.Prediction prediction) {
        this.name = prediction.getPrimary();
        this.description = prediction.getSecondary();
        this.placeId = prediction.getPlaceId();
    }

    public String getName() {
        return this.name;
    }

    public String getDetail() {
        return this.description;
    }

    public String getPlaceId() {
        return this.placeId;
    }

    /**
     * Always returns null, so a caller needing a position must get it some other way.
     */
    public LatLng getLatLng() {
        return null;
    }
}
