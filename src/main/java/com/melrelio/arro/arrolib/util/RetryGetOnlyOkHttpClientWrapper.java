package com.melrelio.arro.arrolib.util;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds two clients from one builder, so they share its connection pool, dispatcher and
 * interceptors. GET calls go to the one that retries after a connection failure. Every other
 * method goes to the one that doesn't, so a POST that may have reached the server, such as an
 * order, is never sent twice.
 */
public class RetryGetOnlyOkHttpClientWrapper extends OkHttpClient {
    private final OkHttpClient retryingClient;
    private final OkHttpClient nonRetryingClient;

    public RetryGetOnlyOkHttpClientWrapper(OkHttpClient.Builder builder) {
        retryingClient = builder.retryOnConnectionFailure(true).build();
        nonRetryingClient = builder.retryOnConnectionFailure(false).build();
    }

    /**
     * Only calls are wrapped. The settings getters inherited from OkHttpClient describe a default
     * client, not the delegates.
     */
    @Override
    public Call newCall(Request request) {
        return "GET".equals(request.method())
                ? retryingClient.newCall(request)
                : nonRetryingClient.newCall(request);
    }
}
