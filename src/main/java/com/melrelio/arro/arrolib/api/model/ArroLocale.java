package com.melrelio.arro.arrolib.api.model;

import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Defines information about a Country Code for supplying a Phone Number.
 */
@SuppressWarnings("unused")
public class ArroLocale {
    private String localeString;
    private String phonePrefix;
    private String friendlyName;
    private String localCurrencyCode;
    private String countryCode;
    @SerializedName("mid")
    private String merchantId;

    /**
     * Default constructor that sets all required fields.
     *
     * @param localeString      The locale string for this country
     * @param phonePrefix       The String representation of the phone prefix (i.e. '+1' for US).
     * @param friendlyName      A friendly name for this Country.
     * @param localCurrencyCode The local currency code for this country.
     * @param countryCode       The CountryCode for this country.
     */
    public ArroLocale(String localeString, String phonePrefix, String friendlyName, String localCurrencyCode, String countryCode) {
        this.localeString = localeString;
        this.phonePrefix = phonePrefix;
        this.friendlyName = friendlyName;
        this.localCurrencyCode = localCurrencyCode;
        this.countryCode = countryCode;
    }

    /**
     * Gets the Country Calling Code defined for this country.
     *
     * @return An Integer representation of this Country's Calling Code, or null if there is no phone prefix.
     */
    public Integer getCallingCode() {
        if (phonePrefix == null) {
            return null;
        }
        return ConversionUtils.toInteger(ConversionUtils.toDigitsOnly(phonePrefix));
    }

    public String getLocaleString() {
        return localeString;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
