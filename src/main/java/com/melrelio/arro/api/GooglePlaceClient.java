/*
 * Wraps the Retrofit-built GooglePlacesApi so callers pass a Location or a place id plus
 * callbacks, and every request carries the stored key. Each call is enqueued asynchronously, and
 * its outcome goes through a GoogleCallback that also receives the shared NetworkErrorController.
 */
package com.melrelio.arro.api;

import android.location.Location;

import com.melrelio.arro.api.model.PlaceDetails;
import com.melrelio.arro.arrolib.api.GoogleCallback;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.api.model.google.NearbyResult;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GooglePlaceClient {
	protected final GooglePlacesApi googlePlacesApi;
	protected final NetworkErrorController nec;
	private final String apiKey;
	private Call<AutocompleteResult> lastAutocompleteCall;

	public GooglePlaceClient(Retrofit retrofit, NetworkErrorController nec, String apiKey) {
		googlePlacesApi = retrofit.create(GooglePlacesApi.class);
		this.nec = nec;
		this.apiKey = apiKey;
	}

	public void searchNearby(Location location, String query, String types, Callback<NearbyResult> callback, Callback<ErrorResponse> failure) {
		// Builds the "lat,lng" text with %s, which uses the plain Double text, so 40.5 and -3.25
		// become "40.5,-3.25" with no rounding.
		String locationQuery = String.format("%s,%s", location.getLatitude(), location.getLongitude());
		googlePlacesApi.searchNearby(locationQuery, query, types, apiKey).enqueue(new GoogleCallback<>(nec, callback, failure));
	}

	public void getPlaceDetails(String id, Callback<PlaceDetails> callback, Callback<ErrorResponse> failure) {
		// The id goes out as the placeid query parameter, and both success and failure arrive
		// through the GoogleCallback.
		googlePlacesApi.placeById(id, apiKey).enqueue(new GoogleCallback<>(nec, callback, failure));
	}
}
