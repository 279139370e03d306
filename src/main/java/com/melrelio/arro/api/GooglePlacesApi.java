/*
 * Declares three Places web endpoints as Retrofit calls: nearby search and autocomplete, both
 * fixed to rankby=distance in the path, and details lookup by place id. Each method takes the key
 * as a query parameter.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.api.model.PlaceDetails;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.api.model.google.NearbyResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GooglePlacesApi {
	/**
	 * Retrofit adds the annotated parameters after the fixed rankby=distance, so location must
	 * already be the "lat,lng" text the caller builds.
	 */
	@GET("/maps/api/place/nearbysearch/json?rankby=distance")
	Call<NearbyResult> searchNearby(@Query("location") String location, @Query("keyword") String query, @Query("type") String type, @Query("key") String apiKey);

	@GET("/maps/api/place/autocomplete/json?rankby=distance")
	Call<AutocompleteResult> autocomplete(@Query("location") String location, @Query("input") String query, @Query("type") String type, @Query("key") String apiKey);

	@GET("/maps/api/place/details/json")
	Call<PlaceDetails> placeById(@Query("placeid") String id, @Query("key") String apiKey);
}
