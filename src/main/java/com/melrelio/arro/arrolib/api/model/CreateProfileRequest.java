/*
 * Builds the request body for profile creation in one of two ways: from a RegistrationProfile plus
 * a separately supplied phone number and country code, or from a SignupProfile that carries both
 * itself.
 */
package com.melrelio.arro.arrolib.api.model;

import com.melrelio.arro.arrolib.controller.model.RegistrationProfile;
import com.melrelio.arro.arrolib.controller.model.SignupProfile;

/**
 * Request object for creating a new Profile.
 */
@SuppressWarnings("unused")
public class CreateProfileRequest {
    private String email;
    private String firstName;
    private String lastName;
    private String alias;
    private String mobilePhone;
    private String mobilePhoneCountryCode;
    private String googleId;
    private String language;

    /**
     * Leaves googleId and language null, and stores the phone number and country code exactly as
     * passed, without checking or reformatting them.
     */
    public CreateProfileRequest(RegistrationProfile profile, String mobilePhone, String countryCode) {
        this.email = profile.getEmailAddress();
        this.firstName = profile.getFirstName();
        this.lastName = profile.getLastName();
        // First name is used as the alias
        this.alias = profile.getFirstName();
        this.mobilePhone = mobilePhone;
        this.mobilePhoneCountryCode = countryCode;
    }

    /**
     * Takes googleId from the attached Google account when one exists, or null otherwise, and
     * leaves language null; the phone number stored is the profile's formatted form.
     */
    public CreateProfileRequest(SignupProfile profile) {
        this.email = profile.getEmailAddress();
        this.firstName = profile.getFirstName();
        this.lastName = profile.getLastName();
        // First name is used as the alias
        this.alias = profile.getFirstName();
        this.mobilePhone = profile.getFormatedPhoneNumber();
        this.mobilePhoneCountryCode = profile.getPhoneCountryCode();
        this.googleId = profile.getGoogleAccount() == null ? null : profile.getGoogleAccount().getId();
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }
}
