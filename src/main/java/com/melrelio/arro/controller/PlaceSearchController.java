/*
 * Answers location and place queries by choosing a reference point and forwarding requests to the
 * geocode, place and consumer clients. The current-location, nearby and autocomplete lookups first
 * take the last camera location and fall back to the last device location. If neither exists, they
 * fail through the error callback. Results arrive asynchronously through success callbacks.
 * Autocomplete and nearby results need a second details lookup by place id, while curated market
 * locations are converted locally. The class holds no state beyond the four injected clients, so
 * calls need no particular order.
 */
package com.melrelio.arro.controller;

import android.location.Location;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.MarketLocation;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.api.model.google.GeocodePlaceDetails;
import com.melrelio.arro.arrolib.api.model.google.GoogleDirectionsResponse;
import com.melrelio.arro.arrolib.api.model.google.NearbyResult;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.AutocompletePlaceResult;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The only fields are the injected clients, set once in the constructor, so one shared instance
 * carries no per-request state.
 */
@Singleton
public class PlaceSearchController {
    private ConsumerClient consumerClient;
    private GoogleGeocodeClient geocodeClient;
    private LocationController locationController;
    private GooglePlaceClient googlePlaceClient;

    @Inject
    public PlaceSearchController(LocationController locationController,
                                GooglePlaceClient googlePlaceClient,
                                GoogleGeocodeClient geocodeClient,
                                ConsumerClient consumerClient) {
        this.locationController = locationController;
        this.googlePlaceClient = googlePlaceClient;
        this.geocodeClient = geocodeClient;
        this.consumerClient = consumerClient;
    }

    /**
     * Reverse-geocodes the chosen position into an address. The camera location takes priority
     * over the last device location.
     */
    public void loadCurrentLocation(final Callback<ArroAddressLatLng> success, final Callback<ErrorResponse> errorCallback) {
        Location location = locationController.getLastCameraLocation();
        if (location == null) {
            location = locationController.getLastLocation();
        }
        if (location == null) {
            errorCallback.exec(new ErrorResponse("No location found"));
            return;
        }
        geocodeClient.reverseGeocode(location.getLatitude(),
                location.getLongitude(),
                success,
                errorCallback,
                new Callback<Void>() {
                    @Override
                    public void exec(Void aVoid) {
                    }
                });
    }

    /**
     * The backend depends on the type. AIRPORT asks the consumer API for curated market locations
     * of type airport near the point. Every other type goes to the Google nearby search with the
     * type's string, which is null for NEARBY.
     */
    public void searchNearbyByTermAndType(String searchTerm, final PlaceSearchType type,
                                          final Callback<List<? extends PlaceSearchResult>> success,
                                          final Callback<ErrorResponse> errorCallback) {
        Location location = locationController.getLastCameraLocation();
        if (location == null) {
            location = locationController.getLastLocation();
        }
        if (location == null) {
            errorCallback.exec(new ErrorResponse("No location found"));
            return;
        }
        if (type.equals(PlaceSearchType.AIRPORT)) {
            consumerClient.getCuratedLocations(location, MarketLocation.Type.AIRPORT.toString(), new Callback<List<MarketLocation>>() {
                @Override
                public void exec(List<MarketLocation> marketLocations) {
                    // A null list becomes an empty list, so on this path a response always reaches
                    // the success callback.
                    if (marketLocations == null) {
                        success.exec(Collections.emptyList());
                        return;
                    }
                    success.exec(marketLocations);
                }
            }, errorCallback);
        } else {
            googlePlaceClient.searchNearby(location, searchTerm, type.getType(), new Callback<NearbyResult>() {
                @Override
                public void exec(NearbyResult nearbyResult) {
                    // Unlike the airport path, a null response or result list returns without
                    // calling either callback.
                    if (nearbyResult == null || nearbyResult.getResults() == null) {
                        return;
                    }
                    success.exec(nearbyResult.getResults());
                }
            }, errorCallback);
        }
    }

