/*
 * Holds a user profile that is filled from JSON through Gson and passed between Android components
 * as a Parcel. The parcel constructor and writeToParcel must handle the same fields in the same
 * order with the same encoding, because a Parcel carries no field names; adding or moving a field
 * means changing both. Nullable Integer and Boolean fields are preceded by a marker byte,
 * primitive booleans take one byte, and the policy-state list is written by hand with a length
 * prefix. Most getters return fields as stored, while the phone helpers derive parsed and
 * formatted forms from the stored E.164 string.
 */
package com.melrelio.arro.arrolib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.gson.annotations.SerializedName;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Profile object that represents a user of the app.
 * <p/>
 * Formatting of this class is handled with `gson`. Field names should directly match.
 */
@SuppressWarnings("unused")
public class ArroProfile implements Parcelable {
    @SerializedName("id")
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String alias;
    private String mobilePhone;
    private String mobilePhoneCountryCode;
    /**
     * Starts as false for objects built through the no-argument constructor; the parcel
     * constructor overwrites it and may set it to null.
     */
    private Boolean mobilePhoneConfirmed = false;
    private Integer accountStatus;
    private String language;
    private String googleId;
    private String defaultPaymentMethodId;
    private Integer defaultTipPercentage;
    private Integer defaultTipAmount;
    private Boolean autoPay;

    private String currentOrderId;
    private String avatarId;
    private boolean linked;
    private String driverId;
    private String lastDeviceName;
    private String lastMedallion;
    private String market;
    private boolean lastMedallionModifiable;
    private boolean wavEnabled;
    /**
     * May be null as stored; getAvailableVehicleTypes hides that from callers by returning an
     * empty list.
     */
    private List<MarketConfiguration.VehicleType> availableVehicleTypes;
    private String lastVehicleType;
    private List<String> vtag;
    private String state;
    private String configuredMode;
    private String applicationState;
    private String municipalDriverVehicleClass;
    private String municipalDriverVehicleClassName;
    private String municipalDriverId;
    private Fleet arroFleet;
    private String backupPaymentMethodId;
    /**
     * Null and empty are kept apart on the parcel: null is written as count -1 and an empty list
     * as count 0.
     */
    private List<PolicyState> policyStates;
    private String policyVersion;

    /**
     * Leaves every field at its declared initial value, so mobilePhoneConfirmed begins as false
     * and the other fields as null or false.
     */
    protected ArroProfile() {
    }

