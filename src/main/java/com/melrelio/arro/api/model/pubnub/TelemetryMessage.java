/*
 * Builds an outgoing telemetry record from an Android Location, the consumer profile and the
 * current order, if there is one. Values are copied once in the constructor and only read through
 * getters, so each instance is a fixed sample.
 */
package com.melrelio.arro.api.model.pubnub;

import android.location.Location;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.controller.model.OrderInfo;

public class TelemetryMessage {

    private String ky = "TELEMETRY_KEY_PLACEHOLDER";
    /**
     * da and dt both start at 0, and the constructor copies dt into ax, so ax is 0 too.
     */
    private Integer da = 0;
    private Integer dt = 0;
    /**
     * Never assigned here, so it stays null.
     */
    private String dn;
    /**
     * Set when the object is created, not taken from the Location's own fix time.
     */
    private Long tm = System.currentTimeMillis();
    private Double lt;
    private Double lg;

    private Float cc;
    private Float ve;
    private Float ac;

    private String md;
    private String oid;

    private Integer ax;
    private String cuid;

    /**
     * location and profile must be non-null; orderInfo may be null when no order is active.
     */
    public TelemetryMessage(Location location, ArroProfile profile, OrderInfo orderInfo) {
        this.lt = location.getLatitude();
        this.lg = location.getLongitude();
        // Bearing, speed and accuracy are copied as the floats the Location reports, including 0.0
        // when the fix does not supply them.
        this.cc = location.getBearing();
        this.ve = location.getSpeed();
        this.ac = location.getAccuracy();
        // A null orderInfo gives empty strings, not null, for the order id and medallion; a
        // non-null orderInfo must return a non-null order.
        this.oid = orderInfo == null ?  "" : orderInfo.getOrder().getId();
        this.md = orderInfo == null ?  "" : orderInfo.getOrder().getMedallion();
        this.ax = dt;
        this.cuid = profile.getConsumerId();
    }


    public String getKy() {
        return ky;
    }

    public Integer getDa() {
        return da;
    }

    public Integer getDt() {
        return dt;
    }

    public String getDn() {
        return dn;
    }

    public Long getTm() {
        return tm;
    }

    public Double getLt() {
        return lt;
    }

    public Double getLg() {
        return lg;
    }

    public Float getCc() {
        return cc;
    }

    public Float getVe() {
        return ve;
    }

    public Float getAc() {
        return ac;
    }

    public String getMd() {
        return md;
    }

    public String getOid() {
        return oid;
    }

    public Integer getAx() {
        return ax;
    }

    public String getCuid() {
        return cuid;
    }

}
