/*
 * Password-reset controller that plugs the inherited reset flow into registration navigation: each
 * of the three navigation hooks moves the injected registration navigation controller to a fixed
 * state.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.PasswordResetController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.controller.TokenController;

import javax.inject.Inject;

public class ArroPasswordResetController extends PasswordResetController {

    /**
     * Typed as the base navigation controller, though the constructor only accepts the Arro
     * subclass, so every hook drives that injected instance.
     */
    private final RegistrationNavigationController navigationController;

    @Inject
    public ArroPasswordResetController(AuthClient authClient, ConsumerClient consumerClient, TokenController tokenController, BusyDialogController busyDialogController,
                                       ArroRegistrationNavigationController navigationController) {

        super(authClient, consumerClient, tokenController, busyDialogController);
        this.navigationController = navigationController;
    }

    @Override
    protected void onNavigateResetPassword() {
        navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.RESET_PASSWORD);
    }

    @Override
    protected void onNavigateValidatePassword() {
        navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.VALIDATE_PASSWORD);
    }

    /**
     * Leaving the reset flow for sign-in returns registration navigation to its MAIN state rather
     * than to a dedicated sign-in state.
     */
    @Override
    protected void onNavigateSignIn() {
        navigationController.moveToState(RegistrationNavigationController.BaseRegNavState.MAIN);
    }
}
