/*
 * Mutable holder for what signup gathers: name, email, phone number and country code, a code, an
 * optional Google account, and either an existing or a non-registered user record. Setters fill it
 * in step by step. The userExist flag, false until set, decides which of the two user records
 * getUserId reads.
 */
package com.melrelio.arro.arrolib.controller.model;

import com.melrelio.arro.api.model.FindUserResponse;
import com.melrelio.arro.api.model.NonRegisteredUserResponse;
import com.melrelio.arro.arrolib.util.PhoneUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.i18n.phonenumbers.Phonenumber;

public class SignupProfile {
    private String firstName;
    private String lastName;
    private String emailAddress;
    private Phonenumber.PhoneNumber phoneNumber;
    private String code;
    private FindUserResponse.FindUserResult user;
    private NonRegisteredUserResponse tempUser;
    private boolean userExist = false;
    private GoogleSignInAccount googleAccount;
    private String countryCode;

    public boolean getUserExist() {
        return userExist;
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

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getFormatedPhoneNumber() {
        // Formatting of the stored number is left to PhoneUtils.toE164, so the result depends on
        // setPhoneNumber having been called first.
        return PhoneUtils.toE164(phoneNumber);
    }

    public String getPhoneCountryCode(){
        // Kept apart from phoneNumber and set only through setCountryCode; it is not taken from
        // the number.
        return countryCode;
    }

    public String getCode() { return code; }

    public GoogleSignInAccount getGoogleAccount() { return googleAccount; }

    public String getUserId() {
        // With userExist true only user is consulted, so a set tempUser is ignored and null comes
        // back when user is null. With userExist false only tempUser is consulted.
        if (userExist && user != null) {
            return user.getId();
        } else if (!userExist && tempUser != null) {
            return tempUser.getId();
        } else {
            return null;
        }
    }

    public void setUserExist(boolean userExist) {
        this.userExist = userExist;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }

    public void setCode(String code) { this.code = code; }

    public void setUser(FindUserResponse.FindUserResult user) {
        this.user = user;
    }

    public void setTempUser(NonRegisteredUserResponse tempUser) { this.tempUser = tempUser; }

    public void setGoogleAccount(GoogleSignInAccount googleAccount) { this.googleAccount = googleAccount; }

}
