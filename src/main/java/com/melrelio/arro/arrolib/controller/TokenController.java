/*
 * Obtains, refreshes and discards the auth tokens held in AppConfiguration, and each sign-in route
 * hands its network call to AuthClient. Every request is wrapped in a TokenSuccessCallback and a
 * TokenErrorCallback. On success the new token is stored, the FCM push token is sent through
 * ProfileController, and then the caller's onComplete runs. On failure the stored token and cached
 * profile are cleared before the caller's onError runs. checkAuth is a purely local test, and
 * checkToken asks the server only when both tokens are present.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.TokenResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TokenController {
    private AppConfiguration appConfiguration;
    private AuthClient authClient;
    private ProfileController profileController;

    @Inject
    public TokenController(AppConfiguration appConfiguration, AuthClient authClient, ProfileController profileController) {
        this.appConfiguration = appConfiguration;
        this.authClient = authClient;
        this.profileController = profileController;
    }

    /**
     * Needs a non-empty access token, a non-empty refresh token and a cached profile. If any one
     * is missing the result is false, whether or not the server would accept the tokens.
     */
    public boolean checkAuth() {
        boolean hasAT = appConfiguration.arroAccessToken() != null && !appConfiguration.arroAccessToken().isEmpty();
        boolean hasRT = appConfiguration.arroRefreshToken() != null && !appConfiguration.arroRefreshToken().isEmpty();
        boolean hasProfile = profileController.cachedProfile != null;

        return hasAT && hasRT && hasProfile;
    }

    public void checkToken(Callback<Void> onComplete, Callback<Void> onNotAuthenticated, Callback<ErrorResponse> onError) {
        // If either token is null or empty, no refresh is attempted: tokens and profile are
        // cleared and onNotAuthenticated runs. A refresh the server rejects goes instead to
        // onError through TokenErrorCallback, after the same clearing.
        if (appConfiguration.arroAccessToken() == null || appConfiguration.arroRefreshToken() == null ||
                appConfiguration.arroAccessToken().isEmpty() || appConfiguration.arroRefreshToken().isEmpty()) {
            appConfiguration.clearAccessToken();
            profileController.clearProfile();
            onNotAuthenticated.exec(null);
            return;
        }

        authClient.refreshToken(appConfiguration.arroRefreshToken(), new TokenSuccessCallback(onComplete), new TokenErrorCallback(onError));
    }

    public void getTokenForUsernamePassword(String username, String password, Callback<Void> onComplete, Callback<ErrorResponse> onError) {
        authClient.requestTokenForArroAccount(username, password, new TokenSuccessCallback(onComplete), new TokenErrorCallback(onError));
    }

    public void requestTokenForOtp(String phone, String otp, Callback<Void> onComplete, Callback<ErrorResponse> onError) {
        authClient.requestTokenForOtp(phone, otp, new TokenSuccessCallback(onComplete), new TokenErrorCallback(onError));
    }

    public void requestTokenForGoogle(String token, String code, Callback<Void> onComplete, Callback<ErrorResponse> onError) {
        authClient.requestTokenForGoogle(token, code, new TokenSuccessCallback(onComplete), new TokenErrorCallback(onError));
    }

    public void getTokenForPasswordReset(String email, List<Integer> code, Callback<Void> onComplete, Callback<ErrorResponse> onError) {
        authClient.requestTokenForPasswordReset(email, code, new TokenSuccessCallback(onComplete), new TokenErrorCallback(onError));
    }

    /**
     * onComplete runs once whatever happens to the FCM token fetch or upload, so a login never
     * waits on push registration to succeed. The complete listener also sees a failed fetch.
     */
    public void setFcm(Callback<Void> onComplete) {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    onComplete.exec(null);
                    return;
                }

                // getResult is read only after the success check above, since a failed task
                // carries no token to upload.
                String token = task.getResult();
                profileController.updateFcm(
                    token,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void result) {
                            onComplete.exec(null);
                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse result) {
                            onComplete.exec(null);
                        }
                    }
                );
            });
    }

    /**
     * Declared as an inner class, not a static one, so exec can use the enclosing controller's
     * appConfiguration and FCM step. The caller's callback fires only after the new token is
     * stored and the FCM step has ended.
     */
    public class TokenSuccessCallback implements Callback<TokenResponse> {
        private Callback<Void> callback;

        public TokenSuccessCallback(Callback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void exec(TokenResponse result) {
            appConfiguration.updateArroToken(result);
            setFcm(callback);
        }
    }

    public class TokenErrorCallback implements Callback<ErrorResponse> {
        private Callback<ErrorResponse> callback;

        public TokenErrorCallback(Callback<ErrorResponse> callback) {
            this.callback = callback;
        }

        @Override
        public void exec(ErrorResponse result) {
            // Clearing happens before the caller is told, so code in onError already sees the
            // signed-out state.
            appConfiguration.clearAccessToken();
            profileController.clearProfile();
            callback.exec(result);
        }
    }
}
