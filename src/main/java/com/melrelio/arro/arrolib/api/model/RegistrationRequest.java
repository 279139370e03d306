/*
 * Holds the seven registration values, set once by the constructor, with no getters.
 */
package com.melrelio.arro.arrolib.api.model;

/**
 * Body of POST /registration for a new email and password account.
 */
public class RegistrationRequest {
    private String email;
    private String username;
    private String password;
    private String firstName;
    private String lastName;
    private String mobilePhone;
    private String mobilePhoneCountryCode;

    /**
     * All seven parameters are Strings, so a call with two of them swapped still compiles; callers
     * must follow this order. Nothing is checked here.
     */
    public RegistrationRequest(String email, String username, String password, String firstName,
                               String lastName, String mobilePhone, String mobilePhoneCountryCode) {
        this.email = email;
        this.username = username;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobilePhone = mobilePhone;
        this.mobilePhoneCountryCode = mobilePhoneCountryCode;
    }
}
