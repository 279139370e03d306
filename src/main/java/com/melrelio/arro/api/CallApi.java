/*
 * Declares one authorized POST that asks the server to start a driver call.
 */
package com.melrelio.arro.api;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CallApi {

    @Headers("Authorization: token")
    @POST("/p2d")
    Call<Void> initiateDriverCall();
}
