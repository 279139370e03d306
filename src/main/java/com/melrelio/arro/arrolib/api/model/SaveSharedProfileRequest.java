/*
 * Builds the body for saving a shared profile in one of two ways: by copying all eight fields from
 * an ArroProfile, or from separate values passed to the public constructor. Nothing changes a
 * field after construction, so the getters return whatever one of these two paths set.
 */
package com.melrelio.arro.arrolib.api.model;

public class SaveSharedProfileRequest {
    private String email;
    private String firstName;
    private String lastName;
    private String alias;
    private String mobilePhone;
    private String mobilePhoneCountryCode;
    private String language;
    private String avatarId;

    /**
     * Copies the alias from the profile as is, unlike the public constructor, which has no alias
     * parameter.
     */
    public static SaveSharedProfileRequest fromArroProfile(ArroProfile arroProfile) {
        SaveSharedProfileRequest profile = new SaveSharedProfileRequest();
        profile.email = arroProfile.getEmail();
        profile.firstName = arroProfile.getFirstName();
        profile.lastName = arroProfile.getLastName();
        profile.alias = arroProfile.getAlias();
        profile.mobilePhone = arroProfile.getMobilePhone();
        profile.mobilePhoneCountryCode = arroProfile.getMobilePhoneCountryCode();
        profile.avatarId = arroProfile.getAvatarId();
        profile.language = arroProfile.getLanguage();
        return profile;
    }

    /**
     * Private, so only fromArroProfile can create an empty instance and fill it field by field.
     */
    private SaveSharedProfileRequest() {
    }

    public SaveSharedProfileRequest(String email, String firstName, String lastName, String mobilePhone, String mobilePhoneCountryCode, String language, String avatarId) {
        this.email = email;
        this.firstName = firstName;
        // The alias always equals firstName for objects built this way, including when firstName
        // is null.
        this.alias = firstName;
        this.lastName = lastName;
        this.mobilePhone = mobilePhone;
        this.mobilePhoneCountryCode = mobilePhoneCountryCode;
        this.language = language;
        this.avatarId = avatarId;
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

    public String getAlias() {
        return alias;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMobilePhoneCountryCode() {
        return mobilePhoneCountryCode;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getLanguage() {
        return language;
    }
}
