/*
 * Holds per-market settings as a tree: the top-level object owns one payment, confirmation,
 * map-view and hail config, a boundary Polygon, and lists of vehicle types and vehicle classes.
 * Each nested config class fills in its own defaults in its constructor. No class here has
 * setters, so a plain new instance keeps those defaults, and any field not set there stays null.
 * The list getters turn a null list into an immutable empty list, and getDefaultVehicleType builds
 * on that to return either the first type or a placeholder. VehicleType is the only Parcelable
 * here, and OrderHistory embeds it in its own parcel.
 */
package com.melrelio.arro.arrolib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketConfiguration {

    private String id;

    private String timezone;

    private String name;

    private Polygon geoBoundary;

    private PaymentConfig paymentConfig;

    private ConfirmationConfig confirmationConfig;

    private MapViewConfig mapViewConfig;

    private HailConfig hailConfig;

    private String minimumAndroidVersion;

    private List<VehicleType> vehicleTypes;

    /**
     * Read by getVehicleTypes and getDefaultVehicleType, which both treat a null list as empty.
     */
    private List<VehicleType> availableVehicleTypes;

    private List<VehicleClass> vehicleClassDetails;

    private String currencyCode;

    private boolean enableAppStandalone;

    private boolean enableDriverLinkCode;

    /**
     * Sets defaults only for id, the boundary, the four sub-configs, the currency and the two
     * flags. The name, timezone, minimumAndroidVersion and the vehicle lists stay null, so the
     * getters for those three strings return null on a fresh instance.
     */
    public MarketConfiguration() {
        id = "default";
        // Each string is "lng lat", longitude first, in the order Polygon parses, so this yields
        // four LatLng vertices. Polygon logs and skips any entry that does not split into two
        // numbers.
        geoBoundary = new Polygon(new String[]{"-125 48", "-117 33", "-80 25", "-68 46"});
        paymentConfig = new PaymentConfig();
        confirmationConfig = new ConfirmationConfig();
        mapViewConfig = new MapViewConfig();
        hailConfig = new HailConfig();
        currencyCode = "USD";
        enableAppStandalone = false;
        enableDriverLinkCode = false;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Polygon getGeoBoundary() {
        return geoBoundary;
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public ConfirmationConfig getConfirmationConfig() {
        return confirmationConfig;
    }

    public MapViewConfig getMapViewConfig() {
        return mapViewConfig;
    }

    public HailConfig getHailConfig() {
        return hailConfig;
    }

    /**
     * Gets the minimum Arro app version that can be used on Android for this market.
     *
     * @return The minimum app version; for example "4.7.3". May be null.
     */
    public String getMinimumAndroidVersion() {
        return minimumAndroidVersion;
    }

    /**
     * Gets the ISO currency code for the currency that should be shown in prices for this market,
     * for example 'USD'.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Gets the ID of the time zone in which this market resides.
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Gets the list of supported vehicle types (e.g. sedan, taxi) for this market.
     *
     * @return The vehicle types, or an empty list.
     */
    public List<VehicleType> getVehicleTypes() {
        // Collections.emptyList is immutable, so adding to the result when the field is null
        // throws UnsupportedOperationException. A non-null field is returned as the same list
        // object, not a copy.
        return availableVehicleTypes == null ? Collections.<VehicleType>emptyList() : availableVehicleTypes;
    }

    /**
     * Gets the first vehicle type for this market
     *
     * @return The vehicle type, or an 'EMPTY' type
     */
    public VehicleType getDefaultVehicleType() {
        // getVehicleTypes is non-empty only when availableVehicleTypes is non-null, so the get(0)
        // branch never sees null. For example, a list [sedan, taxi] gives sedan, while null or []
        // gives the placeholder whose id and name are both "EMPTY".
        return getVehicleTypes().isEmpty() ?
                VehicleType.emptyVehicle() : availableVehicleTypes.get(0);
    }

    /**
     * Gets the list of available vehicle classes, each with their corresponding vehicle types
     * nested beneath.
     *
     * @return The vehicle classes, or an empty list.
     */
    public List<VehicleClass> getVehicleClassesAndTypes() {
        // Same null-to-empty rule as getVehicleTypes; the result is immutable only in the null
        // case.
        return vehicleClassDetails == null ? Collections.<VehicleClass>emptyList() : vehicleClassDetails;
    }

    public boolean isEnableAppStandalone() {
        return enableAppStandalone;
    }

    public boolean isEnableDriverLinkCode() {
        return enableDriverLinkCode;
    }

    /**
     * Payment switches and limits, held as boxed Boolean, Integer and Long objects rather than
     * primitives.
     */
    public static class PaymentConfig {

        private Boolean enablePreauth;

        private Boolean enableKount;

        /**
         * Not set by the constructor, so it stays null on a default instance. Unboxing
         * getEnablePayInCar() into a boolean then throws NullPointerException, so callers must
         * null-check it first.
         */
        private Boolean enablePayInCar;

        private Boolean enableCybersource;

        private Integer maxCardsOnFile;

        private Long validationTimeoutMillis;

        private String cybersourceMerchantId;

        /**
         * Every field except enablePayInCar and cybersourceMerchantId gets a value here: three
         * flags false, maxCardsOnFile 3 and validationTimeoutMillis 500.
         */
        public PaymentConfig() {
            enablePreauth = false;
            enableKount = false;
            enableCybersource = false;
            maxCardsOnFile = 3;
            validationTimeoutMillis = 500L;
        }

        public Boolean getEnablePreauth() {
            return enablePreauth;
        }

        public Boolean getEnableKount() {
            return enableKount;
        }

        public Boolean getEnablePayInCar() {
            return enablePayInCar;
        }

        public Boolean getEnableCybersource() {
            return enableCybersource;
        }

        public Integer getMaxCardsOnFile() {
            return maxCardsOnFile;
        }

        public Long getValidationTimeoutMillis() {
            return validationTimeoutMillis;
        }

        public String getCybersourceMerchantId() {
            return cybersourceMerchantId;
        }
    }

    public static class ConfirmationConfig {

        private Boolean enablePayIncar;

        private BigDecimal ehailFee;

        private Boolean enableFareRateInformation;

        private Integer driverBonus;

        private Boolean enableFutureBooking;

        private Boolean enableFareEstimate;

        private Integer meterOnCancelationThreshold;

        /**
         * Sets all seven fields, so none of this class's getters return null on a default
         * instance.
         */
        public ConfirmationConfig() {
            enablePayIncar = true;
            // new BigDecimal(0.0) is exactly zero with scale 0, because 0.0 is exact in binary;
            // compareTo against BigDecimal.ZERO gives 0.
            ehailFee = new BigDecimal(0.0);
            enableFareRateInformation = false;
            driverBonus = 1;
            enableFutureBooking = false;
            enableFareEstimate = false;
            meterOnCancelationThreshold = 0;
        }

        public Boolean getEnablePayInCar() {
            // Reads enablePayIncar, whose spelling differs from the getter's name. This flag is
            // separate from PaymentConfig.enablePayInCar and defaults to true rather than null.
            return enablePayIncar;
        }

        public BigDecimal getEhailFee() {
            return ehailFee;
        }

        public Boolean getEnableFareRateInformation() {
            return enableFareRateInformation;
        }

        public Integer getDriverBonus() {
            return driverBonus;
        }

        public Boolean getEnableFutureBooking() {
            return enableFutureBooking;
        }

        public Integer getMeterOnCancelationThreshold() {
            return meterOnCancelationThreshold;
        }
    }

    public static class MapViewConfig {

        /**
         * A primitive boolean, unlike the Boolean flags beside it, so it can never be null.
         */
        private boolean showDriverRatings;

        private Boolean ehailEnabled;

        private String defaultVehicleType;

        private Boolean pairingEnabled;

        private String inOrderEtaModeRules;

        private List<String> vehicleTypesAvailable;

        private Integer numDisplayAvailable;

        private Boolean proxPairingEnabled;

        private boolean destinationEntryEnabled;

        public MapViewConfig() {
            showDriverRatings = true;
            ehailEnabled = true;
            defaultVehicleType = "TAXI";
            // Copies the current value of ehailEnabled (true) once. Later changes to ehailEnabled
            // do not update pairingEnabled.
            pairingEnabled = ehailEnabled;
            inOrderEtaModeRules = "3X";
            // Double-brace initialization creates an anonymous ArrayList subclass whose
            // initializer adds "TAXI". The result is a mutable one-element list that
            // getVehicleTypesAvailable returns directly.
            vehicleTypesAvailable = new ArrayList<String>() {{
                add("TAXI");
            }};
            numDisplayAvailable = 10;
            proxPairingEnabled = false;
            destinationEntryEnabled = true;
        }

        public Boolean getEhailEnabled() { return ehailEnabled; }
        public String getDefaultVehicleType() { return defaultVehicleType; }
        public Boolean getPairingEnabled() { return pairingEnabled; }
        public String getInOrderEtaModeRules() { return inOrderEtaModeRules; }
        public List<String> getVehicleTypesAvailable() { return vehicleTypesAvailable; }
        public Integer getNumDisplayAvailable() { return numDisplayAvailable; }
        public Boolean getProxPairingEnabled() { return proxPairingEnabled; }
        public boolean isShowDriverRatings() { return showDriverRatings; }
    }

    public static class HailConfig {

        private Integer maxOfferRadiusMeters;

        private Integer maxGeoCandidates;

        private Integer noShowDelaySec;

        /**
         * Defaults: an offer radius of 1000 meters, 10 geo candidates, and a no-show delay of 180
         * seconds (three minutes).
         */
        public HailConfig() {
            maxOfferRadiusMeters = 1000;
            maxGeoCandidates = 10;
            noShowDelaySec = 180;
        }

        public Integer getMaxOfferRadiusMeters() {
            return maxOfferRadiusMeters;
        }

        public Integer getMaxGeoCandidates() {
            return maxGeoCandidates;
        }

        public Integer getNoShowDelaySec() {
            return noShowDelaySec;
        }
    }

    /**
     * Vehicle type record that can be sent through an Android Parcel. Each image getter prefers
     * its V2 URL and falls back to the original one.
     */
    public static class VehicleType implements Parcelable {

        /**
         * Builds a placeholder whose id and name are "EMPTY" and whose other fields are all null.
         * getDefaultVehicleType returns it when the market lists no types.
         */
        public static VehicleType emptyVehicle() {
            VehicleType vehicleType = new VehicleType();
            vehicleType.id = "EMPTY";
            vehicleType.name = "EMPTY";
            return vehicleType;
        }

        private String id;

        private String name;

        private String shortName;

        private Integer numPassengers;

        private String imageUrl;

        private String imageUrlV2;

        private String imageUrlSmall;

        private String imageUrlV2Small;

        private String imageUrlMap;

        private String imageUrlV2Map;

        private String imageUrlHistory;

        private String imageUrlV2History;

        private String vehicleClass;

        public VehicleType() { }

        /**
         * Must read fields in exactly the order writeToParcel writes them: id, name, shortName,
         * numPassengers, the three original image URLs, vehicleClass, imageUrlHistory, then the
         * four V2 URLs. Any mismatch shifts every later value into the wrong field.
         */
        protected VehicleType(Parcel in) {
            id = in.readString();
            name = in.readString();
            shortName = in.readString();
            // readValue pairs with writeValue, which records a type tag, so a null numPassengers
            // round-trips as null rather than 0.
            numPassengers = (Integer) in.readValue(Integer.class.getClassLoader());
            imageUrl = in.readString();
            imageUrlSmall = in.readString();
            imageUrlMap = in.readString();
            vehicleClass = in.readString();
            imageUrlHistory = in.readString();
            imageUrlV2 = in.readString();
            imageUrlV2Small = in.readString();
            imageUrlV2Map = in.readString();
            imageUrlV2History = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getNumPassengers() {
            return numPassengers;
        }

        public String getImageUrl() {
            // For example, imageUrlV2 null and imageUrl "a.png" gives "a.png"; any non-null V2
            // value wins.
            return imageUrlV2 == null ? imageUrl : imageUrlV2;
        }

        public String getShortName() { return shortName; }

        public String getImageUrlSmall() {
            // Same V2-first fallback as getImageUrl, applied to the small image; the map and
            // history getters below follow it too.
            return imageUrlV2Small == null ? imageUrlSmall : imageUrlV2Small;
        }

        public String getImageUrlMap() {
            return imageUrlV2Map == null ? imageUrlMap : imageUrlV2Map;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getImageUrlHistory() {
            return imageUrlV2History == null ? imageUrlHistory : imageUrlV2History;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(shortName);
            dest.writeValue(numPassengers);
            dest.writeString(imageUrl);
            dest.writeString(imageUrlSmall);
            dest.writeString(imageUrlMap);
            dest.writeString(vehicleClass);
            dest.writeString(imageUrlHistory);
            dest.writeString(imageUrlV2);
            dest.writeString(imageUrlV2Small);
            dest.writeString(imageUrlV2Map);
            dest.writeString(imageUrlV2History);
        }

        /**
         * Parcel needs this public static CREATOR to rebuild instances, including when
         * OrderHistory calls readParcelable for its vehicleTypeDetails.
         */
        public static final Parcelable.Creator<VehicleType> CREATOR = new Parcelable.Creator<VehicleType>() {
            @Override
            public VehicleType createFromParcel(Parcel in) {
                return new VehicleType(in);
            }

            @Override
            public VehicleType[] newArray(int size) {
                return new VehicleType[size];
            }
        };
    }

    /**
     * Groups vehicle types under a named class. Unlike VehicleType, it has no Parcel support.
     */
    public static class VehicleClass {
        private String id;

        private String name;

        private String details;

        private List<VehicleType> vehicleTypes;

        public VehicleClass() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }

        public List<VehicleType> getVehicleTypes() {
            // A null list becomes an immutable empty list; a non-null list is returned as is.
            return vehicleTypes == null ? Collections.<VehicleType>emptyList() : vehicleTypes;
        }
    }

}