    public void autocomplete(String searchTerm,
                             Callback<AutocompleteResult> success,
                             Callback<ErrorResponse> errorCallback) {
        Location location = locationController.getLastCameraLocation();
        if (location == null) {
            location = locationController.getLastLocation();
        }
        if (location == null) {
            errorCallback.exec(new ErrorResponse("No location found"));
            return;
        }
        // The search is centred on the chosen coordinates.
        geocodeClient.autocomplete(location.getLatitude(),
                location.getLongitude(),
                searchTerm,
                5/*Limiting to 5 max results*/,
                success,
                errorCallback);
    }

    /**
     * Turns a search result from any of the three sources into an address with coordinates.
     * Autocomplete and nearby results need a details request by place id. Market locations already
     * carry their fields and answer synchronously. Any other result type matches no branch, and
     * neither callback runs.
     */
    public void getPlaceDetailsFromAutocomplete(final PlaceSearchResult result,
                                                final Callback<ArroAddressLatLng> success,
                                                final Callback<ErrorResponse> errorCallback) {
        if (result instanceof AutocompletePlaceResult) {
            AutocompletePlaceResult aResult = (AutocompletePlaceResult) result;
            googlePlaceClient.getPlaceDetails(aResult.getPlaceId(), new Callback<GeocodePlaceDetails>() {
                @Override
                public void exec(GeocodePlaceDetails geocodePlaceDetails) {
                    // Missing or empty details end silently with no callback. Only the first
                    // result is used.
                    if (geocodePlaceDetails == null || geocodePlaceDetails.getResults() == null ||
                            geocodePlaceDetails.getResults().isEmpty()) {
                        return;
                    }
                    ArroAddressLatLng address = geocodePlaceDetails.getResults().get(0).toArroAddressLatLng();
                    success.exec(address);
                }
            }, errorCallback);
        } else if (result instanceof NearbyResult.Result) {
            final NearbyResult.Result nResult = (NearbyResult.Result) result;
            googlePlaceClient.getPlaceDetails(nResult.getPlaceId(), new Callback<GeocodePlaceDetails>() {
                @Override
                public void exec(GeocodePlaceDetails geocodePlaceDetails) {
                    // Same silent return and first result as the autocomplete branch.
                    if (geocodePlaceDetails == null || geocodePlaceDetails.getResults() == null ||
                            geocodePlaceDetails.getResults().isEmpty()) {
                        return;
                    }
                    ArroAddressLatLng address = geocodePlaceDetails.getResults().get(0).toArroAddressLatLng();
                    success.exec(address);
                }
            }, errorCallback);
        } else if (result instanceof MarketLocation) {
            // Copies the market location's name and address fields into an address and pairs it
            // with the stored coordinates, with no network call.
            MarketLocation location = (MarketLocation) result;
            ArroAddress address = new ArroAddress(location.getName(), location.getAddress1(),
                    location.getAddress2(), location.getCity(), location.getState(),
                    location.getCountry(), location.getPostalCode());
            success.exec(new ArroAddressLatLng(address, location.getLatLng()));
        }
    }

    /**
     * The string is passed unchanged to the geocode client, which reports through the same two
     * callbacks.
     */
    public void getLatLngFromHouseNumber(final String houseNumber,
                                         final Callback<ArroAddressLatLng> callback,
                                         final Callback<ErrorResponse> errorCallback) {
        geocodeClient.geocode(houseNumber, callback, errorCallback);
    }

    /**
     * Routes between the two given points only; neither the camera nor the device location is
     * consulted.
     */
    public void getDirections(final LatLng origin,
                              final LatLng destination,
                              final Callback<GoogleDirectionsResponse> callback,
                              final Callback<ErrorResponse> errorCallback) {
        googlePlaceClient.getDirections(origin, destination, callback, errorCallback);
    }

    /**
     * Maps each search category to the place type string sent to nearby search. NEARBY carries
     * null, which searchNearbyByTermAndType passes on as is. The airport string is never sent,
     * because AIRPORT takes the curated-location path.
     */
    public enum PlaceSearchType {
        NEARBY(null),
        TRAIN("train_station"),
        AIRPORT("airport");

        private String type;

        public String getType() {
            return type;
        }

        PlaceSearchType(String type) {
            this.type = type;
        }
    }
}
