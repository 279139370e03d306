/*
 * Carries a saved location's id, name and address between components as a Parcelable; its six
 * strings are only read after creation. CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.melrelio.arro.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location the user saved under a name of their own.
 */
public class SavedLocation implements Parcelable {
    private String id;
    private String friendlyName;
    private String address1;
    private String city;
    private String state;
    private String postalCode;

    /**
     * Reads fields in the exact order writeToParcel writes them.
     */
    protected SavedLocation(Parcel in) {
        id = in.readString();
        friendlyName = in.readString();
        address1 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here and read in the constructor at the same position, or
        // the later strings are read into the wrong fields.
        dest.writeString(id);
        dest.writeString(friendlyName);
        dest.writeString(address1);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<SavedLocation> CREATOR = new Creator<SavedLocation>() {
        @Override
        public SavedLocation createFromParcel(Parcel in) {
            return new SavedLocation(in);
        }

        @Override
        public SavedLocation[] newArray(int size) {
            // Used by Parcel to build typed arrays of this class; every slot starts null.
            return new SavedLocation[size];
        }
    };
}
