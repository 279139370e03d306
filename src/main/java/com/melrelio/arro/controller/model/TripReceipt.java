/*
 * Turns an OrderDetails response into a flat, display-ready receipt that can travel between
 * Android components as a Parcelable. The OrderDetails constructor formats the pickup date and the
 * total into strings, works out the canceled and cancellation-fee flags, and copies the other
 * values as they are. writeToParcel and the Parcel constructor move every field through a parcel
 * in one fixed order, and the two must stay in step. The getters only read fields, and no method
 * in the class changes them after construction.
 */
package com.melrelio.arro.controller.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripReceipt implements Parcelable {

    private String orderId;
    private String tripId;
    private String tripDate;
    /**
     * Already formatted from whole cents and the order's currency, so it is a display string and
     * not a number.
     */
    private String tripCost;
    private boolean isCanceled;
    private boolean shouldShowCancelationFeeWarning;
    private String driverFirstName;
    /**
     * Boxed so that a missing rating stays null; the parcel marks that case with a presence byte.
     */
    private Integer userRating;
    private String  supportPhoneNumber;
    private String  supportPhoneNumberLabel;
    /**
     * Set only when reading from a parcel; the OrderDetails constructor leaves it at its default
     * of false.
     */
    private boolean enableSupportPhone;
    private String  supportPhonePopupHeader;
    private String  supportPhonePopupText;

    private String subsidyId;
    private String subsidyFareTotal;
    private String subsidyDue;


    /**
     * Each map pairs a fee name with an integer amount; the list is kept as OrderDetails returned
     * it.
     */
    private List<Map<String, Integer>> fees;
    private int rate1FareAmountCents;
    private String currencyCode;


    public TripReceipt(OrderDetails orderDetails) {
        orderId                 = orderDetails.getId();
        tripId                  = orderDetails.getArroTripId();
        tripDate                = ConversionUtils.isoTimeToFormat(orderDetails.getPickupTimestamp(), "LLLL dd, yyyy., h:mma");

        int cents               = orderDetails.getTripTotalCents();
        // Currency.getInstance needs a valid ISO 4217 code and throws on a null or unknown one, so
        // the total cannot be formatted without a valid currency code.
        Currency currency       = Currency.getInstance(orderDetails.getCurrencyCode());
        tripCost                = ConversionUtils.integerCentsToCurrencyString(cents, currency);
        subsidyId               = orderDetails.getSubsidyId();
        subsidyDue              = orderDetails.getSubsidyDue();
        subsidyFareTotal        = orderDetails.getSubsidyFareTotal();
        driverFirstName         = orderDetails.getDriverFirstName();
        userRating              = orderDetails.getUserRating();
        // Matches a substring after lowercasing, so a state of CANCELED or driver_canceled sets
        // the flag and a spelling with a double l does not. getState() must not return null.
        isCanceled              = orderDetails.getState().toLowerCase().contains("canceled");
        fees                    = orderDetails.getFees();
        rate1FareAmountCents    = orderDetails.getRate1FareAmountCents();
        currencyCode            = orderDetails.getCurrencyCode();
        supportPhoneNumber      = orderDetails.getSupportPhoneNumber();
        supportPhoneNumberLabel = orderDetails.getSupportPhoneNumberLabel();
        supportPhonePopupHeader = orderDetails.getSupportPhonePopupHeader();
        supportPhonePopupText   = orderDetails.getSupportPhonePopupText();

        // Show the cancellation fee warning when any fee entry lists a "Cancellation Fee"
        shouldShowCancelationFeeWarning = false;
        // getFees() is read again here and must not return null, because iterating over null
        // throws; one matching map or several give the same true result.
        for (Map<String, Integer> fee : orderDetails.getFees()) {
            // Only keys are checked and the match is exact and case-sensitive, so a fee of 0 under
            // that name still turns the warning on.
            if (fee.keySet().contains("Cancellation Fee")) {
                shouldShowCancelationFeeWarning = true;
            }
        }
    }

    // Restores the receipt from a parcel
    protected TripReceipt(Parcel in) {
        orderId = in.readString();
        tripId = in.readString();
        tripDate = in.readString();
        tripCost = in.readString();
        isCanceled = in.readByte() != 0;
        shouldShowCancelationFeeWarning = in.readByte() != 0;    // Byte 0 = false, Byte !0 = true
        driverFirstName = in.readString();
        // A 0 byte means no rating was written and no int follows, which mirrors the null check in
        // writeToParcel.
        if (in.readByte() == 0) {
            userRating = null;
        } else {
            userRating = in.readInt();
        }
        supportPhoneNumber = in.readString();
        supportPhoneNumberLabel = in.readString();
        enableSupportPhone = in.readByte() != 0;
        supportPhonePopupHeader = in.readString();
        supportPhonePopupText = in.readString();

        subsidyId = in.readString();
        subsidyFareTotal = in.readString();
        subsidyDue = in.readString();
        // A parcel carries no field names, so each read must match the type and position of its
        // write; one step out of place shifts every value after it.
        rate1FareAmountCents = in.readInt();
        currencyCode = in.readString();

        // A null fee list is written as count 0 and comes back as an empty list, not null.
        fees = new ArrayList<>();
        int feesSize = in.readInt();
        for(int i = 0; i < feesSize; i++) {
            // Get the size of the fees map
            int mapSize = in.readInt();
            Map<String, Integer> map = new HashMap<>();

            // Unboxing the MAP
            for(int j = 0; j < mapSize; j++) {
                String key = in.readString();
                int value = in.readInt();
                map.put(key, value);
            }
            fees.add(map);
        }
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds a TripReceipt from a
     * parcel.
     */
    public static final Creator<TripReceipt> CREATOR = new Creator<TripReceipt>() {
        @Override
        public TripReceipt createFromParcel(Parcel in) {
            return new TripReceipt(in);
        }

        @Override
        public TripReceipt[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new TripReceipt[size];
        }
    };


    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(tripId);
        dest.writeString(tripDate);
        dest.writeString(tripCost);
        dest.writeByte((byte) (isCanceled            ? 1 : 0));
        dest.writeByte((byte) (shouldShowCancelationFeeWarning ? 1 : 0));
        dest.writeString(driverFirstName);
        // Example: a rating of 4 writes byte 1 then int 4, and a null rating writes only byte 0.
        if (userRating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userRating);
        }
        dest.writeString(supportPhoneNumber);
        dest.writeString(supportPhoneNumberLabel);
        dest.writeByte((byte) (enableSupportPhone ? 1 : 0));
        dest.writeString(supportPhonePopupHeader);
        dest.writeString(supportPhonePopupText);

        dest.writeString(subsidyId);
        dest.writeString(subsidyFareTotal);
        dest.writeString(subsidyDue);

        dest.writeInt(rate1FareAmountCents);
        dest.writeString(currencyCode);


        // Boxing the map
        if(this.fees != null) {
            dest.writeInt(fees.size());
            for(Map<String, Integer> map : fees) {
                // Pass the length of the map to unbox it properly
                dest.writeInt(map.size());
                for(Map.Entry<String, Integer> entry : map.entrySet()) {
                    dest.writeString(entry.getKey());
                    // Unboxes the amount, so every value in a fee map must be non-null.
                    dest.writeInt(entry.getValue());
                }
            }
        } else {
            dest.writeInt(0);
        }

    }

    public String getSubsidyId() {
        return subsidyId;
    }

    public String getSubsidyDue() {
        return subsidyDue;
    }

    public String getSubsidyFareTotal() {
        return subsidyFareTotal;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Returns the same flag as isCanceled().
     */
    public boolean getIsCancelled() {
        return isCanceled;
    }

    public String getTripId() {
        return tripId;
    }

    public List<Map<String, Integer>> getFees() {
        return fees;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getRate1FareAmountCents() {
        return rate1FareAmountCents;
    }

    public String getTripDate() {
        return tripDate;
    }

    public String getTripCost() {
        return tripCost;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public Integer getUserRating() {
        return userRating;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public boolean shouldShowCancelationFeeWarning() {
        return shouldShowCancelationFeeWarning;
    }

    /**
     * Returns the same value as shouldShowCancelationFeeWarning().
     */
    public boolean isShouldShowCancelationFeeWarning() {
        return shouldShowCancelationFeeWarning;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public String getSupportPhoneNumberLabel() {
        return supportPhoneNumberLabel;
    }

    public String getSupportPhonePopupHeader() {
        return supportPhonePopupHeader;
    }

    public String getSupportPhonePopupText() {
        return supportPhonePopupText;
    }


}
