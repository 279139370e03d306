/*
 * Retrofit interface for Google Maps web services: place autocomplete, driving directions, nearby
 * search and geocoding by place id. Each method returns a Call for the caller to enqueue, and
 * every request carries the API key as the "key" query parameter.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.api.model.google.GeocodePlaceDetails;
import com.melrelio.arro.arrolib.api.model.google.GoogleDirectionsResponse;
import com.melrelio.arro.arrolib.api.model.google.NearbyResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesApi {

    /**
     * Results are ranked by distance from the given location through the fixed query in the path.
     */
    @GET("/maps/api/place/autocomplete/json?rankby=distance")
    Call<AutocompleteResult> autocomplete(@Query("location") String latLng,
                                          @Query("input") String query,
                                          @Query("type") String type,
                                          @Query("key") String apiKey);

    /**
     * Without a leading slash this path resolves relative to the base URL's path, while the others
     * resolve from the host root; driving mode and alternative routes are fixed in the URL.
     */
    @GET("maps/api/directions/json?mode=DRIVING&alternatives=true")
    Call<GoogleDirectionsResponse> getDirections(@Query("origin") String origin,
                                                 @Query("destination") String destination,
                                                 @Query("key") String apiKey);

    @GET("/maps/api/place/nearbysearch/json?rankby=distance")
    Call<NearbyResult> searchNearby(
            @Query("location") String location,
            @Query("keyword") String keyword,
            @Query("type") String type,
            @Query("key") String apiKey
    );

    @GET("/maps/api/geocode/json")
    Call<GeocodePlaceDetails> placeByIdFromGeocode(@Query("place_id") String placeId, @Query("key") String apiKey);
}
