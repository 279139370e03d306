/*
 * Resolves addresses and places on Android by combining three back ends: the platform Geocoder for
 * forward and reverse geocoding on background AsyncTasks, the Places SDK client for autocomplete,
 * and Retrofit calls to a geocode web API for place-id and postal-code lookups. Each public method
 * starts one request and reports through the Callback objects it is given. Both Geocoder paths
 * turn the found Address into an ArroAddressLatLng through fromGoogleAddress. The fields
 * taskGeocode, taskReverse and lastPostalLookCall hold the latest request of each kind, so a newer
 * call can cancel the one still in flight.
 */
package com.melrelio.arro.arrolib.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.GoogleGeocodeResponse;
import com.melrelio.arro.arrolib.api.model.PostalLookupResponse;
import com.melrelio.arro.arrolib.api.model.google.AutocompleteResult;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Retrofit;

import timber.log.Timber;

public class GoogleGeocodeClient implements GeocodeClient {
    private final Geocoder geocoder;
    private final PlacesClient placesClient;
    private final GoogleGeocodeApi googleGeocodeApi;
    private final String googleApiKey;
    private final Gson gson;
    private final NetworkErrorController nec;

    /**
     * Latest forward and reverse geocode tasks, kept so the next call of the same kind can cancel
     * them before starting its own.
     */
    private AsyncTask<String, Void, ArroAddressLatLng> taskGeocode;
    private AsyncTask<LatLng, Void, ArroAddressLatLng> taskReverse;
    /**
     * Latest postal-code call; postalLookup cancels it before issuing a new one.
     */
    private Call<GoogleGeocodeResponse> lastPostalLookCall;

    public GoogleGeocodeClient(Context context, Retrofit retrofit, Gson gson, NetworkErrorController nec, String googleApiKey) {
        this.geocoder = new Geocoder(context);
        this.googleApiKey = googleApiKey;
        this.googleGeocodeApi = retrofit.create(GoogleGeocodeApi.class);
        // Places has to be initialized before Places.createClient on the next line can build a
        // client; initialization uses the application context.
        Places.initializeWithNewPlacesApiEnabled(context.getApplicationContext(), googleApiKey);
        this.placesClient = Places.createClient(context);
        this.gson = gson;
        this.nec = nec;
    }

    public void geocode(final String searchTerm, final Callback<ArroAddressLatLng> success, final Callback<ErrorResponse> failure) {
        // An earlier lookup that is still pending or running is cancelled. AsyncTask then calls
        // its onCancelled instead of onPostExecute, so the superseded caller gets neither success
        // nor failure.
        if (taskGeocode != null &&
                (taskGeocode.getStatus() == AsyncTask.Status.RUNNING ||
                        taskGeocode.getStatus() == AsyncTask.Status.PENDING)) {
            taskGeocode.cancel(true);
        }

        taskGeocode = new AsyncTask<String, Void, ArroAddressLatLng>() {
            // Combines the class name with the first four characters of a random UUID, e.g.
            // "GoogleGeocodeClient:3f9a", so log lines from overlapping tasks can be told apart.
            private final String tag = String.format("%s:%s", GoogleGeocodeClient.class.getSimpleName(), UUID.randomUUID().toString().substring(0, 4));
            // Set on the worker thread in doInBackground and read in onPostExecute on the main
            // thread; a non-null value selects the failure branch.
            private Exception error = null;

            @Override
            protected void onPreExecute() {
                Timber.tag(tag).d("--> EXECUTE geocode %s", searchTerm);
            }

            @Override
            protected ArroAddressLatLng doInBackground(String... searchTerm) {
                try {
                    // Asks for at most one match. An empty list makes get(0) below throw, and
                    // every exception, including an IOException from the Geocoder, is caught and
                    // stored, so no match ends as a failure callback.
                    final List<Address> addresses = GoogleGeocodeClient.this.geocoder.getFromLocationName(searchTerm[0], 1);

                    Timber.tag(tag).d("    Found %s addresses", addresses.size());
                    for (Address a : addresses) {
                        Timber.tag(tag).v("       %s", a.toString());
                    }

                    final LatLng location = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                    return GoogleGeocodeClient.this.fromGoogleAddress(addresses.get(0), location);
                } catch (Exception e) {
                    error = e;
                    return null;
                }
            }

            @Override
            protected void onCancelled() {
                Timber.tag(tag).w("<-- END EXECUTE Task canceled");
                // No error response on cancellation
            }

            @Override
            protected void onPostExecute(ArroAddressLatLng result) {
                // Failure receives an ErrorResponse with an empty message; the stored exception
                // only goes to the log.
                if (error != null) {
                    Timber.tag(tag).w(error, "<-- END EXECUTE Geocode failed");
                    failure.exec(new ErrorResponse(""));
                } else {
                    Timber.tag(tag).d("<--END EXECUTE Geocode finished");
                    success.exec(result);
                }
            }
        };

        taskGeocode.execute(searchTerm);
    }

