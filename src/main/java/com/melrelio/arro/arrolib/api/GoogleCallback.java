/*
 * Routes Retrofit results for Google calls to app callbacks. Status 200 or 201 passes the body to
 * success, while a 504 or a transport failure goes to the NetworkErrorController, and
 * cancellations are only logged. Unlike ArroCallback, it ignores the error body, so every other
 * status reaches failure with the same fixed message.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * This class is used to differentiate between errors coming from the webserver
 * against actual technical issues.
 */
public class GoogleCallback<T> implements Callback<T> {

    private final com.melrelio.arro.arrolib.util.Callback<T> success;
    private final com.melrelio.arro.arrolib.util.Callback<ErrorResponse> failure;
    private final NetworkErrorController nec;

    public GoogleCallback(NetworkErrorController nec,
                          com.melrelio.arro.arrolib.util.Callback<T> success,
                          com.melrelio.arro.arrolib.util.Callback<ErrorResponse> failure) {
        this.nec = nec;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED) {
            success.exec(response.body());
        }
        else if(response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
            // gateway timeout is reported as a network error
            nec.notifyNetworkError(call, null);
        }
        else{
            // Any exception from building the error or from the failure callback is reported as a
            // network error together with that exception.
            try {
                ErrorResponse errorResponse = new ErrorResponse("Something went wrong");
                failure.exec(errorResponse);
            } catch (Exception e) {
                // we really messed up here
                nec.notifyNetworkError(call, e);
            }
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable e) {
        // A cancelled call invokes neither success nor failure.
        if(call.isCanceled()){
            Timber.i("Call was canceled");
        }else {
            nec.notifyNetworkError(call, e);
        }
    }



}
