/*
 * Builds the body of a card-update request from the user's profile, the entered card details and
 * an optional Cybersource result. The constructor splits the expiry text into numeric month and
 * four-digit year, copies the CVV, name and billing address, and takes the email from the profile.
 * It fills the merchant id and session fields only when a result is given. The getters only read
 * these values back.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.google.gson.annotations.SerializedName;

public class UpdateCreditCardRequest {

    private Integer expMonth;
    private Integer expYear;
    private String cvv;
    /**
     * Sent under the JSON name zip.
     */
    @SerializedName("zip")
    private String postalCode;
    private String fullName;
    private String email;
    private String mid;
    private String sessionId2;
    private String sessionId2ProfileStatus;

    private String address;
    private String city;
    private String state;
    private String country;

    /**
     * Expiry must look like MM/YY: "08/27" gives month 8 and year 2027. Text without a slash fails
     * with ArrayIndexOutOfBoundsException, and non-digits fail with NumberFormatException; profile
     * and creditCardInfo must be non-null.
     */
    public UpdateCreditCardRequest(ArroProfile profile, CreditCardInfo creditCardInfo, CybersourceResult result) {
        String expiry = creditCardInfo.getExpiry();
        this.expMonth = Integer.parseInt(expiry.split("/")[0]);
        this.expYear = Integer.parseInt("20" + expiry.split("/")[1]);

        this.cvv = creditCardInfo.getCvv();
        this.postalCode = creditCardInfo.getPostalCode();
        // With a null result, mid and both session fields stay null; with a result, getUniqueId
        // must be non-null for toString.
        if (result != null) {
            this.mid = result.getMerchantId();
            this.sessionId2 = result.getUniqueId().toString();
            this.sessionId2ProfileStatus = result.getLastStatusCode();
        }
        this.fullName = creditCardInfo.getName();
        this.email = profile.getEmail();

        this.address = creditCardInfo.getAddress();
        this.city = creditCardInfo.getCity();
        this.state = creditCardInfo.getState();
        this.country = creditCardInfo.getCountry();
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

    public String getMid() {
        return mid;
    }

    public String getSessionId2() {
        return sessionId2;
    }

    public String getSessionId2ProfileStatus() {
        return sessionId2ProfileStatus;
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

    public String getCountry() {
        return country;
    }
}
