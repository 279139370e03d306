// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Stored entities. Non-transient fields carry the JSON names of the app's models (ArroProfile,
// PaymentMethod, Order); transient fields are the backend's own bookkeeping.
package com.melrelio.arro.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Model {
    private Model() {
    }

    /** An account: a phone-only (basic) user until a profile is created for it. */
    static final class User {
        String id;
        String phone;
        String phoneCountryCode;
        String verifiedPhone;
        String username;
        String passwordHash;
        String googleId;
        Profile profile;
        String otp;
        long otpExpires;
        String mobileCode;
        long mobileCodeExpires;
        String resetPin;
        long resetPinExpires;
        String fcmToken;
        String fraudSessionId;
        final List<Payment> payments = new ArrayList<>();
        final List<JsonObject> promos = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final Set<String> ratedVersions = new HashSet<>();
        int subsidizedRidesUsed;
    }

    /** ArroProfile as the app reads it. */
    static final class Profile {
        String id;
        String email;
        String firstName;
        String lastName;
        String alias;
        String mobilePhone;
        String mobilePhoneCountryCode;
        Boolean mobilePhoneConfirmed = false;
        Integer accountStatus = 1;
        String language;
        String googleId;
        String defaultPaymentMethodId;
        Integer defaultTipPercentage;
        Boolean autoPay = true;
        String currentOrderId;
        String avatarId;
        String market;
        List<PolicyState> policyStates = new ArrayList<>();
        String policyVersion;
    }

    static final class PolicyState {
        String type;
        String state;
        String policyVersion;
    }

    /** PaymentMethod as the app reads it; a card keeps only a token and its last four digits. */
    static final class Payment {
        String id;
        String label;
        String type;
        String lastFour;
        Integer expMonth;
        Integer expYear;
        String fullName;
        String postalCode;
        String address;
        String city;
        String state;
        String country;
        String externalCustomerId;
        String userIdLabel;
        String supportPhoneNumber;
        String supportPhoneNumberLabel;
        boolean enableSupportPhone;
        String supportPhonePopupHeader;
        String supportPhonePopupText;
        boolean enableManulPairing = true;
        boolean enableFutureBooking = true;
        Integer futureBookingLimit = 7;
        boolean enableSubsidyProgram;
        transient String cardToken;
        transient String fingerprint;
        transient String accountTypeId;
    }

    /** A taxi of the fleet file, with its driver and its current place. */
    static final class Taxi {
        String id;
        String medallion;
        String epayCode;
        String vehicleType;
        String market;
        String driverId;
        String driverFirstName;
        String driverLastName;
        String driverNumber;
        Double driverRating;
        String plate;
        String color;
        String make;
        String model;
        String year;
        transient double lat;
        transient double lng;
        transient boolean placed;
        transient double course;
        transient String orderId;
    }

    /** An order; serialized as is it is the app's Order (GET /order/current). */
    static final class Order {
        String id;
        String state;
        String stateMessage = "";
        Boolean autoPay;
        String paymentMethodId;
        String paymentMethodOption;
        Integer tipAmount;
        Integer tipPercentage;
        Double orderLatitude;
        Double orderLongitude;
        String orderLocation;
        JsonObject orderAddress;
        Double destinationLatitude;
        Double destinationLongitude;
        String destinationLocation;
        JsonObject destinationAddress;
        Integer fareEstimatedCents;
        String medallion;
        Integer arrivalEta;
        Integer etaToDestination;
        Integer distanceToDestination;
        String carType;
        String passengerName;
        String driverId;
        String driverFirstName;
        String driverLastName;
        String driverNumber;
        Double driverRating;
        String meterOnTimestamp;
        String orderType;
        String promoCodeId;
        boolean supportsVehicleBadgers = true;
        String paidStatus;
        String deductiblePaidStatus;
        String paymentLastFour;
        String paymentType;
        int tripTotal;
        JsonObject fareEstimate;
        JsonObject vehicleType;
        JsonObject vehicleData;
        JsonObject trip;
        JsonObject subsidy;

        transient String userId;
        transient String market;
        transient String currencyCode;
        transient String createdAt;
        transient String orderTime;
        transient boolean scheduled;
        transient String taxiId;
        transient String tripId;
        transient String pickupTimestamp;
        transient String dropoffTimestamp;
        transient long meterOnMillis;
        transient int rate1FareAmount;
        transient double tripDistanceMeters;
        transient List<Map<String, Integer>> fees = new ArrayList<>();
        transient boolean receiptViewed;
        transient boolean receiptSent;
        transient String receiptTime;
        transient Integer userRating;
        transient JsonObject feedback;
        transient String cancelReason;
        transient JsonObject scheduledCancelReason;
        transient String subsidyId;
        transient Integer subsidizedAmount;
        transient String pazeSessionId;
        transient boolean checkinConfirmed;
        transient final List<JsonObject> driverMessages = new ArrayList<>();
        transient int driverCalls;
    }
}
