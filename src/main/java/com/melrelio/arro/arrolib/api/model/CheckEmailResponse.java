package com.melrelio.arro.arrolib.api.model;

/**
 * Tells whether an account already uses the checked email address.
 */
public class CheckEmailResponse {
    private boolean userExists;

    public boolean isUserExists() {
        return userExists;
    }
}