    /**
     * Rebuilds a profile from a Parcel produced by writeToParcel, reading in exactly its write
     * order; for example, googleId is read third because it is written third, even though it is
     * declared much later.
     */
    protected ArroProfile(Parcel in) {
        id = in.readString();
        email = in.readString();
        googleId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        alias = in.readString();
        mobilePhone = in.readString();
        mobilePhoneCountryCode = in.readString();
        // 0x00 = null, 0x01 = true, 0x02 = false
        byte mobilePhoneConfirmedVal = in.readByte();
        // Only 0x00 restores null and only 0x01 gives true; 0x02, and any other byte, decodes to
        // false.
        mobilePhoneConfirmed = mobilePhoneConfirmedVal == 0x00 ? null : mobilePhoneConfirmedVal == 0x01;
        // A marker of 0x00 means no int was written, so none is read; any other marker means an
        // int value follows.
        if (in.readByte() == 0x00) {
            accountStatus = null;
        } else {
            accountStatus = in.readInt();
        }
        language = in.readString();
        defaultPaymentMethodId = in.readString();
        if (in.readByte() == 0x00) {
            defaultTipPercentage = null;
        } else {
            defaultTipPercentage = in.readInt();
        }
        if (in.readByte() == 0x00) {
            defaultTipAmount = null;
        } else {
            defaultTipAmount = in.readInt();
        }
        byte autoPayVal = in.readByte();
        autoPay = autoPayVal == 0x00 ? null : autoPayVal == 0x01;
        currentOrderId = in.readString();
        avatarId = in.readString();
        // Primitive booleans have no null state, so a single byte is enough, and any non-zero byte
        // reads as true.
        linked = in.readByte() != 0x00;
        driverId = in.readString();
        market = in.readString();
        lastDeviceName = in.readString();
        lastMedallion = in.readString();
        lastMedallionModifiable = in.readByte() != 0x00;
        wavEnabled = in.readByte() != 0x00;
        lastVehicleType = in.readString();
        vtag = in.createStringArrayList();
        state = in.readString();
        configuredMode = in.readString();
        applicationState = in.readString();
        // Needs the VehicleType CREATOR to rebuild each element; a null list written by
        // writeTypedList reads back as null.
        availableVehicleTypes = in.createTypedArrayList(MarketConfiguration.VehicleType.CREATOR);
        municipalDriverId = in.readString();
        municipalDriverVehicleClass = in.readString();
        municipalDriverVehicleClassName = in.readString();
        // Passes Fleet's class loader so the Parcel can find the Fleet class when it unmarshals
        // the nested Parcelable.
        arroFleet = in.readParcelable(Fleet.class.getClassLoader());
        backupPaymentMethodId = in.readString();
        policyVersion = in.readString();
        // A negative count is the -1 written for a null list, which leaves policyStates null;
        // otherwise exactly that many string triples follow.
        int policyStateCount = in.readInt();
        if (policyStateCount >= 0) {
            policyStates = new ArrayList<PolicyState>(policyStateCount);
            for (int i = 0; i < policyStateCount; i++) {
                // PolicyState is not Parcelable, so the enclosing class sets its private fields
                // directly; the type, state, version order must match the writer.
                PolicyState policyState = new PolicyState();
                policyState.type = in.readString();
                policyState.state = in.readString();
                policyState.policyVersion = in.readString();
                policyStates.add(policyState);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(googleId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(alias);
        dest.writeString(mobilePhone);
        dest.writeString(mobilePhoneCountryCode);
        // Encodes the nullable Boolean as 0x00 for null, 0x01 for true and 0x02 for false; for
        // example, Boolean.FALSE writes 0x02 and reads back as false.
        dest.writeByte((byte) (mobilePhoneConfirmed == null ? 0x00 : mobilePhoneConfirmed ? 0x01 : 0x02));
        // Writes a presence byte before the value so the reader knows whether an int follows.
        if (accountStatus == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(accountStatus);
        }
        dest.writeString(language);
        dest.writeString(defaultPaymentMethodId);
        if (defaultTipPercentage == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(defaultTipPercentage);
        }
        if (defaultTipAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(defaultTipAmount);
        }
        dest.writeByte((byte) (autoPay == null ? 0x00 : autoPay ? 0x01 : 0x02));
        dest.writeString(currentOrderId);
        dest.writeString(avatarId);
        dest.writeByte((byte) (linked ? 0x01 : 0x00));
        dest.writeString(driverId);
        dest.writeString(market);
        dest.writeString(lastDeviceName);
        dest.writeString(lastMedallion);
        dest.writeByte((byte) (lastMedallionModifiable ? 0x01 : 0x00));
        dest.writeByte((byte) (wavEnabled ? 0x01 : 0x00));
        dest.writeString(lastVehicleType);
        dest.writeStringList(vtag);
        dest.writeString(state);
        dest.writeString(configuredMode);
        dest.writeString(applicationState);
        dest.writeTypedList(availableVehicleTypes);
        dest.writeString(municipalDriverId);
        dest.writeString(municipalDriverVehicleClass);
        dest.writeString(municipalDriverVehicleClassName);
        // A null fleet is allowed here and reads back as null.
        dest.writeParcelable(arroFleet, flags);
        dest.writeString(backupPaymentMethodId);
        dest.writeString(policyVersion);
        // Writes -1 to mark a null list, so the reader can tell it from an empty list, which
        // writes 0 and no entries.
        if (policyStates == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(policyStates.size());
            for (PolicyState policyState : policyStates) {
                dest.writeString(policyState.type);
                dest.writeString(policyState.state);
                dest.writeString(policyState.policyVersion);
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to recreate profiles, and arrays of them, from a Parcel.
     */
    public static final Creator<ArroProfile> CREATOR = new Creator<ArroProfile>() {
        @Override
        public ArroProfile createFromParcel(Parcel in) {
            return new ArroProfile(in);
        }

        @Override
        public ArroProfile[] newArray(int size) {
            return new ArroProfile[size];
        }
    };

    /**
     * Returns the same id as getId.
     */
    public String getConsumerId() {
        return id;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return String.format("%s %s", firstName, lastName);
    }

    public String getAlias() {
        return alias;
    }


    /**
     * Returns the Mobile Phone in E164 Format.
     */
    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Parses the stored E.164 string again on every call; the result is not cached.
     */
    public Phonenumber.PhoneNumber getPhoneNumber() {
        return ConversionUtils.e164toPhoneNumber(getMobilePhone());
    }

    /**
     * Returns only the national number as digits, for example "2125550100" for +12125550100, or
     * null when no number could be produced.
     */
    public String getNoPrefixMobilePhone() {
        Phonenumber.PhoneNumber number = getPhoneNumber();
        if (number == null) {
            return null;
        }
        return String.valueOf(number.getNationalNumber());
    }

    /**
     * Parses the number twice, once for the null check and once for formatting; any exception
     * during formatting falls back to the raw stored string instead of propagating.
     */
    public String getFormattedMobilePhone() {
        if (getPhoneNumber() == null) {
            return null;
        }
        try {
            return PhoneNumberUtil.getInstance().format(getPhoneNumber(), PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (Exception e) {
            e.printStackTrace();
            return mobilePhone;
        }
    }

    public Boolean getMobilePhoneConfirmed() {
        return mobilePhoneConfirmed;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public String getLanguage() {
        return language;
    }

    public String getDefaultPaymentMethodId() {
        return defaultPaymentMethodId;
    }

    public String getBackupPaymentMethodId() {
        return backupPaymentMethodId;
    }

    /**
     * True only when the backup payment method id is non-null and non-empty; an empty string
     * counts as not enabled.
     */
    public boolean isSubsidyEnabled() {
        return backupPaymentMethodId != null && !backupPaymentMethodId.isEmpty();
    }

    public Integer getDefaultTipPercentage() {
        return defaultTipPercentage;
    }

    public Integer getDefaultTipAmount() {
        return defaultTipAmount;
    }

    public Boolean getAutoPay() {
        return autoPay;
    }

    public String getCurrentOrderId() {
        return currentOrderId;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public boolean isLinked() {
        return linked;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getLastDeviceName() {
        return lastDeviceName;
    }

    public String getLastMedallion() {
        return lastMedallion;
    }

    public String getDriverMarket() {
        return market;
    }

    public String getAvailabilityState() {
        return state;
    }

    public String getDriverConfiguredMode() {
        return configuredMode;
    }

    public String getDriverApplicationState() {
        return applicationState;
    }

    public boolean isLastMedallionModifiable() {
        return lastMedallionModifiable;
    }

    public boolean isWavEnabled() {
        return wavEnabled;
    }

    public String getMobilePhoneCountryCode() {
        return mobilePhoneCountryCode;
    }

    public List<MarketConfiguration.VehicleType> getAvailableVehicleTypes() {
        // Substitutes an immutable empty list for null so callers can iterate without a check; a
        // non-null list is returned as is, not copied.
        return availableVehicleTypes == null ? Collections.<MarketConfiguration.VehicleType>emptyList() : availableVehicleTypes;
    }

    public String getLastVehicleType() {
        return lastVehicleType;
    }

    public List<String> getVtag() {
        return vtag;
    }

    public String getMunicipalDriverId() {
        return municipalDriverId;
    }

    public String getMunicipalDriverVehicleClass() {
        return municipalDriverVehicleClass;
    }

    public String getMunicipalDriverVehicleClassName() {
        return municipalDriverVehicleClassName;
    }

    public Fleet getFleet() {
        return arroFleet;
    }

    public List<PolicyState> getPolicyStates() {
        return policyStates;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    /**
     * Holds one policy entry with no setters or constructor arguments; inside this class, the
     * parcel constructor fills its fields directly.
     */
    public static class PolicyState {
        private String type;
        private String state;
        private String policyVersion;

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }

        /**
         * Reads this entry's own version, which is separate from the profile-level policyVersion.
         */
        public String getVersion() {
            return policyVersion;
        }
    }
}
