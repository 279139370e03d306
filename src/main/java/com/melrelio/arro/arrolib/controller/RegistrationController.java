/*
 * Drives the registration sequence from sign-in or sign-up through phone entry and SMS validation.
 * Each public submit method shows the busy dialog and calls a backend client or controller with
 * success and failure callbacks. On success the profile is turned into a state by the subclass's
 * handleCheckProfile, and handleProfileState picks the next screen through navigationController.
 * The shared mutable state is registrationProfile: it is set by the sign-up and Facebook steps and
 * cleared when SMS validation starts, which lets submitPhoneNumber tell new email users, new
 * Facebook users and existing users apart. Failures mostly go through callFailure, which hides the
 * busy dialog and shows an error dialog.
 */
package com.melrelio.arro.arrolib.controller;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.activity.BaseRegistrationActivity;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.CheckEmailResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.RegistrationResponse;
import com.melrelio.arro.arrolib.api.model.SaveSharedProfileRequest;
import com.melrelio.arro.arrolib.api.model.error.AuthErrorResponse;
import com.melrelio.arro.arrolib.controller.model.RegistrationProfile;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import timber.log.Timber;

/**
 * Moderates logic between reg activities, backend api, and data store. Exposes point-to-point API functionality used
 * by the activities to propagate events to the next one in the chain.
 */
public abstract class RegistrationController {

    /**
     * The base states handled by handleProfileState; subclasses may yield other BaseProfileState
     * values from handleCheckProfile.
     */
    public enum ProfileState implements BaseProfileState {
        NONE,                // no profile at all
        NO_PHONE,            // profile exists, needs to enter phone number
        UNVERIFIED_PHONE,    // phone number needs verification

    }

    /**
     * Marker type so subclasses can add their own state enums; handleProfileState returns false
     * for any value that is not a ProfileState, leaving it to an override.
     */
    public interface BaseProfileState {
    }

    public interface RegistrationControllerProvider {
        RegistrationController getRegistrationController();
    }

    protected final ProfileController profileController;
    protected final TokenController tokenController;
    protected final BaseRegistrationActivity activity;
    protected final AppConfiguration appConfiguration;
    protected final AuthClient authClient;
    protected final ProfileClient profileClient;
    protected final RegistrationNavigationController navigationController;
    protected final BusyDialogController busyDialogController;
    /**
     * Pending sign-up details carried from the sign-up or Facebook step to the phone step. When
     * null, submitPhoneNumber treats the user as already registered and only updates the number.
     * submitSignUp clears it at its start and initiateSmsAndMoveToValidate clears it once
     * validation begins.
     */
    protected RegistrationProfile registrationProfile;

    public RegistrationProfile getRegistrationProfile() {
        return registrationProfile;
    }

    public RegistrationController(
            BaseRegistrationActivity activity,
            AppConfiguration appConfiguration,
            AuthClient authClient,
            ProfileClient profileClient,
            ProfileController profileController,
            TokenController tokenController,
            RegistrationNavigationController navigationController,
            BusyDialogController busyDialogController
    ) {
        this.activity = activity;
        this.appConfiguration = appConfiguration;
        this.authClient = authClient;
        this.profileClient = profileClient;
        this.profileController = profileController;
        this.tokenController = tokenController;
        this.navigationController = navigationController;
        this.busyDialogController = busyDialogController;
    }

    private void showError(final ErrorResponse response) {
        DialogUtil.showApiErrorDialog(activity, response);
    }

