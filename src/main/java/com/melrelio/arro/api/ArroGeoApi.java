package com.melrelio.arro.api;

import com.melrelio.arro.api.model.AvailabilityRequest;
import com.melrelio.arro.api.model.PostalCodeCompletionRequest;
import com.melrelio.arro.api.model.PostalCodeCompletionResponse;
import com.melrelio.arro.api.model.Vehicle;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Geo service calls. Both send the fixed Authorization header and post their request as the body.
 */
public interface ArroGeoApi {
    @Headers("Authorization: token")
    @POST("/consumer/availability")
    Call<List<Vehicle>> getAvailability(@Body AvailabilityRequest request);

    /**
     * Posts a postal code completion request for the query postcode and cursor position string.
     * This endpoint is UK only.
     *
     * @param request {@link PostalCodeCompletionRequest}
     */
    @Headers("Authorization: token")
    @POST("/consumer/postal")
    Call<PostalCodeCompletionResponse> getUkPostalCodeCompletion(@Body PostalCodeCompletionRequest request);
}