    @Override
    public void reverseGeocode(final double latitude, final double longitude, final Callback<ArroAddressLatLng> success, final Callback<ErrorResponse> failure, final Callback<Void> cancelled) {
        // Same supersede rule as geocode, except that the cancelled task here reports through the
        // cancelled callback.
        if (taskReverse != null &&
                (taskReverse.getStatus() == AsyncTask.Status.RUNNING ||
                taskReverse.getStatus() == AsyncTask.Status.PENDING)) {
            taskReverse.cancel(true);
        }

        taskReverse = new AsyncTask<LatLng, Void, ArroAddressLatLng>() {

            private final String tag = String.format("%s:%s", GoogleGeocodeClient.class.getSimpleName(), UUID.randomUUID().toString().substring(0, 4));
            private Exception error = null;

            @Override
            protected void onPreExecute() {
                Timber.tag(tag).d("--> EXECUTE reverse geocode %s, %s", latitude, longitude);
            }

            @Override
            protected ArroAddressLatLng doInBackground(LatLng... location) {
                try {
                    final List<Address> addresses = GoogleGeocodeClient.this.geocoder
                            .getFromLocation(location[0].getLatitude(), location[0].getLongitude(), 1);

                    Timber.tag(tag).d("    Found %s addresses", addresses.size());
                    for (Address a : addresses) {
                        Timber.tag(tag).v("       %s", a.toString());
                    }

                    // Pairs the address with the requested coordinates rather than the found
                    // address's own, so the result keeps the point that was asked about.
                    return GoogleGeocodeClient.this.fromGoogleAddress(addresses.get(0), location[0]);
                } catch (Exception e) {
                    error = e;
                    return null;
                }
            }

            @Override
            protected void onCancelled() {
                Timber.tag(tag).w("<-- END EXECUTE Task canceled");
                // Unlike geocode, cancellation is reported to the caller, with a null argument.
                cancelled.exec(null);
            }

            @Override
            protected void onPostExecute(ArroAddressLatLng result) {
                // On any error, including no address found, the caller still gets success, with a
                // placeholder labelled "No address found" at the requested latitude and longitude;
                // this task never calls failure.
                if (error != null) {
                    Timber.tag(tag).w(error, "<-- END EXECUTE Reverse geocode failed");
                    final ArroAddress arroAddress = new ArroAddress("No address found", "", "",
                            "", "", "", "");

                    success.exec(new ArroAddressLatLng(arroAddress, new LatLng(latitude, longitude)));
                } else {
                    Timber.tag(tag).d("<--END EXECUTE Reverse geocode finished");
                    success.exec(result);
                }
            }
        };

        taskReverse.execute(new LatLng(latitude, longitude));
    }

    /**
     * Looks up a place id through the web geocode API; ArroCallback receives both the handler
     * below and the failure callback.
     */
    public void getAddressForPlaceId(String placeId, final Callback<ArroAddressLatLng> success, Callback<ErrorResponse> failure) {
        googleGeocodeApi.googlePlaceLookup(placeId, googleApiKey)
                .enqueue(new ArroCallback<>(gson, nec, new Callback<GoogleGeocodeResponse>() {

                    @Override
                    public void exec(GoogleGeocodeResponse response) {
                        // A missing response, an empty result list or a first result without
                        // address components is reported as success with null, not as failure;
                        // only the first result is converted.
                        if (response == null ||
                                response.getResults() == null ||
                                response.getResults().isEmpty() ||
                                response.getResults().get(0).getAddressComponents() == null) {
                            success.exec(null);
                            return;
                        }

                        success.exec(response.getResults().get(0).toArroAddressLatLng());
                    }

                }, failure));
    }

