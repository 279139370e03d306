/*
 * Live location message for an order, read from JSON under short keys. It carries the device,
 * position, accuracy, speed, heading, altitude, ETAs, medallion and order id. isBadgerMessage
 * tells this type apart from other Message types before a caller treats a message as one.
 */
package com.melrelio.arro.api.model.pubnub;

import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class BadgerMessage extends Message {

    @SerializedName("dt")
    private String deviceType;

    @SerializedName("dn")
    private String deviceName;

    /**
     * Latitude and longitude are boxed, so a missing key leaves null, which getLatLng checks for.
     * Accuracy, speed and orientation are primitives and default to 0.0, so a missing value looks
     * the same as a real zero.
     */
    @SerializedName("lt")
    private Double latitude;

    @SerializedName("lg")
    private Double longitude;

    @SerializedName("ac")
    private double accuracy;

    @SerializedName("ve")
    private double speed;

    @SerializedName("es")
    private Integer etaInSeconds;

    @SerializedName("em")
    private Integer etaInMinutes;

    @SerializedName("cc")
    private double orientation;

    @SerializedName("al")
    private Double altitude;

    @SerializedName("tm")
    private Long tm;

    @SerializedName("md")
    private String medallion;

    @SerializedName("oid")
    private String orderId;

    @SerializedName("ts")
    private String timestamp;


    /**
     * Returns false for a null message or null type; otherwise it requires an exact,
     * case-sensitive match on "ConsumerOrderBadger".
     */
    public static boolean isBadgerMessage(Message message) {
        if (message == null || message.getMessageType() == null) {
            return false;
        }

        if (message.getMessageType().equals("ConsumerOrderBadger")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Heading comes from the "cc" key, stored in the orientation field.
     */
    public double getCompassCourse() {
        return orientation;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public String getMedallion() {
        return medallion;
    }

    public Integer getEtaInMinutes() {
        return etaInMinutes;
    }

    public Long getTm() {
        return tm;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Double getAltitude() {
        return altitude;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getEtaInSeconds() {
        return etaInSeconds;
    }

    public double getSpeed() {
        return speed;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns null unless both coordinates were present, so callers must handle a missing
     * position.
     */
    public LatLng getLatLng() {
        if(latitude == null || longitude == null) {
            return null;
        }

        return new LatLng(latitude, longitude);
    }

}
