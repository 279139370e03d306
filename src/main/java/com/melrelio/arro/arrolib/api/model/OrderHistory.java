/*
 * Describes one past trip as a Parcelable so it can travel in a Parcel between Android components.
 * The Parcel constructor and writeToParcel share one fixed field order, which includes an embedded
 * MarketConfiguration.VehicleType parcel and a presence byte for the optional distance. The
 * getters return the stored strings, except that the trip type is converted into the TripType enum
 * and a missing currency code reads as "USD".
 */
package com.melrelio.arro.arrolib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.gson.annotations.SerializedName;

public class OrderHistory implements Parcelable {

    /**
     * Trip kinds, each tied to the Android string resource id of its label.
     */
    public enum TripType {
        HAIL (R.string.order_history_hail),
        PAIR (R.string.order_history_pair),
        CHECK_IN (R.string.order_history_check_in);

        private int resId;

        TripType(int resId) {
            this.resId = resId;
        }

        public int resId() {
            return resId;
        }
    }

    private String orderId;

    /**
     * Gson maps the JSON key "tripTotal" to this field. The int holds the amount in cents, so 1250
     * means 12.50.
     */
    @SerializedName("tripTotal")
    private int tripTotalCents;

    private String pickupLocationDescription;

    private String pickupTimestamp;

    private String tripType;

    private String status;

    private String paidStatus;

    private String vehicleType;

    private String currencyCode;

    private String market;

    private MarketConfiguration.VehicleType vehicleTypeDetails;

    private Double distanceMeters;

    protected OrderHistory(Parcel in) {
        orderId = in.readString();
        tripTotalCents = in.readInt();
        pickupLocationDescription = in.readString();
        pickupTimestamp = in.readString();
        tripType = in.readString();
        status = in.readString();
        paidStatus = in.readString();
        vehicleType = in.readString();
        currencyCode = in.readString();
        market = in.readString();
        // Reads the class name written by writeParcelable, then rebuilds the object through
        // VehicleType.CREATOR using that class's loader; a null written earlier reads back as
        // null.
        vehicleTypeDetails = in.readParcelable(MarketConfiguration.VehicleType.class.getClassLoader());
        // Presence byte: 0 means the distance was null, and any other value means a double
        // follows.
        if (in.readByte() == 0) {
            distanceMeters = null;
        } else {
            distanceMeters = in.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(tripTotalCents);
        dest.writeString(pickupLocationDescription);
        dest.writeString(pickupTimestamp);
        dest.writeString(tripType);
        dest.writeString(status);
        dest.writeString(paidStatus);
        dest.writeString(vehicleType);
        dest.writeString(currencyCode);
        dest.writeString(market);
        dest.writeParcelable(vehicleTypeDetails, flags);
        // Parcel has no nullable double, so a flag byte precedes the value, and the constructor
        // checks it at the same position.
        if (distanceMeters == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distanceMeters);
        }
    }

    public static final Creator<OrderHistory> CREATOR = new Creator<OrderHistory>() {
        @Override
        public OrderHistory createFromParcel(Parcel in) {
            return new OrderHistory(in);
        }

        @Override
        public OrderHistory[] newArray(int size) {
            return new OrderHistory[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public int getTripTotalCents() {
        return tripTotalCents;
    }

    public String getPickupLocationDescription() {
        return pickupLocationDescription;
    }

    public String getPickupTimestamp() {
        return pickupTimestamp;
    }

    public TripType getTripType() {
        // Converts the raw string through ConversionUtils.toEnum, passing HAIL as the third
        // argument, so callers get a TripType instead of the server string.
        return ConversionUtils.toEnum(tripType, TripType.class, TripType.HAIL);
    }

    public String getStatus() {
        return status;
    }

    public String getCurrencyCode() {
        // A null code reads as "USD", the same currency MarketConfiguration sets by default.
        return currencyCode == null ? "USD" : currencyCode;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public MarketConfiguration.VehicleType getVehicleTypeDetails() {
        return vehicleTypeDetails;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Gets the distance from pickup to dropoff.
     *
     * @return The distance in meters, or null if not available.
     */
    public Double getDistanceMeters() {
        return distanceMeters;
    }
}