    @Override
    public void postalLookup(String postalCode, final Callback<List<PostalLookupResponse>> success, final Callback<ErrorResponse> failure) {
        if (lastPostalLookCall != null) {
            lastPostalLookCall.cancel();
        }

        // Device locale country code, e.g. "US"; it both restricts the request and filters the
        // result below.
        final String currentCountry = Locale.getDefault().getCountry();

        lastPostalLookCall = googleGeocodeApi.googleGeoCode(postalCode, Locale.getDefault().getCountry(), googleApiKey);
        lastPostalLookCall.enqueue(new ArroCallback<>(gson, nec, new Callback<GoogleGeocodeResponse>() {

            @Override
            public void exec(GoogleGeocodeResponse response) {
                // Same rule as getAddressForPlaceId: no usable first result means success with
                // null.
                if (response == null ||
                        response.getResults() == null ||
                        response.getResults().isEmpty() ||
                        response.getResults().get(0).getAddressComponents() == null) {

                    success.exec(null);
                    return;
                }


                String locality = null;
                String region = null;
                String regionAbbreviation = null;
                String country = null;

                List<PostalLookupResponse> lookupResponses = null;

                final List<GoogleGeocodeResponse.Component> components = response.getResults().get(0).getAddressComponents();
                lookupResponses = new ArrayList<>(components.size());
                // Only the first result's components are scanned. A component takes the first
                // branch its types match, and a later component of the same kind overwrites an
                // earlier one. Region keeps both the long and the short name, e.g. "California"
                // and "CA", while country keeps only the short code.
                for (GoogleGeocodeResponse.Component comp : components) {
                    if (comp.getTypes().contains("locality") || comp.getTypes().contains("postal_town")) {
                        locality = comp.getLongName();
                    } else if (comp.getTypes().contains("administrative_area_level_1")) {
                        region = comp.getLongName();
                        regionAbbreviation = comp.getShortName();
                    } else if (comp.getTypes().contains("country")) {
                        country = comp.getShortName();
                    }
                }

                // The list holds at most one entry, and only when the found country equals the
                // locale country. With locale country "US", a component short name "US" gives one
                // entry and "CA" gives an empty list, which is still passed to success.
                if (country != null && country.equals(currentCountry)) {
                    lookupResponses.add(new PostalLookupResponse(locality, region, regionAbbreviation));
                }

                success.exec(lookupResponses);
            }
        }, failure));
    }

    /**
     * Each call opens a new session token and limits predictions to the default locale's country.
     * The Places SDK task reports to its listeners: a success is mapped through
     * AutocompleteResult.fromPlacesSdk, and every failure becomes one fixed message.
     */
    @Override
    public void autocomplete(double latitude, double longitude, String searchText, int limit, final Callback<AutocompleteResult> successCallback, final Callback<ErrorResponse> failureCallback) {

        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountries(Locale.getDefault().getCountry())
                .setSessionToken(token)
                .setQuery(searchText)
                .build();

        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse) {

                AutocompleteResult results = AutocompleteResult.fromPlacesSdk(findAutocompletePredictionsResponse);
                successCallback.exec(results);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // The exception itself is dropped; the caller only sees this text.
                failureCallback.exec(new ErrorResponse("No places were found"));
            }
        });
    }

    /**
     * Keeps the text before the first comma of the first address line, e.g. "12 Main St,
     * Springfield, IL" becomes "12 Main St". When the Address has no lines, getMaxAddressLineIndex
     * returns -1 and the feature name is used instead.
     */
    private ArroAddressLatLng fromGoogleAddress(final Address address, final LatLng latLng) {

        String formattedAddress;
        if (address.getMaxAddressLineIndex() >= 0) {
            formattedAddress = address.getAddressLine(0);
            if (formattedAddress.contains(",")) {
                final String[] addParts = formattedAddress.split(",");
                // A line made only of commas, such as ",", splits to an empty array, so this check
                // keeps the whole line in that case.
                if (addParts.length > 0) {
                    formattedAddress = addParts[0];
                }
            }
        } else {
            formattedAddress = address.getFeatureName();
        }

        // The city falls back to the sub-locality when the locality is null.
        final ArroAddress arroAddress = new ArroAddress("", formattedAddress, "",
                address.getLocality() == null ? address.getSubLocality() : address.getLocality(),
                address.getAdminArea(), address.getCountryName(), address.getPostalCode());
        return new ArroAddressLatLng(arroAddress, latLng);
    }

    /**
     * Holds the four inputs of one autocomplete query; each getter returns the value given to the
     * constructor.
     */
    private static class AutocompleteParams {
        private double latitude;
        private double longitude;
        private String query;
        private int limit;

        public AutocompleteParams(double latitude, double longitude, String query, int limit) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.query = query;
            this.limit = limit;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getQuery() {
            return query;
        }

        public int getLimit() {
            return limit;
        }
    }
}
