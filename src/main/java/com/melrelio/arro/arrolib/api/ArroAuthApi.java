/*
 * Describes the authentication service's endpoints as a Retrofit interface, where each method
 * returns an unexecuted Call that the caller must enqueue or execute. Several token grants share
 * one path and return a TokenResponse. Token validation and the username lookup use paths of their
 * own.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.CheckEmailResponse;
import com.melrelio.arro.arrolib.api.model.TokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit Interface for available Auth Services
 */
public interface ArroAuthApi {

    /**
     * Each token flow is chosen by the grant_type fixed in the path, and the client credentials
     * always travel in the form body.
     */
    @FormUrlEncoded
    @POST("/token?grant_type=password")
    Call<TokenResponse> requestToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username,
            @Field("password") String password);

    /**
     * The one-time code grant names the account by arro_id rather than by username.
     */
    @FormUrlEncoded
    @POST("/token?grant_type=otp")
    Call<TokenResponse> requestTokenForOtp(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("arro_id") String arroId,
            @Field("code") String otpVerificationcode);


    /**
     * Sends an externally issued Google token together with an arro_id.
     */
    @FormUrlEncoded
    @POST("/token?grant_type=google_token")
    Call<TokenResponse> requestTokenForGoogle(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("arro_id") String arroId,
            @Field("token") String token);

    /**
     * The Facebook grant adds a second query parameter that selects the provider, and it sends no
     * account identifier.
     */
    @FormUrlEncoded
    @POST("/token?grant_type=authorization_code&provider=FACEBOOK")
    Call<TokenResponse> requestTokenForFacebook(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("external_access_token") String facebookToken);

    /**
     * AuthClient puts the joined reset pin digits into the password field, so this grant reuses
     * the field names of the password grant.
     */
    @FormUrlEncoded
    @POST("/token?grant_type=pin")
    Call<TokenResponse> requestTokenForPasswordReset(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username,
            @Field("password") String password);

    /**
     * Sends no client credentials, and the result type is Void, so only the status code matters to
     * the caller.
     */
    @FormUrlEncoded
    @POST("/validate")
    Call<Void> validateAccessToken(
            @Field("token") String token,
            @Field("role") String role);

    @FormUrlEncoded
    @POST("/token?grant_type=refresh_token")
    Call<TokenResponse> requestTokenRefresh(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("refresh_token") String refreshToken);

    /**
     * Looks up the given username and returns the result as a CheckEmailResponse.
     */
    @FormUrlEncoded
    @POST("/check")
    Call<CheckEmailResponse> checkEmailExists(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("username") String username);
}
