/*
 * Wraps ProfileApi in callback-style methods, so callers never handle Retrofit Calls directly.
 * Each method builds a request object from plain arguments, sends it with enqueue so it returns at
 * once, and routes the outcome through an ArroCallback that gets the shared gson and nec from
 * ArroClient. Phone numbers are turned into E.164 strings before they are sent. Registration and
 * phone-update failures are wrapped in more specific error types before they reach the caller's
 * error callback. Most methods build their callback through generateCallback, so a subclass can
 * change that wrapping in one place.
 */
package com.melrelio.arro.arrolib.api;

import android.graphics.Bitmap;

import com.melrelio.arro.api.model.DataCollectionRequest;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ChangePasswordRequest;
import com.melrelio.arro.arrolib.api.model.CreateProfileRequest;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.ImageUploadResponse;
import com.melrelio.arro.arrolib.api.model.RegistrationRequest;
import com.melrelio.arro.arrolib.api.model.RegistrationResponse;
import com.melrelio.arro.arrolib.api.model.ResetPasswordRequest;
import com.melrelio.arro.arrolib.api.model.SaveSharedProfileRequest;
import com.melrelio.arro.arrolib.api.model.UpdateFcmRequest;
import com.melrelio.arro.arrolib.api.model.UpdateMobilePhoneRequest;
import com.melrelio.arro.arrolib.api.model.UpdateProfileRequest;
import com.melrelio.arro.arrolib.api.model.VerificationRequest;
import com.melrelio.arro.arrolib.api.model.error.AuthErrorResponse;
import com.melrelio.arro.arrolib.api.model.error.UpdatePhoneErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.model.RegistrationProfile;
import com.melrelio.arro.arrolib.controller.model.SignupProfile;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Abstract, so it needs a concrete subclass; the methods marked final can't be overridden, while
 * the image, locale and session methods can.
 */
public abstract class ProfileClient extends ArroClient implements PasswordResetClient {

    /**
     * Created once in the constructor and shared by every request method; all of them go through
     * this proxy.
     */
    protected final ProfileApi profileApi;

    public ProfileClient(Gson gson, Retrofit retrofit, AppConfiguration appConfiguration, NetworkErrorController nec) {
        super(gson, retrofit, appConfiguration, nec);
        // retrofit.create builds the ProfileApi proxy from its annotations, so the base URL and
        // converters set on this Retrofit apply to every call.
        profileApi = retrofit.create(ProfileApi.class);
    }

    /**
     * Override hook used by most methods. validatePhoneNumber, updateFcm and setSessionId build
     * ArroCallback directly, so an override does not reach them.
     */
    public <T> ArroCallback<T> generateCallback(Gson gson, NetworkErrorController nec, Callback<T> callback, Callback<ErrorResponse> errorCallback) {
        return new ArroCallback<T>(gson, nec, callback, errorCallback);
    }

