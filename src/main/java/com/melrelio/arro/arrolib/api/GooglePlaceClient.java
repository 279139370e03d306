/*
 * Wraps the Places web API interface with the API key and the network error controller, and passes
 * each Retrofit response through GoogleCallback to the caller's success or failure callback.
 * Nearby searches are memoized per instance in a concurrent map. Autocomplete keeps its latest
 * call so that a new query cancels the previous one.
 */
package com.melrelio.arro.arrolib.api;

import android.location.Location;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.api.model.google.GeocodePlaceDetails;
import com.melrelio.arro.arrolib.api.model.google.GoogleDirectionsResponse;
import com.melrelio.arro.arrolib.api.model.google.NearbyResult;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

public class GooglePlaceClient {
    protected final PlacesApi placesApi;
    protected final NetworkErrorController nec;
    private final String googleApiKey;
    /**
     * Keyed by name, type and position rounded to five decimals; entries stay for the life of this
     * client.
     */
    private final Map<String, NearbyResult> nearbySearchCache = new ConcurrentHashMap<>();

    private Call<AutocompleteResult> lastAutocompleteCall;

    @Inject
    public GooglePlaceClient(@Named("place") Retrofit placeRetrofit, NetworkErrorController nec, String googleApiKey) {
        this.placesApi = placeRetrofit.create(PlacesApi.class);
        this.nec = nec;
        this.googleApiKey = googleApiKey;
    }

    public void searchNearby(Location location, String name, String type, Callback<NearbyResult> success, final Callback<ErrorResponse> failure) {
        // Example: name "cafe" and type "restaurant" at 52.3702157, 4.8951679 give
        // "cafe-restaurant-52.37022,4.89517". Locale.US keeps a dot as the decimal separator, and
        // points about a metre apart share one entry.
        final String key = String.format("%s-%s-%s", name, type, String.format(Locale.US, "%.5f,%.5f", location.getLatitude(), location.getLongitude()));

        if (nearbySearchCache.containsKey(key) == true) {
            success.exec(nearbySearchCache.get(key));
            return;
        }

        placesApi.searchNearby(String.format(Locale.US, "%.5f,%.5f", location.getLatitude(), location.getLongitude()),
                name, type, googleApiKey).
                enqueue(new GoogleCallback<>(nec, new Callback<NearbyResult>() {
            @Override
            public void exec(NearbyResult nearbyResult) {
                // Only non-null results are cached, so a null result is fetched again on the next
                // search.
                if (nearbyResult != null) {
                    nearbySearchCache.put(key, nearbyResult);
                }
                success.exec(nearbyResult);
            }
        }, failure));
    }

    public void autocomplete(Location location,
                             String title,
                             final Callback<AutocompleteResult> successCallback,
                             final Callback<ErrorResponse> failureCallback) {

        // Cancels a previous query that may still be in flight before a new one is issued.
        if (lastAutocompleteCall != null) {
            lastAutocompleteCall.cancel();
        }

        // %s prints the full double, e.g. "52.3702157,4.8951679", unlike the rounded form that
        // searchNearby sends.
        final String latLong = String.format("%s,%s", location.getLatitude(), location.getLongitude());
        // Retrofit leaves out a query parameter whose value is null, so no type is sent.
        lastAutocompleteCall = placesApi.autocomplete(latLong, title, null, googleApiKey);

        lastAutocompleteCall.enqueue(new GoogleCallback<>(nec, successCallback, failureCallback));
    }

    public void getPlaceDetails(String placeId, Callback<GeocodePlaceDetails> successCallback, Callback<ErrorResponse> failureCallback) {
        placesApi.placeByIdFromGeocode(placeId, googleApiKey).enqueue(new GoogleCallback<>(nec, successCallback, failureCallback));

    }

    public void getDirections(LatLng start, LatLng end,
                              Callback<GoogleDirectionsResponse> successCallback,
                              final Callback<ErrorResponse> failureCallback) {

      // Origin and destination are sent as "latitude,longitude" strings.
      placesApi.getDirections(String.format("%s,%s",start.getLatitude(), start.getLongitude() ),
                              String.format("%s,%s",end.getLatitude(),end.getLongitude()), googleApiKey)
              .enqueue(new GoogleCallback<>(nec, successCallback, failureCallback));

    }
}
