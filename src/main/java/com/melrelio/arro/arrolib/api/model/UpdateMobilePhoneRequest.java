/*
 * Carries a new mobile phone number and its country code as two separate strings. Both are set in
 * the constructor and returned unchanged by the getters.
 */
package com.melrelio.arro.arrolib.api.model;

public class UpdateMobilePhoneRequest {
    private String mobilePhone;
    private String mobilePhoneCountryCode;

    public UpdateMobilePhoneRequest(String mobilePhone, String mobilePhoneCountryCode) {
        this.mobilePhone = mobilePhone;
        this.mobilePhoneCountryCode = mobilePhoneCountryCode;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getMobilePhoneCountryCode() {
        return this.mobilePhoneCountryCode;
    }
}
