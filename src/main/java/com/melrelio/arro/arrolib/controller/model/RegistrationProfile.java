package com.melrelio.arro.arrolib.controller.model;

/**
 * Sign-up data held until the phone number is entered. A profile built without a password comes
 * from Facebook.
 */
public class RegistrationProfile {
    private final String firstName;
    private final String lastName;
    private final String emailAddress;
    private final String password;
    private final boolean facebook;

    /**
     * Facebook sign-up: name and email come from Facebook and there is no password.
     */
    public RegistrationProfile(String firstName, String lastName, String emailAddress) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.password = null;
        this.facebook = true;
    }

    public RegistrationProfile(String firstName, String lastName, String emailAddress, String password) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.password = password;
        this.facebook = false;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public boolean isFacebook() {
        return facebook;
    }
}
