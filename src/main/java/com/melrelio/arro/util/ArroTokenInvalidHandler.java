package com.melrelio.arro.util;

import android.app.Application;
import android.content.Intent;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.PubnubMessageController;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Ends the session (push channels, tokens, cached profile) and sends the user to sign-in.
 */
@Singleton
public class ArroTokenInvalidHandler implements TokenInvalidHandler {

    private final Application application;
    private final ArroAppConfiguration appConfiguration;
    private final PubnubMessageController pubnubMessageController;
    private final Provider<ProfileController> profileControllerProvider;
    private final ActivityLifecycleController activityLifecycleController;

    @Inject
    public ArroTokenInvalidHandler(Application application,
                                   ArroAppConfiguration appConfiguration,
                                   PubnubMessageController pubnubMessageController,
                                   Provider<ProfileController> profileControllerProvider,
                                   ActivityLifecycleController activityLifecycleController) {
        this.application = application;
        this.appConfiguration = appConfiguration;
        this.pubnubMessageController = pubnubMessageController;
        this.profileControllerProvider = profileControllerProvider;
        this.activityLifecycleController = activityLifecycleController;
    }

    @Override
    public void handleInvalidToken() {
        Timber.i("Access token invalid, signing out");
        // Uses the push token, which clearAccessToken leaves in place.
        pubnubMessageController.onInvalidToken();
        appConfiguration.clearAccessToken();
        profileControllerProvider.get().clearProfile();

        // Nothing to open when sign-in is already on screen.
        if (activityLifecycleController.isSignupActivityVisible()) {
            return;
        }

        // Started from the application context, so NEW_TASK is required. Sign-in opens over the
        // signed-out app; a successful sign-in then restarts the main screen in a cleared task.
        Intent intent = new Intent(application, SignupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Implemented by activities that hand their handler to fragments.
     */
    public interface TokenInvalidHandlerProvider {
        TokenInvalidHandler getTokenInvalidHandler();
    }
}
