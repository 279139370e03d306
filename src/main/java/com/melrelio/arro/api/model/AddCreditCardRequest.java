/*
 * Bundles what is sent when a card is added, built in one constructor pass from the user's
 * profile, the entered card details and an optional Cybersource result. The card number, expiry,
 * CVV, name and billing address come from the card info, the email comes from the profile, and the
 * merchant and session fields come from the result when one is given. The getters only read these
 * fields back.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.google.gson.annotations.SerializedName;

public class AddCreditCardRequest {
    private String label;
    private String accountNumber;
    private Integer expMonth;
    private Integer expYear;
    private String cvv;
    /**
     * Gson writes this field under the JSON name "zip" instead of postalCode.
     */
    @SerializedName("zip")
    private String postalCode;
    private String mid;
    private String sessionId2;
    private String sessionId2ProfileStatus;
    private String fullName;
    private String email;
    private String address;
    private String city;
    private String state;
    private String country;

    public AddCreditCardRequest(ArroProfile profile, CreditCardInfo info, CybersourceResult result) {
        this.label = info.getLabel().toString();
        this.accountNumber = info.getAccountNumber();
        // The expiry is split on "/" and the part before it becomes the month, so "08/27" gives
        // expMonth 8. A value with no slash or with non-digits throws at construction.
        this.expMonth = Integer.parseInt(info.getExpiry().split("/")[0]);
        // The part after the slash is taken as a two-digit year and prefixed with "20", so "08/27"
        // gives expYear 2027.
        this.expYear = Integer.parseInt("20" + info.getExpiry().split("/")[1]);
        this.cvv = info.getCvv();
        this.postalCode = info.getPostalCode();

        // Without a Cybersource result, mid, sessionId2 and sessionId2ProfileStatus stay null.
        if (result != null) {
            this.mid = result.getMerchantId();
            this.sessionId2 = result.getUniqueId().toString();
            this.sessionId2ProfileStatus = result.getLastStatusCode();
        }
        this.fullName = info.getName();
        this.email = profile.getEmail();
        this.address = info.getAddress();
        this.city = info.getCity();
        this.state = info.getState();
        this.country = info.getCountry();
    }

    public String getLabel() {
        return label;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvv() {
        return cvv;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getMid() {
        return mid;
    }

    public String getSessionId2() {
        return sessionId2;
    }

    public String getSessionId2ProfileStatus() {
        return sessionId2ProfileStatus;
    }

    public String getCountry() {
        return country;
    }
}
