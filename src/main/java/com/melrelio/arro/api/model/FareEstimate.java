/*
 * Carries one trip fare estimate: identifiers, fare bounds, minimum tip, display strings,
 * duration, distance, a calculation mode and the full FareProfile behind it. Equality and hashing
 * use only the id. The object can cross Android process or component boundaries because
 * writeToParcel and the Parcel constructor (reached through CREATOR) write and read the same
 * fields in the same fixed order. Nullable numbers travel with a presence byte in front of them.
 * The FareProfile is written with Java serialization.
 */
package com.melrelio.arro.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.Objects;

public class FareEstimate implements Parcelable {

    private String id;
    private String currencyCode;
    private String market;

    private Integer fareEstimateMax;
    private Integer tipPercentageMin;
    private Integer fareEstimateMin;

    private FareProfile fareProfile;
    private String formattedFare;
    private String fareLabel;
    private Integer durationEstimate;
    private Double distanceEstimate;
    private String calcMode;

    public String getId() {
        return id;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getMarket() {
        return market;
    }

    /**
     * The getter name differs from the field: it returns fareEstimateMax, the upper end of the
     * estimate range.
     */
    public Integer getMaxFare() {
        return fareEstimateMax;
    }

    public Integer getTipPercentageMin() {
        return tipPercentageMin;
    }

    public Integer getFareEstimateMin() {
        return fareEstimateMin;
    }

    public FareProfile getFareProfile() {
        return fareProfile;
    }

    public String getFormattedFare() {
        return formattedFare;
    }

    public String getFareLabel() {
        return fareLabel;
    }

    public Integer getDurationEstimate() {
        return durationEstimate;
    }

    public Double getDistanceEstimate() {
        return distanceEstimate;
    }

    /**
     * calcMode is kept as the raw string and converted on every call, with HARD passed to
     * ConversionUtils.toEnum as the default.
     */
    public FareProfile.CalcMode getCalcMode() {
        return ConversionUtils.toEnum(calcMode, FareProfile.CalcMode.class, FareProfile.CalcMode.HARD);
    }

    /**
     * Only id takes part in equality, so two estimates with the same id but different fares
     * compare equal. Two estimates whose ids are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FareEstimate that = (FareEstimate) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor below. Each nullable number is
     * written as a flag byte and then its value only when the flag is 1, because Parcel primitive
     * writes cannot hold null. For example, tipPercentageMin = 15 writes byte 1 then int 15, while
     * null writes byte 0 and nothing else.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.id);
        if (this.tipPercentageMin == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(this.tipPercentageMin);
        }
        if (this.fareEstimateMin == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(this.fareEstimateMin);
        }
        out.writeString(this.market);
        out.writeString(this.currencyCode);
        out.writeString(this.formattedFare);
        out.writeString(this.fareLabel);
        out.writeString(this.calcMode);
        if (this.fareEstimateMax == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(this.fareEstimateMax);
        }
        if (this.durationEstimate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(this.durationEstimate);
        }
        if (this.distanceEstimate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeDouble(this.distanceEstimate);
        }
        // FareProfile and its nested FeeGroup and Fee all implement Serializable, which
        // writeSerializable requires for the whole object graph.
        out.writeSerializable(this.fareProfile);
    }

    /**
     * Reads must mirror writeToParcel step for step. A flag byte of 0 means null and no value
     * follows. Adding, removing or reordering a field on only one side shifts every later read
     * onto the wrong bytes.
     */
    protected FareEstimate(Parcel in) {
        this.id = in.readString();
        if (in.readByte() == 0) {
            this.tipPercentageMin = null;
        } else {
            this.tipPercentageMin = in.readInt();
        }
        if (in.readByte() == 0) {
            this.fareEstimateMin = null;
        } else {
            this.fareEstimateMin = in.readInt();
        }
        this.market = in.readString();
        this.currencyCode = in.readString();
        this.formattedFare = in.readString();
        this.fareLabel = in.readString();
        this.calcMode = in.readString();
        if (in.readByte() == 0) {
            this.fareEstimateMax = null;
        } else {
            this.fareEstimateMax = in.readInt();
        }
        if (in.readByte() == 0) {
            this.durationEstimate = null;
        } else {
            this.durationEstimate = in.readInt();
        }
        if (in.readByte() == 0) {
            this.distanceEstimate = null;
        } else {
            this.distanceEstimate = in.readDouble();
        }
        this.fareProfile = (FareProfile) in.readSerializable();
    }

    /**
     * Android finds this creator through the public static field named CREATOR when it rebuilds a
     * FareEstimate from a Parcel.
     */
    public static final Parcelable.Creator<FareEstimate> CREATOR = new Parcelable.Creator<FareEstimate>() {
        @Override
        public FareEstimate createFromParcel(Parcel source) {
            return new FareEstimate(source);
        }

        @Override
        public FareEstimate[] newArray(int size) {
            return new FareEstimate[size];
        }
    };
}
