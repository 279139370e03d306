/*
 * Holds the display text for one kind of payment account and carries it between Android components
 * as a Parcel. The protected constructor reads the five strings back in the same order that
 * writeToParcel writes them. CREATOR sends all unparceling through that constructor, and the
 * getters only expose the fields.
 */
package com.melrelio.arro.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentAccountType implements Parcelable {
    private String id;
    private String label;
    private String accountConfirmationHeader;
    private String accountConfirmationText;
    private String userIdLabel;


    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side alone
     * would shift every value into the wrong field.
     */
    protected PaymentAccountType(Parcel in) {
        id = in.readString();
        label = in.readString();
        accountConfirmationHeader = in.readString();
        accountConfirmationText = in.readString();
        userIdLabel = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getAccountConfirmationHeader() {
        return accountConfirmationHeader;
    }

    public String getAccountConfirmationText() {
        return accountConfirmationText;
    }

    public String getUserIdLabel() {
        return userIdLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(accountConfirmationHeader);
        dest.writeString(accountConfirmationText);
        dest.writeString(userIdLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable so the framework can rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<PaymentAccountType> CREATOR = new Creator<PaymentAccountType>() {
        @Override
        public PaymentAccountType createFromParcel(Parcel in) {
            return new PaymentAccountType(in);
        }

        @Override
        public PaymentAccountType[] newArray(int size) {
            return new PaymentAccountType[size];
        }
    };



}
