/*
 * Describes the pricing rules behind a fare: calculation mode, minimum fare, minimum distance,
 * minimum tip, currency and a group of fees. It is Serializable so it can ride inside
 * FareEstimate's parcel. Getters normalise raw values: the mode string becomes an enum, a missing
 * currency becomes USD and a missing fee list becomes empty. emptyFareProfile supplies a zero-fare
 * USD profile when no real one is available.
 */
package com.melrelio.arro.api.model;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class FareProfile implements Serializable {

    private String calcMode;
    private int fareMin;
    private double distanceMin;
    private int tipPercentageMin;
    private String currencyCode;
    private FeeGroup feeGroups;

    public int getFareMin() {
        return fareMin;
    }

    public double getDistanceMin() {
        return distanceMin;
    }

    public CalcMode getCalcMode() {
        return ConversionUtils.toEnum(calcMode, CalcMode.class, CalcMode.HARD);
    }

    public int getTipPercentageMin() {
        return tipPercentageMin;
    }

    /**
     * A null or empty currencyCode falls back to USD. Currency.getInstance throws
     * IllegalArgumentException for a code that is not a valid ISO 4217 code, so a malformed value
     * fails here.
     */
    public Currency getCurrency() {
        return Currency.getInstance(TextUtils.isEmpty(currencyCode) ? "USD" : currencyCode);
    }

    public FeeGroup getFeeGroups() {
        return feeGroups;
    }

    /**
     * Only calcMode, fareMin and currencyCode are set. distanceMin and tipPercentageMin keep their
     * default of 0, and feeGroups stays null, so callers of getFeeGroups must still check for
     * null.
     */
    public static FareProfile emptyFareProfile() {
        FareProfile fareProfile = new FareProfile();
        // The enum constant's name is stored in the same string form as a profile read from data,
        // so getCalcMode returns HARD for it.
        fareProfile.calcMode = CalcMode.HARD.toString();
        fareProfile.fareMin = 0;
        fareProfile.currencyCode = "USD";
        return fareProfile;
    }

    public enum CalcMode {
        CALCULATED, HARD, SOFT
    }

    public static class FeeGroup implements Serializable {

        private String description;
        private List<Fee> fees;

        public String getDescription() {
            return description;
        }

        /**
         * A missing list becomes an immutable empty list so callers can iterate without a null
         * check. Otherwise the stored list itself is returned.
         */
        public List<Fee> getFees() {
            return fees == null ? Collections.emptyList() : fees;
        }
    }

    public static class Fee implements Serializable {

        private String name;
        private String type;
        private Double amount;
        private String details;

        public String getName() {
            return name;
        }

        /**
         * The raw type string is converted on each call, with UNKNOWN passed as the default.
         */
        public Type getType() {
            return ConversionUtils.toEnum(type, Type.class, Type.UNKNOWN);
        }

        /**
         * The value is boxed and stays null when no amount was supplied.
         */
        public Double getAmount() {
            return amount;
        }

        public String getDetails() {
            return details;
        }

        public enum Type {
            FLAT_FEE, PERCENTAGE, UNKNOWN
        }
    }

    /**
     * Holds a fare between two named zones. Unlike the other nested classes it is not
     * Serializable, and factorEndTime is boxed so it can be absent.
     */
    public static class ZoneFare {
        private String fromZoneName;
        private String toZoneName;
        private int amount;
        private String factorRate;
        private Double factorEndTime;

        public String getFromZoneName() {
            return fromZoneName;
        }

        public String getToZoneName() {
            return toZoneName;
        }

        public int getAmount() {
            return amount;
        }

        public String getFactorRate() {
            return factorRate;
        }

        public Double getFactorEndTime() {
            return factorEndTime;
        }
    }
}
