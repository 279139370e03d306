/*
 * Wraps CallApi: initiateDriverCall enqueues the POST and routes the result through ArroCallback
 * to the caller's success or failure callback. Unlike ArroGeoClient, it supplies empty client
 * credentials.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.api.ArroCallback;
import com.melrelio.arro.arrolib.api.ArroClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.gson.Gson;

import javax.inject.Named;

import retrofit2.Retrofit;

public class CallClient extends ArroClient {

    private final CallApi callApi;

    public CallClient(@Named("consumer") Gson gson,
                      @Named("call") Retrofit retrofit,
                      ArroAppConfiguration appConfiguration,
                      NetworkErrorController nec) {
        super(gson, retrofit, appConfiguration, nec);
        callApi = retrofit.create(CallApi.class);
    }

    public void initiateDriverCall(Callback<Void> success, Callback<ErrorResponse> failure) {
        callApi.initiateDriverCall().enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    @Override
    protected String getClientId() {
        return "";
    }

    @Override
    protected String getClientSecret() {
        return "";
    }
}
