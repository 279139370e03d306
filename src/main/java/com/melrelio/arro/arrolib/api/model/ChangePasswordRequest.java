package com.melrelio.arro.arrolib.api.model;

/**
 * Body of PUT /password. A change carries the existing password; a reset after a reset code only
 * the new one.
 */
public class ChangePasswordRequest {
    private String existingPassword;
    private String newPassword;

    public ChangePasswordRequest(String existingPassword, String newPassword) {
        this.existingPassword = existingPassword;
        this.newPassword = newPassword;
    }

    public ChangePasswordRequest(String newPassword) {
        this.newPassword = newPassword;
    }
}
