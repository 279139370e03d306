package com.melrelio.arro.arrolib.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Logs each request and response line with their headers through Timber. Bodies are not logged,
 * and the Authorization value is redacted.
 */
public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Timber.tag("OkHttp").d(message);
        }
    });

    public LoggingInterceptor() {
        delegate.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        delegate.redactHeader("Authorization");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
