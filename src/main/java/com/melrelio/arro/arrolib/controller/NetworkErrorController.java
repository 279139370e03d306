/*
 * Turns failed network calls into user-facing handling. The request URL is logged when one is
 * available. An ArroAuthException goes to the TokenInvalidHandler. Any other error opens
 * NetworkErrorActivity with a reason chosen by the exception type.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;
import android.content.Intent;

import com.melrelio.arro.arrolib.activity.NetworkErrorActivity;
import com.melrelio.arro.arrolib.exception.ArroAuthException;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;

import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;

import timber.log.Timber;

@Singleton
public class NetworkErrorController {

    private Application arroApplication;
    private TokenInvalidHandler tokenInvalidHandler;

    @Inject
    public NetworkErrorController(final Application arroApplication, final TokenInvalidHandler tokenInvalidHandler) {
        this.arroApplication = arroApplication;
        this.tokenInvalidHandler = tokenInvalidHandler;
    }

    public void notifyNetworkError(final Call call, Throwable t) {
        // Logs the request URL when both the request and its URL are present, otherwise an empty
        // string.
        Timber.e(t, "Network error %s ", call.request() != null && call.request().url() != null ? call.request().url().toString() : "");

        // An authentication failure is handed to the token handler instead of showing the error
        // screen.
        if (t instanceof ArroAuthException) {
            tokenInvalidHandler.handleInvalidToken();
        } else {
            final String reason;
            if (t instanceof SSLHandshakeException) {
                reason = "Unsupported crypto, contact support";
            } else if (t instanceof UnknownHostException) {
                reason = "Unable to reach server";
            } else {
                reason = "An unknown error occurred";
            }

            Intent intent = new Intent(arroApplication, NetworkErrorActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // Application context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_reason", reason);
            arroApplication.startActivity(intent);
        }
    }
}
