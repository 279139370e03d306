/*
 * Declares the Retrofit service for the profile backend, where each method maps to one HTTP
 * endpoint and returns a Call that must be enqueued or executed before any request is sent.
 * Retrofit builds the implementation at runtime from these annotations, and the request objects
 * become the bodies. Fifteen of the eighteen methods send a fixed Authorization header. The other
 * three (createRegistration, startPasswordReset and getSupportedLocales) take the header value as
 * a parameter instead.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.api.model.DataCollectionRequest;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ChangePasswordRequest;
import com.melrelio.arro.arrolib.api.model.CreateProfileRequest;
import com.melrelio.arro.arrolib.api.model.ImageUploadResponse;
import com.melrelio.arro.arrolib.api.model.RegistrationRequest;
import com.melrelio.arro.arrolib.api.model.RegistrationResponse;
import com.melrelio.arro.arrolib.api.model.ResetPasswordRequest;
import com.melrelio.arro.arrolib.api.model.SaveSharedProfileRequest;
import com.melrelio.arro.arrolib.api.model.UpdateFcmRequest;
import com.melrelio.arro.arrolib.api.model.UpdateMobilePhoneRequest;
import com.melrelio.arro.arrolib.api.model.UpdateProfileRequest;
import com.melrelio.arro.arrolib.api.model.VerificationRequest;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ProfileApi {

    /**
     * GET on this path and POST on the same path in validateMobilePhone are separate actions, so
     * the HTTP method picks which one runs.
     */
    @GET("/validate/mobile")
    @Headers("Authorization: token")
    Call<Void> initiateMobileValitation();

    @Headers("Authorization: token")
    @POST("/validate/mobile")
    Call<Void> validateMobilePhone(@Body VerificationRequest request);

    @GET("/profile")
    @Headers("Authorization: token")
    Call<ArroProfile> getProfile();

    @GET("/profile/shared")
    @Headers("Authorization: token")
    Call<ArroProfile> getSharedProfile();

    /**
     * The body goes to /profile/confirm, and the server's resulting profile comes back as the
     * response.
     */
    @Headers("Authorization: token")
    @POST("/profile/confirm")
    Call<ArroProfile> saveSharedProfile(@Body SaveSharedProfileRequest request);

    @Headers("Authorization: token")
    @POST("/profile")
    Call<ArroProfile> createProfile(@Body CreateProfileRequest request);

    /**
     * This endpoint has no fixed header, so the caller supplies the full Authorization value;
     * ProfileClient.registerUser passes a Bearer value built from the client key and secret.
     */
    @POST("/registration")
    Call<RegistrationResponse> createRegistration(@Header("Authorization") String authInfo, @Body RegistrationRequest request);

    @Headers("Authorization: token")
    @PUT("/profile/fcm")
    Call<Void> updateFcm(@Body UpdateFcmRequest request);

    @Headers("Authorization: token")
    @PUT("/profile/mobilePhone")
    Call<ArroProfile> updateMobilePhone(@Body UpdateMobilePhoneRequest request);

    /**
     * PUT /password serves both ProfileClient.changePassword and ProfileClient.resetPassword,
     * which differ only in the request body they build.
     */
    @Headers("Authorization: token")
    @PUT("/password")
    Call<Void> resetPassword(@Body ChangePasswordRequest request);

    @DELETE("/profile")
    @Headers("Authorization: token")
    Call<Void> deleteProfile();

    @Headers("Authorization: token")
    @PUT("/profile")
    Call<ArroProfile> updateProfile(@Body UpdateProfileRequest updateProfileRequest);

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @DELETE("images/{imageId}")
    @Headers("Authorization: token")
    Call<Void> deleteImage(@Path("imageId") String imageId);

    /**
     * Sends one multipart part named "file" whose content type comes from the RequestBody the
     * caller builds.
     */
    @Headers("Authorization: token")
    @Multipart
    @POST("images")
    Call<ImageUploadResponse> uploadImage(@Part("file") RequestBody file);

    /**
     * Same multipart shape as uploadImage, but posted to images/orphan.
     */
    @Headers("Authorization: token")
    @Multipart
    @POST("images/orphan")
    Call<ImageUploadResponse> uploadImageForId(@Part("file") RequestBody file);


    /**
     * Takes its Authorization value from the caller; ProfileClient passes key() here.
     */
    @POST("/password/reset")
    Call<Void> startPasswordReset(@Header("Authorization") String authorizationHeader,
                                  @Body ResetPasswordRequest resetPasswordRequest);

    @GET("/international/locales")
    Call<List<ArroLocale>> getSupportedLocales(@Header("Authorization") String authorizationKey);

    @Headers("Authorization: token")
    @PUT("/profile/fraud/sessionId")
    Call<Void> setSessionId(@Body DataCollectionRequest request);

}
