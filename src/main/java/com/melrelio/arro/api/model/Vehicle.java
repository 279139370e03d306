/*
 * Snapshot of a vehicle's device, position, heading and ETA, read from JSON with short Gson keys.
 * Equality and hashing use only deviceName, deviceType and vehicleType. Two snapshots of the same
 * device at different positions or times are therefore equal, so a set or map keeps one entry per
 * device.
 */
package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

public class Vehicle {
    private String vehicleType;

    @SerializedName("dn")
    private String deviceName;

    @SerializedName("dt")
    private String deviceType;

    @SerializedName("tm")
    private String timestamp;

    @SerializedName("lt")
    private double latitude;

    @SerializedName("lg")
    private double longitude;

    /**
     * Without a SerializedName the JSON key is the field name; when the key is absent the
     * initializer value Integer.MAX_VALUE stays, so an unknown ETA compares as larger than any
     * real one.
     */
    private Integer etaInSeconds = Integer.MAX_VALUE;

    /**
     * Field initializers run in declaration order, so this copies the MAX_VALUE already stored in
     * etaInSeconds; if the two declarations were swapped, etaInMeters would start as null.
     */
    private Integer etaInMeters = etaInSeconds;

    @SerializedName("cc")
    private double compassCourse;


    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Integer getEtaInSeconds() {
        return etaInSeconds;
    }

    public Integer getEtaInMeters() {
        return etaInMeters;
    }

    public double getCompassCourse() {
        return compassCourse;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    @Override
    public String toString() {
        // Lists type, device, position, ETAs and course; timestamp is left out.
        return "Vehicle{" +
                "vehicelType='" + vehicleType + '\'' +
                "deviceName='" + deviceName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", etaInSeconds=" + etaInSeconds +
                ", etaInMeters=" + etaInMeters +
                ", compassCourse=" + compassCourse +
                '}';
    }

    /**
     * Null-safe comparison of deviceName, deviceType and vehicleType only; latitude, longitude,
     * timestamp, ETAs and compassCourse are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Vehicle vehicle = (Vehicle) o;

        if (deviceName != null ? !deviceName.equals(vehicle.deviceName) : vehicle.deviceName != null) return false;
        if (deviceType != null ? !deviceType.equals(vehicle.deviceType) : vehicle.deviceType != null) return false;
        return vehicleType != null ? vehicleType.equals(vehicle.vehicleType) : vehicle.vehicleType == null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields equals compares, so equal vehicles get equal hashes.
        // When all three are null the result is 0; with only deviceType set it is that string's
        // hash.
        int result = deviceName != null ? deviceName.hashCode() : 0;
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        result = 31 * result + (vehicleType != null ? vehicleType.hashCode() : 0);
        return result;
    }
}
