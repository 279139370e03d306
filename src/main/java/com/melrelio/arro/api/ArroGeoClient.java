/*
 * Wraps ArroGeoApi for vehicle availability and UK postcode completion. Each method builds a
 * request object, creates a Retrofit Call and enqueues it with an ArroCallback, which routes the
 * outcome to the caller's success or failure callback. The integer state constants name codes for
 * meter, logon, e-hail and availability states. getVehicles can also cancel the previously tracked
 * availability call, so repeated map refreshes leave only the newest one live.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.AvailabilityRequest;
import com.melrelio.arro.api.model.PostalCodeCompletionRequest;
import com.melrelio.arro.api.model.PostalCodeCompletionResponse;
import com.melrelio.arro.api.model.Vehicle;
import com.melrelio.arro.arrolib.api.ArroCallback;
import com.melrelio.arro.arrolib.api.ArroClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ArroGeoClient extends ArroClient {

    public static final Integer METER_STATE_FOR_HIRE = 0;
    public static final Integer METER_STATE_HIRED = 1;

    public static final Integer LOGON_STATE_OFF = 0;
    public static final Integer LOGON_STATE_ON = 1;

    public static final Integer EHAIL_STATE_NOT_PAIRED = 0;
    public static final Integer EHAIL_STATE_PAIRED_ARRO = 1;
    public static final Integer EHAIL_STATE_PAIRED_OTHER = 2;

    /**
     * The availability codes reuse the e-hail objects for 0 to 2 and add 3 and 4. They are boxed
     * Integers, so compare them with equals.
     */
    public static final Integer AVAILABILITY_STATE_LOGGED_OFF = EHAIL_STATE_NOT_PAIRED;    // 0
    public static final Integer AVAILABILITY_STATE_AVAILABLE = EHAIL_STATE_PAIRED_ARRO;    // 1
    public static final Integer AVAILABILITY_STATE_ON_JOB = EHAIL_STATE_PAIRED_OTHER;      // 2
    public static final Integer AVAILABILITY_STATE_UNAVAILABLE = 3;
    public static final Integer AVAILABILITY_STATE_METER_ON = 4;

    private final ArroGeoApi arroGeoApi;
    /**
     * Holds the last availability call issued with cancelPrevious true; calls made with it false
     * are never stored here.
     */
    private Call<List<Vehicle>> getVehiclesCall;

    public ArroGeoClient(Gson gson, Retrofit retrofit, ArroAppConfiguration appConfiguration, NetworkErrorController controller) {
        super(gson, retrofit, appConfiguration, controller);
        arroGeoApi = retrofit.create(ArroGeoApi.class);
    }

    public void getVehicles(List<String> vehicleTypes,
                            Double latitude,
                            Double longitude,
                            Integer minState,
                            Integer maxState,
                            Callback<List<Vehicle>> success,
                            Callback<ErrorResponse> failure,
                            boolean cancelPrevious) {
        AvailabilityRequest request = new AvailabilityRequest(vehicleTypes, latitude, longitude, minState, maxState);
        Call<List<Vehicle>> newGetVehicleCall = arroGeoApi.getAvailability(request);
        // Only tracked calls are cancelled. Suppose call A is made with true, B with false and C
        // with true: C cancels A, B runs on, and C becomes the tracked call.
        if (cancelPrevious) {
            if (getVehiclesCall != null) {
                getVehiclesCall.cancel();
            }
            getVehiclesCall = newGetVehicleCall;
        }
        // The new call is enqueued whether or not it was tracked. A cancelled earlier call still
        // completes through its own callback, because Retrofit reports cancellation as a failure.
        newGetVehicleCall.enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    public void getUkPostalCodeCompletions(String postcode, String cursor, Callback<PostalCodeCompletionResponse> success, Callback<ErrorResponse> failure) {
        arroGeoApi.getUkPostalCodeCompletion(new PostalCodeCompletionRequest(postcode, cursor))
                .enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    @Override
    protected String getClientId() {
        return appConfiguration.arroClientKey();
    }

    @Override
    protected String getClientSecret() {
        return appConfiguration.arroSecretKey();
    }

    /**
     * Lets components expose the shared geo client without constructing one.
     */
    public interface GeoClientProvider {
        ArroGeoClient getArroGeoClient();
    }
}
