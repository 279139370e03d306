package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.CheckEmailResponse;
import com.melrelio.arro.arrolib.api.model.TokenResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit Interface for available Auth Services
 */
public interface ArroAuthApi {

    /**
     * Each token flow is chosen by the grant_type fixed in the path, and the client credentials
     * always travel as query parameters.
     */
    @POST("/token?grant_type=password")
    Call<TokenResponse> requestToken(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("username") String username,
            @Query("password") String password);

    @POST("/token?grant_type=otp")
    Call<TokenResponse> requestTokenForOtp(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("arro_id") String arroId,
            @Query("code") String otpVerificationcode);


    @POST("/token?grant_type=google_token")
    Call<TokenResponse> requestTokenForGoogle(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("arro_id") String arroId,
            @Query("token") String token);

    /**
     * The provider is fixed in the path next to the grant type, and this flow sends no arro_id or
     * username.
     */
    @POST("/token?grant_type=authorization_code&provider=FACEBOOK")
    Call<TokenResponse> requestTokenForFacebook(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("external_access_token") String facebookToken);

    /**
     * Uses the same parameter names as the password grant under grant_type=pin, so the password
     * slot carries the reset pin.
     */
    @POST("/token?grant_type=pin")
    Call<TokenResponse> requestTokenForPasswordReset(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("username") String username,
            @Query("password") String password);

    /**
     * No body is read here, so only the status code tells whether the token is accepted for the
     * given role.
     */
    @POST("/validate")
    Call<Void> validateAccessToken(
            @Query("token") String token,
            @Query("role") String role);

    @POST("/token?grant_type=refresh_token")
    Call<TokenResponse> requestTokenRefresh(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("refresh_token") String refreshToken);

    @POST("/check")
    Call<CheckEmailResponse> checkEmailExists(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("username") String username);
}
