/*
 * Carries three strings between screens through Android's Parcel mechanism. writeToParcel writes
 * street, city and postal code, and CREATOR rebuilds an instance by reading them back in that
 * order through the protected constructor.
 */
package com.melrelio.arro.controller.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The street, city and postal code found for a postal code, handed to the house number screen.
 */
public class PostalCodeForHouseLookup implements Parcelable {
    private String street;
    private String city;
    private String postalCode;

    public PostalCodeForHouseLookup(String street, String city, String postalCode) {
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PostalCodeForHouseLookup(Parcel in) {
        street = in.readString();
        city = in.readString();
        postalCode = in.readString();
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings carry no names, so any new field must be appended here and in the Parcel
        // constructor at the same position, or values shift into the wrong fields.
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(postalCode);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<PostalCodeForHouseLookup> CREATOR = new Creator<PostalCodeForHouseLookup>() {
        @Override
        public PostalCodeForHouseLookup createFromParcel(Parcel in) {
            return new PostalCodeForHouseLookup(in);
        }

        @Override
        public PostalCodeForHouseLookup[] newArray(int size) {
            // Lets Android create typed arrays of this class when unparcelling lists.
            return new PostalCodeForHouseLookup[size];
        }
    };
}
