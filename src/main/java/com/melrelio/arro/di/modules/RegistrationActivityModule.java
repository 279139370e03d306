/*
 * Declares the Dagger bindings for the registration activity's graph. The registration activity is
 * bound as the Context, a PasswordResetController is answered with ArroPasswordResetController,
 * and a ProfileImageController with RegistrationProfileImageController. Both controllers take
 * ArroRegistrationNavigationController, so navigation after a reset or an image step follows the
 * registration flow rather than the main screen. No method is scoped, so each injection gets a new
 * controller.
 */
package com.melrelio.arro.di.modules;

import android.content.Context;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.controller.ArroPasswordResetController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.RegistrationProfileImageController;

import dagger.Provides;

@dagger.Module
public abstract class RegistrationActivityModule {

    /**
     * Any Context injected in this graph is the registration activity itself.
     */
    @Provides
    static Context context(RegistrationActivity activity) { return activity; }

    /**
     * The auth and consumer clients, the token controller and the busy dialog controller are
     * combined so the reset controller can call the API, handle tokens and show progress.
     */
    @Provides
    static PasswordResetController providePasswordResetController(AuthClient authClient,
                                                                  ConsumerClient consumerClient,
                                                                  TokenController tokenController,
                                                                  BusyDialogController busyDialogController,
                                                                  ArroRegistrationNavigationController regNavController)
    {
        return new ArroPasswordResetController(authClient, consumerClient, tokenController, busyDialogController, regNavController);
    }

    /**
     * The same interface is bound in the main activity module to a different class, so which
     * implementation a caller gets depends on which activity's graph injected it.
     */
    @Provides
    static ProfileImageController provideProfileImageController(ArroApplication application,
                                                                ArroAppConfiguration appConfiguration,
                                                                PermissionController permissionController,
                                                                ArroProfileController arroProfileController,
                                                                ArroRegistrationNavigationController regNavController,
                                                                ConsumerClient consumerClient)
    {
        return new RegistrationProfileImageController(application, appConfiguration, permissionController,
                                                      arroProfileController, regNavController, consumerClient);
    }
}
