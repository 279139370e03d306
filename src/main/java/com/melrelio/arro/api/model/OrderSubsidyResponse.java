/*
 * Carries a subsidy eligibility result, amounts, ride counts and preformatted display strings, and
 * passes between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * share one field order. It runs: the eligibility flag as a byte, the subsidy id, five nullable
 * integers, then six strings. Each nullable integer is written as a presence byte followed by the
 * value. CREATOR rebuilds instances through the protected constructor. The display getters choose
 * between the raw string and a "--" placeholder.
 */
package com.melrelio.arro.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSubsidyResponse implements Parcelable {
    private boolean isEligibleForService;
    private String subsidyId;
    private Integer subsidizedAmount;
    private Integer baseFare;
    private Integer fare;
    private Integer subsidizedRidesUsed;

    private Integer getSubsidizedRidesRemain;
    private String currencyCode;
    private String displayTotalDue;
    private String displayCardDue;
    private String displayCashDue;
    private String displayFareTotal;
    private String displayAccountDue;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field. A 0 presence byte restores a null Integer, so null survives the round
     * trip.
     */
    protected OrderSubsidyResponse(Parcel in) {
        isEligibleForService = in.readByte() != 0;
        subsidyId = in.readString();
        if (in.readByte() == 0) {
            subsidizedAmount = null;
        } else {
            subsidizedAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            baseFare = null;
        } else {
            baseFare = in.readInt();
        }
        if (in.readByte() == 0) {
            fare = null;
        } else {
            fare = in.readInt();
        }
        if (in.readByte() == 0) {
            subsidizedRidesUsed = null;
        } else {
            subsidizedRidesUsed = in.readInt();
        }
        if (in.readByte() == 0) {
            getSubsidizedRidesRemain = null;
        } else {
            getSubsidizedRidesRemain = in.readInt();
        }
        currencyCode = in.readString();
        displayTotalDue = in.readString();
        displayCardDue = in.readString();
        displayCashDue = in.readString();
        displayFareTotal = in.readString();
        displayAccountDue = in.readString();
    }

    public boolean isEligibleForService() {
        return isEligibleForService;
    }

    public String getSubsidyId() {
        return subsidyId;
    }

    public Integer getSubsidizedAmount() {
        return subsidizedAmount;
    }

    public Integer getBaseFare() {
        return baseFare;
    }

    public Integer getFare() {
        return fare;
    }

    public Integer getSubsidizedRidesUsed() {
        return subsidizedRidesUsed;
    }

    public Integer getGetSubsidizedRidesRemain() {
        return getSubsidizedRidesRemain;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Returns "--" when null; getDisplayTotalDueString returns the raw value.
     */
    public String getDisplayTotalDue() {
        return displayTotalDue == null ? "--" : displayTotalDue;
    }

    public String getDisplayTotalDueString() {
        return displayTotalDue;
    }

    public String getDisplayCardDue() {
        return displayCardDue == null ? "--" : displayCardDue;
    }

    public String getDisplayCardDueString() {
        return displayCardDue;
    }

    /**
     * Here the plain getter returns the raw value and the String-suffixed getter applies the "--"
     * fallback. That is the reverse of total, card and account due; fare total follows this cash
     * pattern.
     */
    public String getDisplayCashDue() { return displayCashDue; }

    public String getDisplayCashDueString() {
        return displayCashDue == null ? "--" : displayCashDue;
    }

    public String getDisplayFareTotal() {
        return displayFareTotal;
    }

    public String getDisplayFareTotalString() {
        return displayFareTotal == null ? "--" : displayFareTotal;
    }

    public String getDisplayAccountDue() {
        return displayAccountDue == null ? "--" : displayAccountDue;
    }

    public String getDisplayAccountDueString() {
        return displayAccountDue;
    }

    /**
     * Parcelable entry point that rebuilds an instance by reading through the Parcel constructor.
     */
    public static final Creator<OrderSubsidyResponse> CREATOR = new Creator<OrderSubsidyResponse>() {
        @Override
        public OrderSubsidyResponse createFromParcel(Parcel in) {
            return new OrderSubsidyResponse(in);
        }

        @Override
        public OrderSubsidyResponse[] newArray(int size) {
            return new OrderSubsidyResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the layout read by the Parcel constructor
        dest.writeByte((byte) (isEligibleForService ? 1 : 0));
        dest.writeString(subsidyId);
        writeNullableInt(dest, subsidizedAmount);
        writeNullableInt(dest, baseFare);
        writeNullableInt(dest, fare);
        writeNullableInt(dest, subsidizedRidesUsed);
        writeNullableInt(dest, getSubsidizedRidesRemain);
        dest.writeString(currencyCode);
        dest.writeString(displayTotalDue);
        dest.writeString(displayCardDue);
        dest.writeString(displayCashDue);
        dest.writeString(displayFareTotal);
        dest.writeString(displayAccountDue);
    }

    /**
     * Null writes a single 0 byte, while a value writes byte 1 and then the int. Example: 500
     * becomes byte 1 followed by int 500, and null becomes byte 0 with nothing after it. This
     * matches the readByte check in the Parcel constructor.
     */
    private static void writeNullableInt(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        }
    }
}
