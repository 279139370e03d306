package com.melrelio.arro.arrolib.controller.model;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * A phone number together with the country code chosen for it, handed to the phone validation
 * screen.
 */
public class PhoneWithCountryCode {
    private final Phonenumber.PhoneNumber phoneNumber;
    private final String countryCode;

    public PhoneWithCountryCode(Phonenumber.PhoneNumber phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
