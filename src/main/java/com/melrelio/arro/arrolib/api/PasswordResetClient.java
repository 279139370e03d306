/*
 * Declares the two steps of a password reset: starting it for a username, then completing it with
 * a temporary code.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;

public interface PasswordResetClient {
    void startPasswordReset(String username, Callback<Void> success, Callback<ErrorResponse> failure);
    void resetPassword(String tempCode, Callback<Void> success, Callback<ErrorResponse> failure);
}
