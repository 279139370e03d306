/*
 * Models a promotion code with total and per-trip amounts in integer cents, an optional currency
 * and an ISO 8601 expiration. It turns these into display strings through ConversionUtils,
 * defaulting to USD when no currency code is set. getTestCodes builds two fixed sample codes
 * through a private constructor that skips the currency and expiration fields.
 */
package com.melrelio.arro.api.model;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class PromoCode {

    private String id;
    private String code;

    /**
     * Serialized as amountTotal; the value is in cents, so 1000 means 10.00 in the currency.
     */
    @SerializedName("amountTotal")
    private int amountTotalCents;

    @SerializedName("amountPerTrip")
    private Integer amountPerTripCents;

    private String name;
    private String sponsorName;
    private String description;
    private Type type;

    private String currencyCode;

    /**
     * Kept as raw text; both expiration getters parse it on each call.
     */
    @SerializedName("expirationDate")
    private String expirationDateISO8601;

    public static List<PromoCode> getTestCodes() {
        // Uses an anonymous ArrayList subclass whose initializer adds the two codes.
        return new ArrayList<PromoCode>() {{
            add(new PromoCode("TEST1", "First test code"));
            add(new PromoCode("TEST2", "Second test code"));
        }};
    }

    /**
     * The sample values give 10 trips (1000 / 100); with no currency code they format as USD.
     */
    private PromoCode(String code, String description) {
        this.id = code;
        this.code = code;
        this.amountTotalCents = 1000;
        this.amountPerTripCents = 100;
        this.description = description;
        this.type = Type.FLAT_DISCOUNT;
    }

    /**
     * An empty or null currencyCode falls back to USD; a non-empty code that is not a valid ISO
     * 4217 code makes Currency.getInstance throw.
     */
    public String getFormattedAmountTotal() {
        if (TextUtils.isEmpty(currencyCode)) {
            return ConversionUtils.integerCentsToCurrencyString(amountTotalCents, Currency.getInstance("USD"));
        }
        return ConversionUtils.integerCentsToCurrencyString(amountTotalCents, Currency.getInstance(currencyCode));
    }

    public String getFormattedPerTripAmount() {
        if (TextUtils.isEmpty(currencyCode)) {
            return ConversionUtils.integerCentsToCurrencyString(amountPerTripCents, Currency.getInstance("USD"));
        }
        return ConversionUtils.integerCentsToCurrencyString(amountPerTripCents, Currency.getInstance(currencyCode));
    }

    public String getFormattedExpirationDate() {
        String formattedExpiration = ConversionUtils.isoTimeToFormat(expirationDateISO8601, "M/dd/yyyy");
        // Turns a failed or missing conversion into an empty string rather than null.
        return formattedExpiration == null ? "" : formattedExpiration;
    }

    public Long getExpirationEpochMillis() {
        return ConversionUtils.isoTimeToEpochMillis(expirationDateISO8601);
    }

    /**
     * Uses integer division, so 1000 total at 300 per trip gives 3 and drops the remainder. It
     * returns null when the per-trip amount is null or not positive, which also avoids dividing by
     * zero.
     */
    public Integer getTotalTrips() {
        if (amountPerTripCents == null) {
            return null;
        }
        if (amountPerTripCents > 0) {
            return amountTotalCents / amountPerTripCents;
        } else {
            return null;
        }
    }


    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getAmountTotalCents() {
        return amountTotalCents;
    }

    public Integer getAmountPerTripCents() {
        return amountPerTripCents;
    }

    public String getName() {
        return name;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getDescription() {
        return description;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        FLAT_DISCOUNT,
        PERCENT_OFF,
        FLAT_RATE;
    }
}
