/*
 * Carries the login of the user whose password reset is requested, stored unchanged.
 */
package com.melrelio.arro.arrolib.api.model;

public class ResetPasswordRequest {
    private String userLogin;

    public ResetPasswordRequest(String login) {
        this.userLogin = login;
    }

    public String getUserLogin() {
        return this.userLogin;
    }
}
