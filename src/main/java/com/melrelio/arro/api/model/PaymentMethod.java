/*
 * Models a saved payment method with card, billing, support-phone and booking settings, and turns
 * those raw fields into display text. Masked digits come from CreditCardUtils, and the expiry is
 * shortened to month and two-digit year. A multi-line billing address is gated by
 * hasBillingAddress. getType and getCountry substitute UNKNOWN and US when the stored value is
 * null, and the static decorate fills a label and an icon view from one instance.
 */
package com.melrelio.arro.api.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelio.arro.util.CreditCardUtils;

import java.util.Locale;

public class PaymentMethod {

    private Integer expMonth;
    private Integer expYear;
    private String fullName;
    private String postalCode;
    private String id;
    private String label;
    private String lastFour;
    /**
     * Starts as UNKNOWN, but deserialization can still overwrite it with null, which is why
     * getType re-checks.
     */
    private PaymentMethodType type = PaymentMethodType.UNKNOWN;
    private String externalCustomerId;
    private String supportPhoneNumber;
    private String supportPhoneNumberLabel;
    private boolean enableSupportPhone;
    private String supportPhonePopupHeader;
    private String supportPhonePopupText;
    private boolean enableManulPairing;
    private String userIdLabel;
    private boolean enableFutureBooking;
    private Integer futureBookingLimit;
    private String address;
    private String city;
    private String state;
    private String country;
    private boolean enableSubsidyProgram;

    public String getMaskedLastFour() {
        return CreditCardUtils.getMaskedCardNumber(this.type, getLastFour());
    }

    /**
     * Returns an empty string unless both parts are set; %01d adds no zero padding, so month 3 and
     * year 2027 give 3/27 (2027 % 2000 = 27).
     */
    public String getFormattedExpiry() {
        if (getExpMonth() == null || getExpYear() == null) {
            return "";
        }
        return String.format(Locale.getDefault(), "%01d/%01d", getExpMonth(), getExpYear() % 2000);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Always non-null, so callers such as hasBillingAddress can call equals on the result.
     */
    public PaymentMethodType getType() {
        return type == null ? PaymentMethodType.UNKNOWN : type;
    }

    public String getLastFour() {
        return lastFour;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPostalCode() {
        return postalCode;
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
        // A null country reads as US; an empty string is returned as it is.
        return country == null ? "US" : country;
    }

    public boolean isEnableSubsidyProgram() {
        return enableSubsidyProgram;
    }

    /**
     * ACCOUNT and PAY_IN_CAR count as having a billing address whatever the postal code; every
     * other type needs a non-empty postalCode.
     */
    public boolean hasBillingAddress() {
        if(getType().equals(PaymentMethodType.ACCOUNT) ) {
            return true;
        }
        if(getType().equals(PaymentMethodType.PAY_IN_CAR) ) {
            return true;
        }
        if (TextUtils.isEmpty(postalCode)) {
            return false;
        }
        return true;
    }

    /**
     * When there is no billing address this returns postalCode itself, which is then null or
     * empty. Otherwise the result reads as address, a line break, then city, state and postal
     * code, e.g. 1 Main St / Springfield, IL 62701.
     */
    public String getBillingAddress() {
        if (!hasBillingAddress()) {
            return postalCode;
        }
        return String.format("%s\n%s, %s %s", address, city, state, postalCode);
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public String getSupportPhoneNumberLabel() {
        return supportPhoneNumberLabel;
    }

    public boolean isEnableSupportPhone() {
        return enableSupportPhone;
    }

    public String getSupportPhonePopupHeader() {
        return supportPhonePopupHeader;
    }

    public String getSupportPhonePopupText() {
        return supportPhonePopupText;
    }

    public boolean isEnableManulPairing() {
        return enableManulPairing;
    }

    public String getUserIdLabel() {
        return userIdLabel;
    }

    public boolean isEnableFutureBooking() {
        return enableFutureBooking;
    }

    public Integer getFutureBookingLimit() {
        return futureBookingLimit;
    }

    /**
     * Appends " (default)" to the payment name when showAsDefault is set; the icon is chosen from
     * the type alone.
     */
    public static void decorate(TextView label, ImageView icon, PaymentMethod paymentMethod, boolean showAsDefault, Context context) {
        String labelToShow = showAsDefault ? CreditCardUtils.getPaymentName(paymentMethod, context) + " (default)" : CreditCardUtils.getPaymentName(paymentMethod, context);
        icon.setImageResource(CreditCardUtils.getPaymentImage(paymentMethod.getType()));
        label.setText(labelToShow);
    }
}
