/*
 * Wraps the authentication endpoints so that callers pass only account data and two callbacks.
 * Each method reads the client key and secret from AppConfiguration at call time, enqueues the
 * request and returns at once. The outcome reaches the callbacks through ArroCallback, and network
 * problems reach the injected NetworkErrorController instead. The Retrofit proxy is created once
 * in the constructor and reused for every request.
 */
package com.melrelio.arro.arrolib.api;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.model.CheckEmailResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.TokenResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * API Wrapper for Authentication endpoints
 */

@Singleton
public class AuthClient extends ArroClient {

    private ArroAuthApi authApi;

    @Inject
    public AuthClient(AppConfiguration appConfiguration,
            @Named("auth") Retrofit retrofit,
            @Named("auth") Gson gson,
            NetworkErrorController controller) {
        super(gson, retrofit, appConfiguration, controller);
        authApi = retrofit.create(ArroAuthApi.class);
    }


    /**
     * The email travels in the username form field of the password grant.
     */
    public void requestTokenForArroAccount(String email,
            String password,
            Callback<TokenResponse> success,
            Callback<ErrorResponse> failure) {
        authApi.requestToken(appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey(),
                email,
                password)
                .enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    public void requestTokenForOtp(String arroId, String otpVerificationcode,
            Callback<TokenResponse> success,
            Callback<ErrorResponse> failure){
        authApi.requestTokenForOtp(appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey(),
                arroId,
                otpVerificationcode)
                .enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    /**
     * Passes the Google access token alongside the arro id.
     */
    public void requestTokenForGoogle(String arroId,
            String googleAccessToken,
            Callback<TokenResponse> success,
            Callback<ErrorResponse> failure){

        authApi.requestTokenForGoogle(appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey(),
                arroId,
                googleAccessToken)
                .enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    public void requestTokenForPasswordReset(String email,
            List<Integer> pin,
            Callback<TokenResponse> success,
            Callback<ErrorResponse> failure) {
        // The pin arrives as separate digits, so [1, 2, 3, 4] is sent as "1234" and an empty list
        // sends an empty string.
        String pinStr = TextUtils.join("", pin);// join the digits into a single pin string
        authApi.requestTokenForPasswordReset(appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey(),
                email,
                pinStr)
                .enqueue(new ArroCallback<>(gson,nec, success, failure));
    }

    public void validateToken(String authToken, Callback<Void> success, Callback<ErrorResponse> failure){
        // Validation always claims the PASSENGER role, sends no client credentials, and passes the
        // empty Void body to success.
        authApi.validateAccessToken(authToken, "PASSENGER").enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    /**
     * Exchanges a refresh token for a new TokenResponse using the configured client credentials.
     */
    public void refreshToken(String refresh,
            Callback<TokenResponse> success,
            Callback<ErrorResponse> failure){

        authApi.requestTokenRefresh(
                appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey(),
                refresh)
            .enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    public void checkEmailExists(String email,
            Callback<CheckEmailResponse> success,
            Callback<ErrorResponse> failure){
        // The lookup result arrives in the success callback, while any status other than 200, 201
        // or 504 goes to failure.
        authApi.checkEmailExists(
                appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey(),
                email
        ).enqueue(new ArroCallback<>(gson, nec, success, failure));
    }

    /**
     * Both overrides read the same configuration keys that go into the request bodies, so key() in
     * the base class matches them.
     */
    @Override
    protected String getClientId() {
        return appConfiguration.arroClientKey();
    }

    @Override
    protected String getClientSecret() {
        return appConfiguration.arroSecretKey();
    }

    /**
     * These listener contracts serve callers that report token and email results through
     * interfaces rather than through the Callback pair.
     */
    public interface OnTokenRefreshListener {
        void onTokenRefreshed(TokenResponse token);
        void onTokenRejected();
    }


    public interface OnTokenValidListener {
        void onTokenValid(Boolean isValid);
    }

    public interface OnTokenGrantedListener {
        void onTokenGranted(TokenResponse accessToken);
        void onNoTokenGranted(ErrorResponse errorResponse);
    }

    public interface OnEmailCheckListener {
        void onEmailValid(boolean b);
    }
}
