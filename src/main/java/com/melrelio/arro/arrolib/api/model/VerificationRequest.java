/*
 * Carries one confirmation code for a verification request, stored in the confirmationCode field.
 */
package com.melrelio.arro.arrolib.api.model;

public class VerificationRequest {

    private String confirmationCode;

    public VerificationRequest(String confirmation) {
        this.confirmationCode = confirmation;
    }

    public String getConfirmationCode() {
        return this.confirmationCode;
    }

}
