/*
 * Builds a profile update through setters only; a new instance starts with every field null.
 */
package com.melrelio.arro.arrolib.api.model;

/**
 * Partial profile update. Each caller sets only its own fields; the rest stay null.
 */
public class UpdateProfileRequest {
    private String firstName;
    private String lastName;
    private String email;
    private String googleId;
    private String defaultPaymentMethodId;
    private Integer defaultTipPercentage;

    /**
     * There is no getter and no check: any value, null or empty, is stored as is.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setDefaultPaymentMethodId(String defaultPaymentMethodId) {
        this.defaultPaymentMethodId = defaultPaymentMethodId;
    }

    /**
     * An Integer, not an int, so that an unset tip stays null rather than becoming 0; passing null
     * clears a value set before.
     */
    public void setDefaultTipPercentage(Integer defaultTipPercentage) {
        this.defaultTipPercentage = defaultTipPercentage;
    }
}
