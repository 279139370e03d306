/*
 * Holds the trip record attached to an order: fees, total in cents, distance, rates, pickup and
 * dropoff descriptions and times, receipt flags, user rating and currency. Getters return fields
 * as read, except that missing location descriptions become "--" and a missing or empty currency
 * becomes "USD".
 */
package com.melrelio.arro.api.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderTrip {

    private String id;
    /**
     * Starts as an empty list, so JSON without this key leaves an empty list here rather than
     * null.
     */
    private List<Map<String, Integer>> tripFees = new ArrayList<>();
    /**
     * Filled from the JSON key tripTotal; primitive, so an absent total reads as 0.
     */
    @SerializedName("tripTotal")
    private int tripTotalCents;
    private double tripDistanceMeters;
    private int rate1FareAmount;
    private int rate;
    private String pickupLocationDescription;
    private String pickupTimestamp;
    private String dropoffLocationDescription;
    private String dropoffTimestamp;
    private boolean receiptSent;
    private boolean receiptViewed;
    private Integer userRating;
    private int originator;
    private String receiptTime;
    private String currencyCode;

    public String getId() {
        return id;
    }

    public List<Map<String, Integer>> getTripFees() {
        return tripFees;
    }

    public int getTripTotalCents() {
        return tripTotalCents;
    }

    public double getTripDistanceMeters() {
        return tripDistanceMeters;
    }

    public int getRate() {
        return rate;
    }

    public int getRate1FareAmount() {
        return rate1FareAmount;
    }

    public String getPickupLocationDescription() {
        return pickupLocationDescription == null ? "--" : pickupLocationDescription;
    }

    public String getPickupTimestamp() {
        return pickupTimestamp;
    }

    public String getDropoffLocationDescription() {
        return dropoffLocationDescription == null ? "--" : dropoffLocationDescription;
    }

    public String getDropoffTimestamp() {
        return dropoffTimestamp;
    }

    public boolean isReceiptSent() {
        return receiptSent;
    }

    public boolean isReceiptViewed() {
        return receiptViewed;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public int getOriginator() {
        return originator;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, so either yields "USD".
     */
    public String getCurrencyCode() {
        return TextUtils.isEmpty(currencyCode) ? "USD" : currencyCode;
    }
}