    public final void getProfile(final Callback<ArroProfile> callback, final Callback<ErrorResponse> errorCallback) {
        profileApi.getProfile().enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    public final void getSharedProfile(final Callback<ArroProfile> callback, final Callback<ErrorResponse> errorCallback) {
        profileApi.getSharedProfile().enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    public final void saveSharedProfile(final SaveSharedProfileRequest request,
                                        final Callback<ArroProfile> callback,
                                        final Callback<ErrorResponse> errorCallback) {
        profileApi.saveSharedProfile(request).enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    /**
     * Formats the number as E.164 before sending. For example, country code 1 and national number
     * 5550100 become "+15550100", even though the local variable is called nationalNumber.
     */
    public final void createProfile(RegistrationProfile p, PhoneNumber number, String token,
                                    Callback<ArroProfile> callback,
                                    Callback<ErrorResponse> errorCallback) {
        String nationalNumber =
                PhoneNumberUtil.getInstance().format(
                        number,
                        PhoneNumberUtil.PhoneNumberFormat.E164
                );

        CreateProfileRequest r = new CreateProfileRequest(p, nationalNumber, token);
        profileApi.createProfile(r).enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );

    }

    /**
     * Unlike the other overload, this builds the request from the SignupProfile alone, with no
     * phone formatting or token.
     */
    public final void createProfile(SignupProfile profile,
                                    final Callback<ArroProfile> callback,
                                    Callback<ErrorResponse> errorCallback) {
        CreateProfileRequest r = new CreateProfileRequest(profile);
        profileApi.createProfile(r).enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    public final void registerUser(RegistrationProfile p, PhoneNumber number, String token,
                                   final Callback<RegistrationResponse> callback,
                                   final Callback<ErrorResponse> failure) {
        String nationalNumber =
                PhoneNumberUtil.getInstance().format(
                        number,
                        PhoneNumberUtil.PhoneNumberFormat.E164
                );

        // Produces "Bearer <client key>:<secret key>" from the app configuration; it goes in the
        // Authorization header for registration only.
        String keyAndSecret = String.format(
                "Bearer %s:%s",
                appConfiguration.arroClientKey(),
                appConfiguration.arroSecretKey()
        );

        // The username is the first name plus the last name's initial, so "Ana" and "Lee" give
        // "AnaL". An empty last name adds no initial.
        profileApi.createRegistration(
                keyAndSecret,
                new RegistrationRequest(
                        p.getEmailAddress(),
                        p.getFirstName()+(p.getLastName().isEmpty() ? "" : p.getLastName().substring(0,1)),
                        p.getPassword(),
                        p.getFirstName(),
                        p.getLastName(),
                        nationalNumber,
                        token
                )).enqueue(generateCallback(gson, nec,
                callback,
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse object) {
                        // Every registration failure reaches the caller wrapped in an
                        // AuthErrorResponse built from the original error, so the caller never
                        // gets the plain ErrorResponse.
                        failure.exec(new AuthErrorResponse(object));
                    }
                }
        ));
    }

    public final void initiateMobileValidation(
            Callback<Void> callback,
            Callback<ErrorResponse> errorCallback)
    {
        profileApi.initiateMobileValitation().enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    public final void validatePhoneNumber(String code,
                                          Callback<Void> callback,
                                          Callback<ErrorResponse> errorCallback) {
        // Builds ArroCallback directly instead of calling generateCallback, so subclass overrides
        // of that hook don't apply here.
        profileApi.validateMobilePhone(new VerificationRequest(code)).enqueue(
                new ArroCallback<>(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    public final void updateFcm(final String fcmToken,
                                Callback<Void> callback,
                                Callback<ErrorResponse> errorCallback) {
        UpdateFcmRequest r = new UpdateFcmRequest(fcmToken);
        // Also builds ArroCallback directly, skipping generateCallback.
        profileApi.updateFcm(r).enqueue(
                new ArroCallback<>(
                        gson, nec,
                        callback,
                        errorCallback
                )

        );
    }

    /**
     * The number is formatted as E.164 and sent together with the verificationId, which presumably
     * comes from an earlier mobile validation step; this method does not check that.
     */
    public final void updateMobilePhone(final PhoneNumber number,
                                        final String verificationId,
                                        final Callback<ArroProfile> callback,
                                        final Callback<ErrorResponse> failure) {

        String nationalNumber =
                PhoneNumberUtil.getInstance().format(
                        number,
                        PhoneNumberUtil.PhoneNumberFormat.E164
                );

        UpdateMobilePhoneRequest r =
                new UpdateMobilePhoneRequest(nationalNumber, verificationId);

        profileApi.updateMobilePhone(r).enqueue(
                generateCallback(gson, nec,
                        callback,
                        new Callback<ErrorResponse>() {
                            @Override
                            public void exec(ErrorResponse object) {
                                // Phone-update failures are wrapped in UpdatePhoneErrorResponse,
                                // so the caller receives that type instead of the plain
                                // ErrorResponse.
                                failure.exec(new UpdatePhoneErrorResponse(object));
                            }
                        }
                )
        );
    }

    public final void deleteProfile(Callback<Void> callback,
                                    Callback<ErrorResponse> errorCallback) {
        profileApi.deleteProfile().enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    /**
     * This and the next two helpers each fill only their own fields on a new UpdateProfileRequest;
     * the fields they don't set keep that class's defaults. All three then go through the
     * protected updateProfile.
     */
    public final void updateProfile(String firstName,
                                    String lastName,
                                    String email,
                                    Callback<ArroProfile> callback,
                                    Callback<ErrorResponse> errorCallback) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setFirstName(firstName);
        updateProfileRequest.setLastName(lastName);
        updateProfileRequest.setEmail(email);
        updateProfile(updateProfileRequest, callback, errorCallback);
    }

    public final void updateProfileGoogleId(String googleId,
                                            Callback<ArroProfile> callback,
                                            Callback<ErrorResponse> errorCallback) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setGoogleId(googleId);
        updateProfile(updateProfileRequest, callback, errorCallback);
    }

    public final void updateEmailAddress(String email,
                                         Callback<ArroProfile> callback,
                                         Callback<ErrorResponse> errorCallback) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
        updateProfileRequest.setEmail(email);
        updateProfile(updateProfileRequest, callback, errorCallback);
    }

    /**
     * The single place where a prepared UpdateProfileRequest is sent. A subclass can use it to
     * send a request that combines fields the public helpers don't expose.
     */
    protected final void updateProfile(UpdateProfileRequest updateProfileRequest,
                                       Callback<ArroProfile> callback,
                                       Callback<ErrorResponse> errorCallback) {
        profileApi.updateProfile(updateProfileRequest).enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    /**
     * Sends both the existing and the new password in one request to the same endpoint that
     * resetPassword uses.
     */
    public final void changePassword(String existingPassword,
                                     String newPassword,
                                     Callback<Void> callback,
                                     Callback<ErrorResponse> errorCallback) {
        ChangePasswordRequest changePasswordRequest =
                new ChangePasswordRequest(existingPassword, newPassword);
        profileApi.resetPassword(changePasswordRequest).enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    @Override
    public final void startPasswordReset(String email,
                                         Callback<Void> callback,
                                         Callback<ErrorResponse> errorCallback) {
        // Uses key() from ArroClient as the Authorization value, because this endpoint has no
        // fixed header.
        profileApi.startPasswordReset(key(), new
                ResetPasswordRequest(email)
        ).enqueue(generateCallback(
                gson, nec,
                callback,
                errorCallback
                )
        );
    }

    @Override
    public final void resetPassword(String password,
                                    Callback<Void> callback,
                                    Callback<ErrorResponse> errorCallback) {
        // Uses the one-argument ChangePasswordRequest constructor, so only the new password is
        // sent, unlike changePassword.
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(password);
        profileApi.resetPassword(changePasswordRequest).enqueue(
                generateCallback(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }

    public void deleteImage(String imageId, Callback<Void> callback, Callback<ErrorResponse> errorCallback) {
        profileApi.deleteImage(imageId).enqueue(
                generateCallback(
                        gson, nec,
                        callback, errorCallback
                )
        );
    }

    public void uploadImage(File image, Callback<ImageUploadResponse> callback, Callback<ErrorResponse> errorCallback) {
        // RequestBody.create with a File reads the file's content when the request body is
        // written, not here.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), image);
        profileApi.uploadImage(fileRequestBody).enqueue(
                generateCallback(
                        gson, nec,
                        callback, errorCallback
                )
        );
    }

    public void uploadImage(Bitmap bitmap, Callback<ImageUploadResponse> callback, Callback<ErrorResponse> errorCallback) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compresses the whole bitmap into memory first; the upload body is built from the
        // resulting byte array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), bitmapdata);
        profileApi.uploadImage(fileRequestBody).enqueue(
                generateCallback(
                        gson, nec,
                        callback, errorCallback
                )
        );
    }

    /**
     * Same encoding as the Bitmap overload of uploadImage, but the result goes to the
     * images/orphan endpoint.
     */
    public void uploadImageForId(Bitmap bitmap, Callback<ImageUploadResponse> callback, Callback<ErrorResponse> errorCallback) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), bitmapdata);
        profileApi.uploadImageForId(fileRequestBody).enqueue(
                generateCallback(
                        gson, nec,
                        callback, errorCallback
                )
        );
    }

    public void getSupportedLocales(
            Callback<List<ArroLocale>> callback, Callback<ErrorResponse> errorCallback
    ) {
        // Like startPasswordReset, this sends key() as the Authorization value.
        profileApi.getSupportedLocales(key()).enqueue(
                generateCallback(
                        gson, nec,
                        callback, errorCallback
                )
        );
    }

    public void setSessionId(String sessionId, Callback<Void> callback, Callback<ErrorResponse> errorCallback) {
        // Wraps the session id in a DataCollectionRequest and builds ArroCallback directly,
        // bypassing generateCallback.
        profileApi.setSessionId(new DataCollectionRequest(sessionId)).enqueue(
                new ArroCallback<>(
                        gson, nec,
                        callback,
                        errorCallback
                )
        );
    }
}
