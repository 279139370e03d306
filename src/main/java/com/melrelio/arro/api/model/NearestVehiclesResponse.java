/*
 * Holds the vehicles offered for a trip, grouped as vehicle classes, each containing vehicle
 * types. Each type carries passenger count, a fare range, currency, ETA, a FareProfile, a full
 * FareEstimate and display details. Both list getters replace null with an empty list, so callers
 * can walk classes and then types without null checks.
 */
package com.melrelio.arro.api.model;

import java.util.Collections;
import java.util.List;

public class NearestVehiclesResponse {

    private List<VehicleClass> vehicleClasses;
    private String disclaimerText;

    /**
     * Missing data becomes an immutable empty list. Otherwise the stored list is returned
     * directly.
     */
    public List<VehicleClass> getVehicleClasses() {
        return vehicleClasses == null ? Collections.emptyList() : vehicleClasses;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public static class VehicleClass {
        private String name;
        private String vehicleClass;
        private List<VehicleType> vehicleTypes;

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getName() {
            return name;
        }

        public List<VehicleType> getVehicleTypes() {
            return vehicleTypes == null ? Collections.emptyList() : vehicleTypes;
        }
    }

    /**
     * All numeric fields are boxed and stay null when absent, so callers must check before
     * unboxing.
     */
    public static class VehicleType {
        private String vehicleType;
        private String name;
        private Integer numPassengers;
        private Integer minFare;
        private Integer maxFare;
        private String currencyCode;
        private Integer etaInSeconds;
        private FareProfile fareProfile;
        private FullVehicleType fullType;
        private FareEstimate fullEstimate;

        public String getVehicleType() {
            return vehicleType;
        }

        public String getName() {
            return name;
        }

        public Integer getNumPassengers() {
            return numPassengers;
        }

        public Integer getMinFare() {
            return minFare;
        }

        public Integer getMaxFare() {
            return maxFare;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public Integer getEtaInSeconds() {
            return etaInSeconds;
        }

        public FareProfile getFareProfile() {
            return fareProfile;
        }

        /**
         * The getter name differs from the field: the estimate is stored in fullEstimate, and that
         * field name is what a field-based mapper would fill.
         */
        public FareEstimate getFareEstimate() {
            return fullEstimate;
        }

        public FullVehicleType getFullType() {
            return fullType;
        }
    }

    /**
     * Each image getter prefers the V2 URL and falls back to the original only when the V2 value
     * is null. For example, imageUrlV2 null and imageUrl "a" returns "a", while an empty V2 string
     * is still returned.
     */
    public static class FullVehicleType {

        private String imageUrl;
        private String imageUrlSmall;
        private String imageUrlMap;
        private String imageUrlV2;
        private String imageUrlV2Small;
        private String imageUrlV2Map;
        private String imageUrlV2History;
        private String shortName;

        public String getImageUrl() {
            return imageUrlV2 == null ? imageUrl : imageUrlV2;
        }

        public String getImageUrlSmall() {
            return imageUrlV2Small == null ? imageUrlSmall : imageUrlV2Small;
        }

        public String getImageUrlMap() {
            return imageUrlV2Map == null ? imageUrlMap : imageUrlV2Map;
        }

        public String getShortName() {
            return shortName;
        }
    }
}