    /**
     * Shared failure handler. A null response is only logged: the busy dialog still hides, but no
     * error dialog appears.
     */
    protected final Callback<ErrorResponse> callFailure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse response) {
            if (response == null) Timber.w("Call failed - null response");
            else
                Timber.w("Call failed %s %s", response.getResponseCode(), response.getResponseMessage());
            busyDialogController.hideBusyDialog();
            if (response != null) showError(response);
        }
    };

    // handle an auth error specifically by wrapping it in an AuthErrorResponse
    private Callback<ErrorResponse> authFailure = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            // Wraps the error before delegating, so the error dialog receives an
            // AuthErrorResponse; logging and hiding the busy dialog still happen in callFailure.
            callFailure.exec(new AuthErrorResponse(errorResponse));
        }
    };

    // map the received profile to a state, then navigate according to that state
    protected final Callback<ArroProfile> defaultCheckProfile = new Callback<ArroProfile>() {
        @Override
        public void exec(ArroProfile profile) {
            // Used as the success callback of changePhoneNumber and saveSharedProfile, which
            // already return the profile, so no second fetch is needed before mapping it to a
            // state.
            handleCheckProfile(profile, new Callback<BaseProfileState>() {
                @Override
                public void exec(BaseProfileState state) {
                    busyDialogController.hideBusyDialog();
                    handleProfileState(state);
                }
            });
        }
    };

    /**
     * Implementations must call profileState to continue the flow, or nothing navigates and the
     * busy dialog stays up. profile is null when checkProfile could not fetch it, except for code
     * 117, which never reaches here.
     */
    protected abstract void handleCheckProfile(ArroProfile profile, Callback<BaseProfileState> profileState);

    /**
     * Runs once a token is in hand, after sign-in or phone validation. It receives nothing, so it
     * fetches the profile fresh through checkProfile.
     */
    protected final Callback<Void> checkProfileWithValidToken = new Callback<Void>() {
        @Override
        public void exec(Void aVoid) {
            Timber.i("check profile after token");
            checkProfile(
                    new Callback<BaseProfileState>() {
                        @Override
                        public void exec(BaseProfileState state) {
                            busyDialogController.hideBusyDialog();
                            handleProfileState(state);
                        }
                    },
                    callFailure
            );
        }
    };

    public final void forgotPassword() {
        navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.FORGOT_PASSWORD);
    }

    /**
     * Stores Facebook's name and email only when no profile exists yet; an existing profile is
     * routed like any other check result.
     */
    public final void submitFacebook(final String firstName, final String lastName, final String emailAddress) {
        busyDialogController.showBusyDialog();
        Timber.i("Submit facebook - first check the current state");
        checkProfile(new Callback<BaseProfileState>() {
            @Override
            public void exec(BaseProfileState state) {
                // A null state falls to the else branch, where handleProfileState(null) returns
                // false: the dialog hides but nothing navigates.
                if (state != null && state.equals(ProfileState.NONE)) {
                    Timber.i("Profile didn't exist, fill in a name/email from facebook move to collect phone number");
                    busyDialogController.hideBusyDialog();
                    registrationProfile = new RegistrationProfile(firstName, lastName, emailAddress);
                    navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.PHONE_NUMBER);
                } else {
                    // user already had a profile, just handle it normally
                    Timber.i("A profile already existed, just handle in the default way");
                    busyDialogController.hideBusyDialog();
                    handleProfileState(state);
                }
            }
        }, callFailure);
    }

    /**
     * The parameter shadows the field, hence RegistrationController.this below. The field is
     * cleared first so a stale profile from an earlier attempt never reaches the phone step; it is
     * stored only when the email is free.
     */
    public final void submitSignUp(final RegistrationProfile registrationProfile, final Callback<Void> onEmailExists) {
        Timber.i("Submit signin");
        busyDialogController.showBusyDialog();
        this.registrationProfile = null;
        authClient.checkEmailExists(registrationProfile.getEmailAddress(), new Callback<CheckEmailResponse>() {
            @Override
            public void exec(CheckEmailResponse checkEmailResponse) {
                busyDialogController.hideBusyDialog();
                // A null response ends here with the dialog already hidden and no navigation.
                if (checkEmailResponse == null) return;
                if (checkEmailResponse.isUserExists()) {
                    // The caller's callback receives null; the screen stays where it is, so the
                    // caller decides how to react.
                    onEmailExists.exec(null);
                } else {
                    RegistrationController.this.registrationProfile = registrationProfile;
                    navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.PHONE_NUMBER);
                }
            }
        }, callFailure);
    }

    public final void submitSignIn(final String username, final String password) {
        busyDialogController.showBusyDialog();
        // Token errors go through authFailure. On success the profile is fetched and routed.
        tokenController.getTokenForUsernamePassword(username, password, checkProfileWithValidToken, authFailure);
    }

    /**
     * Expects a cached profile to exist. A null current number means none is set yet, so the
     * change request is always sent.
     */
    protected final void updateRegisteredUsersPhoneNumber(Phonenumber.PhoneNumber phoneNumber, String phoneCoutryCode) {
        // skip the update if the number is the same as the one already in the cached profile
        Phonenumber.PhoneNumber currentNumber = profileController.getCachedProfile().getPhoneNumber();
        if (currentNumber == null || !currentNumber.equals(phoneNumber)) {
            profileController.changePhoneNumber(phoneNumber, phoneCoutryCode, defaultCheckProfile, callFailure);
        } else {
            Timber.i("Tried to update to the same number, just skip it");
            busyDialogController.hideBusyDialog();
            // Same number: no server call and no new SMS, just a move to the validation screen.
            navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.VALIDATE_PHONE);
        }
    }

    /**
     * Branches on registrationProfile: non-Facebook means a new email user, Facebook means a new
     * Facebook user, and null means an existing user changing the number.
     */
    public final void submitPhoneNumber(final Phonenumber.PhoneNumber phoneNumber, final String phoneCountryCode) {
        busyDialogController.showBusyDialog();
        if (registrationProfile != null && !registrationProfile.isFacebook()) {
            Timber.i("Submit phone number, previous reg profile");
            registerUserThenGetAccessTokenThenCheckProfileWithExistingRegistrationProfile(phoneNumber, phoneCountryCode);
        } else if (registrationProfile != null && registrationProfile.isFacebook()) {
            Timber.i("Create profile for facebook registration");
            // for facebook, first check if already created, otherwise create
            checkProfile(new Callback<BaseProfileState>() {
                @Override
                public void exec(BaseProfileState state) {
                    if (state != null && state.equals(ProfileState.NONE)) { //if no registered profile, mostly for new account creation via facebook
                        Timber.i("profile not existed, create then complete registration");
                        // if no profile, create here
                        profileController.createProfile(
                                registrationProfile,
                                phoneNumber,
                                phoneCountryCode,
                                new Callback<ArroProfile>() { // profile created
                                    @Override
                                    public void exec(ArroProfile arroProfile) {
                                        // Rechecks the profile before sending the SMS. A state
                                        // other than NONE goes straight to
                                        // initiateSmsAndMoveToValidate.
                                        checkProfileAndCreateIfEmptyThenInitiateSMSOrJustInitiateSMSIfProfileExists(phoneNumber, phoneCountryCode);
                                    }
                                },
                                callFailure // profile not created
                        );
                    } else {
                        Timber.i("profile existed, complete registration");
                        // if profile, then just go to validation
                        checkProfileAndCreateIfEmptyThenInitiateSMSOrJustInitiateSMSIfProfileExists(phoneNumber, phoneCountryCode);
                    }
                }
            }, callFailure);
        } else {
            // for non new-user, PhoneNumber update ONLY
            updateRegisteredUsersPhoneNumber(phoneNumber, phoneCountryCode);
        }
    }

    /**
     * Chain: register the user, get a token with the pending email and password, check or create
     * the profile, then send the SMS. Registration errors show as auth errors; token errors go
     * through callFailure.
     */
    protected final void registerUserThenGetAccessTokenThenCheckProfileWithExistingRegistrationProfile(final Phonenumber.PhoneNumber phoneNumber, final String phoneCountryCode) {
        if (registrationProfile == null) return;
        Timber.i("register user with phone number");
        profileClient.registerUser(registrationProfile, phoneNumber, phoneCountryCode, new Callback<RegistrationResponse>() {
            @Override
            public void exec(RegistrationResponse registrationResponse) {
                Timber.i("Register succeeded");
                // Reads the field inside the callback, so registrationProfile must still be set
                // here; it is cleared only by initiateSmsAndMoveToValidate, which comes later in
                // this chain.
                tokenController.getTokenForUsernamePassword(
                        registrationProfile.getEmailAddress(),
                        registrationProfile.getPassword(),
                        new Callback<Void>() {
                            @Override
                            public void exec(Void v) {
                                checkProfileAndCreateIfEmptyThenInitiateSMSOrJustInitiateSMSIfProfileExists(phoneNumber, phoneCountryCode);
                            }
                        },
                        callFailure
                );
            }
        }, authFailure);
    }

    /**
     * Creates the profile only when the check yields NONE. Either way the step ends with the SMS
     * request and the move to VALIDATE_PHONE.
     */
    protected final void checkProfileAndCreateIfEmptyThenInitiateSMSOrJustInitiateSMSIfProfileExists(final Phonenumber.PhoneNumber phoneNumber, final String phoneCoutryCode) {
        if (registrationProfile == null) return;
        Timber.i("complete registration");
        checkProfile(new Callback<BaseProfileState>() {
            @Override
            public void exec(BaseProfileState state) {
                if (state != null && state.equals(ProfileState.NONE)) {
                    // if no profile, create here
                    profileController.createProfile(
                            registrationProfile,
                            phoneNumber,
                            phoneCoutryCode,
                            new Callback<ArroProfile>() {
                                @Override
                                public void exec(ArroProfile arroProfile) {
                                    initiateSmsAndMoveToValidate();
                                }
                            },
                            callFailure
                    );
                } else {
                    // if profile, then just go to validation
                    initiateSmsAndMoveToValidate();
                }
            }
        }, callFailure);
    }

    protected void initiateSmsAndMoveToValidate() {
        // Cleared before the request, so a later submitPhoneNumber (for example after going back
        // from validation) takes the update-only branch, even if this request fails.
        registrationProfile = null;
        profileClient.initiateMobileValidation(new Callback<Void>() {
            @Override
            public void exec(Void v) {
                // The busy dialog is hidden only here on success; on failure callFailure hides it.
                busyDialogController.hideBusyDialog();
                navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.VALIDATE_PHONE);
            }
        }, callFailure);
    }

    /**
     * Success and most failures both end in handleCheckProfile, with null on failure, so the
     * subclass decides what a missing profile means. Only the 117 path uses the failure callback,
     * for an error in getSharedProfile, and that path navigates without calling profileState.
     */
    protected final void checkProfile(final Callback<BaseProfileState> profileState, final Callback<ErrorResponse> failure) {
        profileController.getProfile(
                new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile profile) {
                        handleCheckProfile(profile, profileState);
                    }
                }, new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        if (errorResponse != null) {
                            // 117: the account has a shared profile, go to its confirmation
                            if (errorResponse.getResponseCode() == 117) {
                                profileController.getSharedProfile(new Callback<ArroProfile>() {

                                    @Override
                                    public void exec(final ArroProfile profile) {
                                        busyDialogController.hideBusyDialog();
                                        // The Provider carries the shared profile to the confirm
                                        // fragment, which reads it through data.get(); this state
                                        // cannot be entered without data.
                                        navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.SHARED_PROFILE_CONFIRM, new Provider<ArroProfile>() {
                                            @Override
                                            public ArroProfile get() {
                                                return profile;
                                            }
                                        });
                                    }

                                }, failure);
                            } else {
                                handleCheckProfile(null, profileState);
                            }
                        } else {
                            // A null error is treated like any other failed fetch.
                            handleCheckProfile(null, profileState);
                        }
                    }
                }
        );
    }

    public void getSupportedLocales(final Callback<List<ArroLocale>> arroLocales, final Callback<ErrorResponse> failure) {
        // Passes straight through with no busy dialog, so callers handle any loading display.
        profileController.getSupportedLocales(arroLocales, failure);
    }

    public final void submitProfileForSharedAccount(SaveSharedProfileRequest saveSharedProfileRequest, final Callback<ErrorResponse> failure) {
        final Callback<ErrorResponse> hideBusyAndFail = new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                failure.exec(errorResponse);
            }
        };
        busyDialogController.showBusyDialog();
        // Success hides the dialog through defaultCheckProfile. Failure goes to the caller's
        // callback, not callFailure, so no error dialog is shown here.
        profileController.saveSharedProfile(saveSharedProfileRequest, defaultCheckProfile, hideBusyAndFail);
    }

    public final void resendValidationCode() {
        busyDialogController.showBusyDialog();
        profileClient.initiateMobileValidation(new Callback<Void>() {
            @Override
            public void exec(Void v) {
                // Success only hides the dialog; the user stays on the validation screen.
                busyDialogController.hideBusyDialog();
            }
        }, callFailure);
    }

    public void submitValidatePhone(List<Integer> phone, final Callback<ErrorResponse> failure) {
        busyDialogController.showBusyDialog();
        Callback<ErrorResponse> hideBusyAndFail = new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                failure.exec(errorResponse);
            }
        };
        // Digits are joined with no separator: [4, 0, 1, 7] becomes "4017". On success the profile
        // is fetched again and routed by its new state.
        profileClient.validatePhoneNumber(TextUtils.join("", phone), checkProfileWithValidToken, hideBusyAndFail);
    }

    public final void submitEmailAndPasswordForSharedProfile(String email, String password, final Callback<ErrorResponse> failure) {
        final Callback<ErrorResponse> hideBusyAndFail = new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                failure.exec(errorResponse);
            }
        };
        busyDialogController.showBusyDialog();
        // Signs into the other account, then loads its shared profile for confirmation. A failure
        // in either step hides the dialog and goes only to the caller's callback.
        tokenController.getTokenForUsernamePassword(email, password, new Callback<Void>() {
            @Override
            public void exec(Void aVoid) {
                profileController.getSharedProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(final ArroProfile arroProfile) {
                        busyDialogController.hideBusyDialog();
                        navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.SHARED_PROFILE_CONFIRM, new Provider<ArroProfile>() {
                            @Override
                            public ArroProfile get() {
                                return arroProfile;
                            }
                        });
                    }
                }, hideBusyAndFail);
            }
        }, hideBusyAndFail);
    }

    /**
     * Returns true when the state was one of ProfileState, so an override can call super and
     * handle its own states when this returns false. UNVERIFIED_PHONE sends a new SMS, which also
     * clears registrationProfile. moveToState ignores a move to the state already shown.
     */
    protected boolean handleProfileState(BaseProfileState state) {
        if (state instanceof ProfileState) {
            switch ((ProfileState) state) {
                case NONE:
                    navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.SIGN_UP);
                    break;
                case NO_PHONE:
                    navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.PHONE_NUMBER);
                    break;
                case UNVERIFIED_PHONE:
                    initiateSmsAndMoveToValidate();
                    break;
            }
            return true;
        }
        return false;
    }
}
