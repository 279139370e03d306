/*
 * Declares two Geocoding GET requests on the same path, one for a free-text address biased by
 * region and one for a place id. Both send the API key as a query parameter and fix the sensor
 * value.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.GoogleGeocodeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit Interface for the Google Geocoding API
 */
public interface GoogleGeocodeApi {

    @GET("/maps/api/geocode/json?sensor=NO")
    public Call<GoogleGeocodeResponse> googleGeoCode(
            @Query("address") String address,
            @Query("region") String region,
            @Query("key") String key
    );

    @GET("/maps/api/geocode/json?sensor=NO")
    public Call<GoogleGeocodeResponse> googlePlaceLookup(
            @Query("place_id") String placeId,
            @Query("key") String key
    );

}
