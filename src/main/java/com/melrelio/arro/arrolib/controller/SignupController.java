/*
 * Runs the phone and Google sign-up and sign-in flows by chaining asynchronous backend calls
 * through callbacks. A phone number or Google id is looked up first. Phone users are then sent a
 * one-time code, which getOtpToken trades for a token. Google users with an account trade a
 * Firebase ID token for an app token. New accounts go through createProfile, then privacy, terms
 * and an optional pay-in-car method before the map. Every step reads and writes the shared
 * signupProfile and opens the busy dialog, which later callbacks or errorCallback hide.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.FindUserResponse;
import com.melrelio.arro.api.model.InitResponse;
import com.melrelio.arro.api.model.NonRegisteredUserResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.SignupProfile;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.PhoneUtils;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PolicyController;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import javax.inject.Inject;

public class SignupController {

    /**
     * Collects the user's answers across screens. handleGoogleSignin always replaces it, and
     * handlePhoneSignin replaces it only when removeProfile is true, so otherwise fields from
     * earlier steps are kept.
     */
    protected SignupProfile signupProfile;
    /**
     * Shared failure handler passed to every backend call here and reused for Firebase failures.
     * It hides the busy dialog the step opened, then shows the error in a dialog over the
     * activity.
     */
    protected final Callback<ErrorResponse> errorCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            busyDialogController.hideBusyDialog();
            showError(errorResponse);
        }
    };
    protected final AppConfiguration appConfiguration;
    protected final SignupNavigationController navigationController;
    protected final BusyDialogController busyDialogController;
    protected final TokenController tokenController;
    protected final ProfileController profileController;
    protected final ConsumerClient consumerClient;
    protected final SignupActivity activity;
    protected final MessageController messageController;
    private final PolicyController policyController;
    private final MarketController marketController;
    private final PaymentController paymentController;

    /**
     * Starts with an empty profile so the first lookup has an object to write into; the
     * collaborators are injected and kept for the controller's life.
     */
    @Inject
    public SignupController(final SignupActivity activity, final AppConfiguration appConfiguration,
                            final SignupNavigationController navigationController,
                            final BusyDialogController busyDialogController, final TokenController tokenController, final  ProfileController profileController,
                            final ConsumerClient consumerClient, final MessageController messageController, final  PolicyController policyController,
                            final MarketController marketController, final PaymentController paymentController) {
        signupProfile = new SignupProfile();
        this.activity = activity;
        this.appConfiguration = appConfiguration;
        this.navigationController = navigationController;
        this.busyDialogController = busyDialogController;
        this.tokenController = tokenController;
        this.profileController = profileController;
        this.consumerClient = consumerClient;
        this.messageController = messageController;
        this.policyController = policyController;
        this.marketController = marketController;
        this.paymentController = paymentController;
    }

    public SignupProfile getSignupProfile() {
        return signupProfile;
    }

    private void showError(final ErrorResponse errorResponse) {
        DialogUtil.showApiErrorDialog(activity, errorResponse);
    }

    /**
     * Looks up an account by the E.164 form of the number, then always requests a one-time code. A
     * match records the first returned user so the code goes to that user id; otherwise it goes to
     * the formatted number. A number that cannot be converted returns at once, without the busy
     * dialog or success. The dialog stays up through the lookup and is hidden by the code
     * request's callbacks or by errorCallback.
     */
    public void handlePhoneSignin(final Phonenumber.PhoneNumber phoneNumber, final String countyCode, final Callback<Void> success, final boolean removeProfile) {
        final String userPhoneNumber = PhoneUtils.toE164(phoneNumber);
        if (userPhoneNumber == null) {
            return;
        }
        busyDialogController.showBusyDialog();
        if (removeProfile) {
            signupProfile = new SignupProfile();
        }
        // Phone and country code are set inside the callback, after any profile reset, so they
        // land on the profile that sendOtp then reads.
        final Callback<FindUserResponse> findUserSuccess = new Callback<FindUserResponse>() {
            @Override
            public void exec(final FindUserResponse response) {
                signupProfile.setPhoneNumber(phoneNumber);
                signupProfile.setCountryCode(countyCode);
                final List<FindUserResponse.FindUserResult> users = response.getUsers();
                // A missing or empty list means no account, so the flow continues as a new user
                // and the code goes to the phone number.
                if (users == null || users.isEmpty()) {
                    signupProfile.setUserExist(false);
                    sendOtp(success);
                    return;
                }
                signupProfile.setUserExist(true);
                // Only the first match is kept when several users come back.
                signupProfile.setUser(users.get(0));
                sendOtp(success);
            }
        };
        consumerClient.findUser(userPhoneNumber, null, findUserSuccess, errorCallback);
    }

    /**
     * Looks up the Google id on a fresh profile. With no match, the busy dialog is hidden and
     * success is called so the caller can continue sign-up. With a match, success is not called;
     * the flow signs in to Firebase, gets an app token and moves to the map instead.
     */
    public void handleGoogleSignin(final GoogleSignInAccount account, final Callback<Void> success) {
        busyDialogController.showBusyDialog();
        signupProfile = new SignupProfile();
        final Callback<FindUserResponse> findUserSuccess = new Callback<FindUserResponse>() {
            @Override
            public void exec(final FindUserResponse response) {
                busyDialogController.hideBusyDialog();
                signupProfile.setGoogleAccount(account);
                final List<FindUserResponse.FindUserResult> users = response.getUsers();
                if (users == null || users.isEmpty()) {
                    signupProfile.setUserExist(false);
                    success.exec(null);
                    return;
                }
                signupProfile.setUserExist(true);
                signupProfile.setUser(users.get(0));
                getFirebaseToken();
            }
        };
        consumerClient.findUser(null, account.getId(), findUserSuccess, errorCallback);
    }


    /**
     * Chooses the code request from the lookup result: existing users by user id, new users by
     * formatted phone number. It therefore relies on handlePhoneSignin having filled the profile,
     * and its callbacks hide the busy dialog before calling success.
     */
    public void sendOtp(final Callback<Void> success) {
        if (signupProfile == null) {
            return;
        }
        if (signupProfile.getUserExist()) {
            sendRegisteredOtp(signupProfile.getUserId(), success);
            return;
        }
        sendNonRegisteredOtp(signupProfile.getFormatedPhoneNumber(), success);
    }

    /**
     * Stores the entered names and email, then sends the profile to create the account. On success
     * the flow continues through privacy, terms and payment setup to the map.
     */
    public void createProfile(final String firstName, final String lastName,
                              String emailAddress) {
        if (signupProfile == null) {
            return;
        }
        busyDialogController.showBusyDialog();
        signupProfile.setFirstName(firstName);
        signupProfile.setLastName(lastName);
        signupProfile.setEmailAddress(emailAddress);
        profileController.createProfile(signupProfile, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                maybeAcceptPrivacy();
            }
        }, errorCallback);
    }

    // Readies the user by sending an OTP request to the backend
    private void sendNonRegisteredOtp(final String phoneNumber, final Callback<Void> success) {
        // The response is stored on the profile as the temporary user before success runs, so it
        // is there for code that reads the profile afterwards.
        final Callback<NonRegisteredUserResponse> otpSuccess = new Callback<NonRegisteredUserResponse>() {
            @Override
            public void exec(final NonRegisteredUserResponse otpResponse) {
                busyDialogController.hideBusyDialog();
                signupProfile.setTempUser(otpResponse);
                success.exec(null);
            }
        };
        consumerClient.getNonRegisteredOtp(phoneNumber, otpSuccess, errorCallback);
    }

    // Readies the user by sending an OTP request to the backend
    private void sendRegisteredOtp(final String userId, final Callback<Void> success) {
        // Registered users only need confirmation that the code was sent, so nothing is stored.
        final Callback<Void> otpSuccess = new Callback<Void>() {
            @Override
            public void exec(final Void result) {
                busyDialogController.hideBusyDialog();
                success.exec(null);
            }
        };
        consumerClient.getRegisteredOtp(userId, otpSuccess, errorCallback);
    }

    /**
     * Turns the Google ID token into a Firebase sign-in, then asks Firebase for a fresh ID token
     * (forceRefresh true) and hands it to getGoogleToken. A failed sign-in, a failed token fetch
     * or the failure listener each report the same generic error and hide the dialog.
     */
    private void getFirebaseToken() {
        if (signupProfile == null || signupProfile.getGoogleAccount() == null) {
            return;
        }

        busyDialogController.showBusyDialog();
        // The second argument of getCredential is the access token, which is not used; only the ID
        // token is passed.
        final AuthCredential authCredential = GoogleAuthProvider.getCredential(signupProfile.getGoogleAccount().getIdToken(), null);
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        instance.signInWithCredential(authCredential).addOnCompleteListener((task) -> {
            if (task.isSuccessful()) {
                instance.getCurrentUser().getIdToken(true).addOnCompleteListener((tokenTask) -> {
                    if (tokenTask.isSuccessful()) {
                        getGoogleToken(tokenTask.getResult().getToken());
                    } else {
                        errorCallback.exec(new ErrorResponse("Unable to sign in with Google"));
                        busyDialogController.hideBusyDialog();
                    }
                });
            } else {
                errorCallback.exec(new ErrorResponse("Unable to sign in with Google"));
                busyDialogController.hideBusyDialog();
            }
        }).addOnFailureListener((e) -> {
            errorCallback.exec(new ErrorResponse("Unable to sign in with Google"));
            busyDialogController.hideBusyDialog();
        });
    }

    /**
     * Trades the Firebase token for an app token for the matched user id, then loads the profile
     * and opens the map.
     */
    private void getGoogleToken(final String token) {
        tokenController.requestTokenForGoogle(signupProfile.getUserId(), token, new Callback<Void>() {
            @Override
            public void exec(final Void value) {
                busyDialogController.hideBusyDialog();
                moveToMap();
            }
        }, errorCallback);
    }

    /**
     * Trades the entered code for a token. After success has run and the busy dialog is hidden, an
     * existing user goes to the map and a new user is sent to the create-account screen.
     */
    public void getOtpToken(final String otp, final String userId, final Callback<Void> success) {
        busyDialogController.showBusyDialog();
        tokenController.requestTokenForOtp(otp, userId, new Callback<Void>() {
            @Override
            public void exec(final Void signupResponse) {
                // We should call success immediately:
                success.exec(null);

                busyDialogController.hideBusyDialog();
                if (signupProfile == null) {
                    return;
                }
                if (signupProfile.getUserExist()) {
                    moveToMap();
                    return;
                }
                navigationController.moveToState(SignupNavigationController.NavigationState.CREATE_ACCOUNT);
            }
        }, errorCallback);
    }

    // Move to the map screen
    private void moveToMap() {
        // Loads the profile before leaving sign-up. If the user came through Google and the stored
        // profile has no Google id yet, the id is saved first and that step navigates. A null
        // profile stops here with the dialog hidden.
        busyDialogController.showBusyDialog();
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(final ArroProfile profile) {
                busyDialogController.hideBusyDialog();
                if (profile == null) {
                    return;
                }
                if (profile.getGoogleId() == null && signupProfile.getGoogleAccount() != null) {
                    updateProfileWithGoogleId();
                    return;
                }
                navigationController.moveToState(SignupNavigationController.NavigationState.MAP);
            }
        }, errorCallback);
    }

    /**
     * Saves the Google account id on the profile. The MAP state then has no fragment, so the
     * navigation controller starts the main activity.
     */
    private void updateProfileWithGoogleId() {
        if (signupProfile == null || signupProfile.getGoogleAccount() == null) {
            return;
        }
        busyDialogController.showBusyDialog();

        profileController.updateProfileGoogleId(signupProfile.getGoogleAccount().getId(), new Callback<ArroProfile>() {
            @Override
            public void exec(final ArroProfile response) {
                busyDialogController.hideBusyDialog();
                navigationController.moveToState(SignupNavigationController.NavigationState.MAP);
            }
        }, errorCallback);
    }

    /**
     * Initialises messaging to get the policy data and stores it on the policy controller, then
     * accepts privacy; success or failure both go on to terms. If initialisation fails, privacy
     * and terms are skipped and the flow goes straight to payment setup.
     */
    private void maybeAcceptPrivacy() {
        final Callback<InitResponse> initSuccess = new Callback<InitResponse>() {
            @Override
            public void exec(InitResponse init) {
                policyController.setInitResponse(init);
                final Callback<ArroProfile> profileSuccess = new Callback<ArroProfile>() {
                    @Override
                    public void exec(final ArroProfile profile) {
                        maybeAcceptTerms();
                    }
                };
                final Callback<ErrorResponse> profileFailure = new Callback<ErrorResponse>() {
                    @Override
                    public void exec(final ErrorResponse errorResponse) {
                        maybeAcceptTerms();
                    }
                };
                policyController.acceptPrivacy(profileSuccess, profileFailure);
            }
        };
        final Callback<ErrorResponse> initFailure = new Callback<ErrorResponse>() {
            @Override
            public void exec(final ErrorResponse errorResponse) {
                maybeCreateDefaultMethod();
            }
        };
        messageController.init(initSuccess, initFailure);
    }

    /**
     * Either result of accepting the terms continues to payment setup, so a failure here does not
     * stop the flow.
     */
    private void maybeAcceptTerms() {
        final Callback<ArroProfile> profileSuccess = new Callback<ArroProfile>() {
            @Override
            public void exec(final ArroProfile profile) {
                maybeCreateDefaultMethod();
            }
        };
        final Callback<ErrorResponse> profileFailure = new Callback<ErrorResponse>() {
            @Override
            public void exec(final ErrorResponse errorResponse) {
                maybeCreateDefaultMethod();
            }
        };
        policyController.acceptTerms(profileSuccess, profileFailure);
    }

    /**
     * Adds a pay-in-car method only when the current market enables it, then opens the map whether
     * the add succeeds or fails.
     */
    private void maybeCreateDefaultMethod() {
        marketController.fetchCurrentMarket(new Callback<MarketConfiguration>() {
            @Override
            public void exec(MarketConfiguration market) {
                if (market == null) {
                    moveToMap();
                    return;
                }
                MarketConfiguration.PaymentConfig paymentConfig = null;
                if (market != null) {
                    paymentConfig = market.getPaymentConfig();
                }
                // Boolean.TRUE.equals treats a missing config or a null flag as off. For example,
                // a flag of null or false skips to the map, and only an explicit true goes on to
                // add the method.
                if (!Boolean.TRUE.equals(paymentConfig != null ? paymentConfig.getEnablePayInCar() : null)) {
                    moveToMap();
                    return;
                }
                final Callback<PaymentMethod> paymentSuccess = new Callback<PaymentMethod>() {
                    @Override
                    public void exec(final PaymentMethod data) {
                        moveToMap();
                    }
                };
                final Callback<ErrorResponse> paymentFailure = new Callback<ErrorResponse>() {
                    @Override
                    public void exec(final ErrorResponse errorResponse) {
                        moveToMap();
                    }
                };
                paymentController.addPayInCar(paymentSuccess, paymentFailure);
            }
        });
    }
}
