/*
 * Runs a three-step password reset: request a code for an email, submit the code, then submit the
 * new password. The email from the first step is stored and reused by the resend and code steps.
 * Each step shows the busy dialog before its network call and hides it in both the success and the
 * error callback. On success the step calls a subclass navigation hook; on failure it passes the
 * ErrorResponse to the caller.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.PasswordResetClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;

import java.util.List;

import timber.log.Timber;

public abstract class PasswordResetController {
    private AuthClient authClient;
    private PasswordResetClient passwordResetClient;
    private TokenController tokenController;
    private BusyDialogController busyDialogController;
    /**
     * Set by initiateForgotPassword and read by resendForgotPasswordCode and submitResetCode;
     * nothing here clears it.
     */
    private String resetPasswordEmail;

    public PasswordResetController(final AuthClient authClient, final PasswordResetClient passwordResetClient, final TokenController tokenController, final BusyDialogController busyDialogController) {
        this.authClient = authClient;
        this.passwordResetClient = passwordResetClient;
        this.tokenController = tokenController;
        this.busyDialogController = busyDialogController;
    }

    public final void initiateForgotPassword(final String email, final Callback<ErrorResponse> failure) {
        resetPasswordEmail = email;

        busyDialogController.showBusyDialog();
        passwordResetClient.startPasswordReset(email, new Callback<Void>() {
            @Override
            public void exec(final Void ignore) {
                busyDialogController.hideBusyDialog();
                onNavigateValidatePassword();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                failure.exec(errorResponse);
            }
        });
    }

    public final void resendForgotPasswordCode(final Callback<ErrorResponse> callback) {
        // Without a stored email the call is only logged: no dialog is shown and the callback
        // never runs.
        if (resetPasswordEmail == null) {
            Timber.e("Tried to resend password code, but email was not set");
        } else {
            initiateForgotPassword(resetPasswordEmail, callback);
        }
    }

    /**
     * Requires a prior initiateForgotPassword; otherwise it only logs, and the error callback is
     * never called.
     */
    public final void submitResetCode(final List<Integer> code, final Callback<ErrorResponse> error) {
        if (resetPasswordEmail == null) {
            Timber.e("Tried to submit a password reset code without an email address");
        } else {
            busyDialogController.showBusyDialog();
            tokenController.getTokenForPasswordReset(resetPasswordEmail, code, new Callback<Void>() {
                @Override
                public void exec(final Void ignore) {
                    busyDialogController.hideBusyDialog();
                    onNavigateResetPassword();
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    busyDialogController.hideBusyDialog();
                    error.exec(errorResponse);
                }
            });
        }
    }

    /**
     * Unlike the code step, this call does not pass the stored email.
     */
    public final void submitNewPassword(final String newPassword, final Callback<ErrorResponse> error) {
        busyDialogController.showBusyDialog();
        passwordResetClient.resetPassword(newPassword, new Callback<Void>() {
            @Override
            public void exec(final Void ignore) {
                busyDialogController.hideBusyDialog();
                onNavigateSignIn();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                error.exec(errorResponse);
            }
        });
    }

    /**
     * Subclasses choose the screen to show after each successful step.
     */
    protected abstract void onNavigateValidatePassword();
    protected abstract void onNavigateResetPassword();
    protected abstract void onNavigateSignIn();

    public interface PasswordResetControllerProvider {
        PasswordResetController getPasswordResetController();
    }
}
