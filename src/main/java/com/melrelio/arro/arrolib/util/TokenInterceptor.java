package com.melrelio.arro.arrolib.util;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.model.TokenResponse;
import com.melrelio.arro.arrolib.exception.ArroAuthException;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Replaces the placeholder "Authorization: token" header of API calls with the stored access
 * token. On a 401 it refreshes the token once (grant_type=refresh_token), stores the new tokens
 * and repeats the call. A refused refresh fails the call with ArroAuthException, which
 * NetworkErrorController hands to the TokenInvalidHandler.
 */
@Singleton
public class TokenInterceptor implements Interceptor {

    private static final String HEADER_AUTHORIZATION = "Authorization";

    private final AppConfiguration appConfiguration;
    private final Gson gson;

    @Inject
    public TokenInterceptor(AppConfiguration appConfiguration, @Named("auth") Gson gson) {
        this.appConfiguration = appConfiguration;
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Calls without the placeholder, such as key() calls, pass unchanged.
        if (!AuthType.TOKEN.equals(request.header(HEADER_AUTHORIZATION))) {
            return chain.proceed(request);
        }

        String accessToken = appConfiguration.arroAccessToken();
        Response response = chain.proceed(withToken(request, accessToken));
        // A guest has no session to renew: the 401 goes to the caller as an error response.
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED || TextUtils.isEmpty(appConfiguration.arroRefreshToken())) {
            return response;
        }
        response.close();
        return chain.proceed(withToken(request, refreshToken(chain, accessToken)));
    }

    private Request withToken(Request request, String accessToken) {
        return request.newBuilder().header(HEADER_AUTHORIZATION, "Bearer " + accessToken).build();
    }

    /**
     * Synchronized so that parallel 401s refresh only once: a call whose token was replaced in the
     * meantime just gets the new one. Sends the same request as ArroAuthApi.requestTokenRefresh.
     * A 4xx answer means the refresh token is refused; a 5xx stays an ordinary network error.
     */
    private synchronized String refreshToken(Chain chain, String rejectedToken) throws IOException {
        String currentToken = appConfiguration.arroAccessToken();
        if (!TextUtils.equals(currentToken, rejectedToken)) {
            return currentToken;
        }
        String refreshToken = appConfiguration.arroRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            throw new ArroAuthException("No refresh token");
        }

        HttpUrl url = HttpUrl.get(appConfiguration.arroAuthApiEndpoint())
                .resolve("/token?grant_type=refresh_token").newBuilder()
                .addQueryParameter("client_id", appConfiguration.arroClientKey())
                .addQueryParameter("client_secret", appConfiguration.arroSecretKey())
                .addQueryParameter("refresh_token", refreshToken)
                .build();
        Request refresh = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build();
        try (Response response = chain.proceed(refresh)) {
            if (!response.isSuccessful() || response.body() == null) {
                String message = "Token refresh failed: " + response.code();
                throw response.code() < 500 ? new ArroAuthException(message) : new IOException(message);
            }
            TokenResponse tokenResponse = gson.fromJson(response.body().charStream(), TokenResponse.class);
            appConfiguration.updateArroToken(tokenResponse);
            return tokenResponse.getAccessToken();
        }
    }
}
