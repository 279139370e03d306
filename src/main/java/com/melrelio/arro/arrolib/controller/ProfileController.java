/*
 * Caches the signed-in user's profile in front of ProfileClient and keeps that cache current as
 * profile calls succeed. Every call is asynchronous and reports through success and failure
 * callbacks. Most successful calls that create or change the profile store the newest one in
 * cachedProfile, and getProfile clears it on failure. Some edits first make their update call and
 * then fetch the full profile again, caching that fetch instead of the update's reply. Password
 * change, FCM update, deletion, shared-profile reads and locale lookup pass straight through and
 * leave the cache alone.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.SaveSharedProfileRequest;
import com.melrelio.arro.arrolib.controller.model.RegistrationProfile;
import com.melrelio.arro.arrolib.controller.model.SignupProfile;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.i18n.phonenumbers.Phonenumber;
import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class ProfileController {

    protected final AppConfiguration appConfiguration;

    protected final ProfileClient profileClient;

    protected final Context context;

    protected final Application application;

    /**
     * Null until a fetch or update succeeds, and again after clearProfile or a failed getProfile.
     * Read it through getCachedProfile.
     */
    protected ArroProfile cachedProfile;

    public ProfileController(AppConfiguration appConfiguration, ProfileClient profileClient, Application application) {
        this.application = application;
        this.appConfiguration = appConfiguration;
        this.profileClient = profileClient;
        // context and application are the same object, held under both types.
        this.context = application;
    }

    public final void getProfile(final Callback<ArroProfile> success,
                           final Callback<ErrorResponse> failure) {
        // Both tokens must be non-null and non-empty. If either is missing, the failure callback
        // runs at once with "Not signed in" and no request is made.
        boolean hasAccessToken = appConfiguration.arroAccessToken() == null || appConfiguration.arroAccessToken().isEmpty()
                ?  false : true;
        boolean hasRefreshToken = appConfiguration.arroRefreshToken() == null || appConfiguration.arroRefreshToken().isEmpty()
                ?  false : true;

        if (!hasAccessToken || !hasRefreshToken) {
            failure.exec(new ErrorResponse("Not signed in"));
            return;
        }

        profileClient.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                // The profile is cached before any check, so a null profile from the client also
                // clears the cache.
                cachedProfile = profile;
                if (profile != null && profile.getAvatarId() != null) {
                    // encodedPath takes the endpoint string as it is, then each appendPath adds an
                    // encoded segment. For example, an endpoint E and avatar id A give
                    // E/images/file/A.
                    String url = new Uri.Builder()
                            .encodedPath(appConfiguration.arroProfileApiEndpoint())
                            .appendPath("images")
                            .appendPath("file")
                            .appendPath(profile.getAvatarId())
                            .build().toString();
                    // fetch downloads the avatar into Picasso's cache without showing it, so a
                    // later load of the same URL can be served from there.
                    Picasso.with(application)
                            .load(url)
                            .fetch();
                }
                // success runs without waiting for the avatar download to finish.
                success.exec(profile);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse response) {
                cachedProfile = null;
                failure.exec(response);
            }
        });
    }

    public final void getSharedProfile(final Callback<ArroProfile> success,
                                 final Callback<ErrorResponse> failure) {
        // Passes straight through; the shared profile is not written to cachedProfile.
        profileClient.getSharedProfile(success, failure);
    }

    public  void updateFcm(final String registrationToken,
                                   final Callback<Void> success,
                                   final Callback<ErrorResponse> failure) {
        profileClient.updateFcm(registrationToken, success, failure);
    }

    public final void saveSharedProfile(final SaveSharedProfileRequest request,
                                  final Callback<ArroProfile> success,
                                  final Callback<ErrorResponse> failure) {
        profileClient.saveSharedProfile(request, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                // The saved shared profile replaces the cached one. On failure, the cache is left
                // as it was.
                cachedProfile = profile;
                success.exec(profile);
            }
        }, failure);
    }

    public final void clearProfile() {
        cachedProfile = null;
    }

    public final ArroProfile getCachedProfile() {
        // Never returns null. An empty cache yields a new EmptyArroProfile on each call, so
        // callers should test its type rather than compare instances.
        return cachedProfile == null ? new EmptyArroProfile() : cachedProfile;
    }

    public void changePhoneNumber(final Phonenumber.PhoneNumber phoneNumber,
                                    final String alpha2Country,
                                           final Callback<ArroProfile> success,
                                           final Callback<ErrorResponse> failure) {
        profileClient.updateMobilePhone(phoneNumber,
                alpha2Country,
                new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile profile) {
                        cachedProfile = profile;
                        success.exec(profile);
                    }
                }, failure);
    }

    public void changePhoneNumberSubmitValidationCode(final String validationCode,
                                 final Callback<ArroProfile> success,
                                 final Callback<ErrorResponse> failure) {
        profileClient.validatePhoneNumber(validationCode,
                new Callback<Void>() {
                    @Override
                    public void exec(Void result) {
                        // The profile is fetched again only after the code is accepted, because
                        // validation itself returns nothing. This fetch goes straight to the
                        // client, so it skips the token check and avatar prefetch that getProfile
                        // does.
                        profileClient.getProfile(new Callback<ArroProfile>() {
                            @Override
                            public void exec(ArroProfile profile) {
                                cachedProfile = profile;
                                success.exec(profile);
                            }
                        }, failure);
                    }
                }, failure);
    }

    public void createProfile(final RegistrationProfile profile,
                                           final Phonenumber.PhoneNumber phoneNumber,
                                           final String alpha2Country,
                                           final Callback<ArroProfile> success,
                                           final Callback<ErrorResponse> failure) {
        // The created profile is cached straight from the reply, with no follow-up fetch.
        profileClient.createProfile(profile, phoneNumber, alpha2Country, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile createdProfile) {
                cachedProfile = createdProfile;
                success.exec(createdProfile);
            }
        }, failure);
    }

    public void createProfile(final SignupProfile signupProfile,
                              final Callback<ArroProfile> success,
                              final Callback<ErrorResponse> failure) {
        profileClient.createProfile(signupProfile, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                cachedProfile = profile;
                success.exec(profile);
            }
        }, failure);
    }

    public void deleteProfile(final Callback<Void> success,
                              final Callback<ErrorResponse> failure) {
        // Leaves cachedProfile as it is; clearProfile is a separate call.
        profileClient.deleteProfile(success, failure);
    }

    public void updateProfile(final String firstName,
                              final String lastName,
                              final String countryCode,
                           final Callback<ArroProfile> success,
                           final Callback<ErrorResponse> failure) {
        profileClient.updateProfile(firstName, lastName, countryCode, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile updatedProfile) {
                // The update's reply is ignored and the profile is fetched again; only that fetch
                // is cached. The one failure callback covers both the update and the fetch.
                profileClient.getProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile profile) {
                        cachedProfile = profile;
                        success.exec(profile);
                    }
                }, failure);
            }
        }, failure);
    }

    public void updateProfileGoogleId(final String googleId,
                              final Callback<ArroProfile> success,
                              final Callback<ErrorResponse> failure) {
        profileClient.updateProfileGoogleId(googleId, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile updatedProfile) {
                // Follows the same pattern as updateProfile: update first, then fetch and cache
                // the fresh profile.
                profileClient.getProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile profile) {
                        cachedProfile = profile;
                        success.exec(profile);
                    }
                }, failure);
            }
        }, failure);
    }

    public void changeEmailAddress(final String emailAddress,
                                      final Callback<ArroProfile> success,
                                      final Callback<ErrorResponse> failure) {
        profileClient.updateEmailAddress(emailAddress, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile updatedProfile) {
                // Uses the same update-then-fetch pattern, so the cache changes only if both calls
                // succeed.
                profileClient.getProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile profile) {
                        cachedProfile = profile;
                        success.exec(profile);
                    }
                }, failure);
            }
        }, failure);
    }

    public void changePassword(final String oldPassword,
                                         final String newPassword,
                                         final Callback<Void> success,
                                         final Callback<ErrorResponse> failure) {
        profileClient.changePassword(oldPassword, newPassword, success, failure);
    }

    public void getSupportedLocales(final Callback<List<ArroLocale>> success, final Callback<ErrorResponse> failure) {
        profileClient.getSupportedLocales(success, failure);
    }

    /**
     * Marker type that getCachedProfile returns when nothing is cached. It adds nothing to
     * ArroProfile.
     */
    public static class EmptyArroProfile extends ArroProfile {

    }
}
