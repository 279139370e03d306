/*
 * Carries a fleet's id, name, operator id and default flag, filled from JSON or rebuilt from a
 * Parcel. writeToParcel and the parcel constructor must keep the same order: id, name,
 * cmtOperatorId, then one byte for the flag.
 */
package com.melrelio.arro.arrolib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused") // fields are deserialized via reflection
public class Fleet implements Parcelable {
    private String id;
    private String name;
    private String cmtOperatorId;
    /**
     * Maps the JSON key default, a reserved word in Java, onto isDefault.
     */
    @SerializedName("default")
    private boolean isDefault;

    protected Fleet(Parcel in) {
        id = in.readString();
        name = in.readString();
        cmtOperatorId = in.readString();
        // Any non-zero byte reads as true; the writer only ever emits 0x01 or 0x00.
        isDefault = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(cmtOperatorId);
        dest.writeByte((byte) (isDefault ? 0x01 : 0x00));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Fleet> CREATOR = new Creator<Fleet>() {
        @Override
        public Fleet createFromParcel(Parcel in) {
            return new Fleet(in);
        }

        @Override
        public Fleet[] newArray(int size) {
            return new Fleet[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCmtOperatorId() { return cmtOperatorId; }

    public boolean isDefault() {
        return isDefault;
    }

}
