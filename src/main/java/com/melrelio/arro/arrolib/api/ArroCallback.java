/*
 * Turns one Retrofit callback into a pair of app callbacks and sorts each outcome into success, a
 * server-reported error or a network error. Status 200 or 201 hands the body to success. Any other
 * status except 504 has its error body parsed by Gson into an ErrorResponse for failure. Gateway
 * timeouts, transport failures and exceptions raised while handling an error all go to the shared
 * NetworkErrorController.
 */
package com.melrelio.arro.arrolib.api;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * This class is used to differentiate between errors coming from the webserver
 * against actual technical issues.
 */
public class ArroCallback<T> implements Callback<T> {

    private final com.melrelio.arro.arrolib.util.Callback<T> success;
    private final com.melrelio.arro.arrolib.util.Callback<ErrorResponse> failure;
    private final NetworkErrorController networkErrorController;
    private final Gson gson;

    public ArroCallback(Gson gson,
            NetworkErrorController networkErrorController,
            com.melrelio.arro.arrolib.util.Callback<T> success,
            com.melrelio.arro.arrolib.util.Callback<ErrorResponse> failure) {
        this.gson = gson;
        this.networkErrorController = networkErrorController;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only these two codes count as success, so a 204 or any other 2xx status takes the error
        // branch below.
        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED) {
            success.exec(response.body());
        } else if (response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
            // gateway timeout is reported as a network error
            networkErrorController.notifyNetworkError(call, null);
        } else {
            // The try also wraps the failure callback, so an exception thrown inside that callback
            // is reported as a network error.
            try {
                ErrorResponse errorResponse = extractStatusCodes(response);
                failure.exec(errorResponse);
            } catch (Exception e) {
                // we really messed up here
                networkErrorController.notifyNetworkError(call, e);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        // A cancelled call invokes neither app callback, so the caller hears nothing about it.
        if (call.isCanceled()) {
            Timber.i("Call was canceled");
        } else {
            networkErrorController.notifyNetworkError(call, e);
        }
    }

    /**
     * Tries the raw error body first, then the HTTP status message, then a fixed text. Text that
     * is not a JSON object, such as a plain status message, fails inside Gson and yields an
     * ErrorResponse built from the status message instead.
     */
    private ErrorResponse extractStatusCodes(Response<T> response){
        try {
            String json = response.errorBody().string();
            if (TextUtils.isEmpty(json)) {
                json = response.message();
            }
            if (TextUtils.isEmpty(json)) {
                json = "No message provided";
            }

            return gson.fromJson(json, ErrorResponse.class);
        }catch(IOException| JsonParseException e){
            return new ErrorResponse(String.format("Failed to parse response to %s: %s",
                    "ErrorResponse",
                    response.message()));
        }
    }
}
