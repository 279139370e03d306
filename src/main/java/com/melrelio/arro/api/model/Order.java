/*
 * Holds one order as read-only fields: id and state, pickup and destination coordinates and
 * addresses, fare and tip amounts, driver and vehicle details, payment and subsidy. Most getters
 * return the stored value unchanged. A few derive one: the state string is mapped to
 * ApiOrderState, falling back to UNKNOWN. The fare estimate decides upfront pricing and a scaled
 * price string. The payment method id is exposed only for auto-pay orders. Nested VehicleData and
 * Address format vehicle text and convert an address to ArroAddress.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.Locale;

import timber.log.Timber;

public class Order {
    /**
     * Sentinel held in id until a real id is stored, so getId on an empty order returns this
     * string rather than null.
     */
    public static final String NULL_ORDER_ID = "nullOrderId";

    private String id = NULL_ORDER_ID;
    /**
     * Stored as the enum constant's name; getOrderState converts it back and falls back to UNKNOWN
     * when conversion yields nothing.
     */
    private String state = ApiOrderState.UNKNOWN.toString();
    private String stateMessage = "";
    /**
     * Boxed, so it may be null; getPaymentMethodId treats null the same as false.
     */
    private Boolean autoPay;
    private String paymentMethodId;
    private Integer tipAmount;
    private Integer tipPercentage;
    private Double orderLongitude;
    private Double orderLatitude;
    private String orderLocation;
    private Address orderAddress;
    private Double destinationLongitude;
    private Double destinationLatitude;
    private String destinationLocation;
    private Address destinationAddress;
    private Integer fareEstimatedCents;
    private String medallion;
    private Integer arrivalEta;
    private Integer etaToDestination;
    private Integer distanceToDestination;
    private String carType;
    private String passengerName;
    private String driverId;
    private String driverFirstName;
    private String driverLastName;
    private String driverNumber;
    private Double driverRating;
    private String meterOnTimestamp;
    private OrderType orderType;
    private String promoCodeId;
    private boolean supportsVehicleBadgers;
    private String paidStatus;
    private String paymentLastFour;
    private String paymentType;
    /**
     * Primitive, so it reads 0 when never set; getTripTotalCents returns it as cents.
     */
    private int tripTotal;
    private FareEstimate fareEstimate;
    private MarketConfiguration.VehicleType vehicleType;
    Integer onsiteWaitTime;
    private VehicleData vehicleData;
    private OrderTrip trip;
    private OrderSubsidyResponse subsidy;

    /**
     * The only way to create an Order, since the constructor is private. The result has the
     * sentinel id, UNKNOWN state and an empty state message. Every other field is null, false or
     * 0.
     */
    public static Order emptyApiOrder() {
        return new Order();
    }

    private Order() {
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    /**
     * False when there is no fare estimate; otherwise true only when the estimate's calc mode is
     * CALCULATED.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isUpfrontPricing() {
        FareEstimate estimate = getFareEstimate();
        if (estimate == null) {
            return false;
        }
        return estimate.getCalcMode().equals(FareProfile.CalcMode.CALCULATED);
    }

    /**
     * Returns null unless isUpfrontPricing holds, which guarantees getFareEstimate is non-null
     * below. Example: a max fare of 2000 gives 2000 * 1.35 / 100 = 27.0, formatted as "27.00".
     * Locale.US keeps a dot as the decimal separator on any device locale.
     */
    public String getPazeRequestPricingValue() {
        if (!isUpfrontPricing()) {
            return null;
        }
        // 135% of max fare, in dollars
        return String.format(Locale.US, "%.2f", getFareEstimate().getMaxFare() * 1.35 / 100);
    }

    public String getStateMessage() {
        return stateMessage;
    }

    /**
     * Hides the stored id unless autoPay is exactly true; null or false both yield null.
     * getPaymentMethodRawId returns the id regardless of autoPay.
     */
    public String getPaymentMethodId() {
        return (autoPay != null && autoPay) ? paymentMethodId : null;
    }

    public String getPaymentMethodRawId() {
        return paymentMethodId;
    }

    public Integer getTipAmount() {
        return tipAmount;
    }

    public Integer getTipPercentage() {
        return tipPercentage;
    }

    public Double getOrderLongitude() {
        return orderLongitude;
    }

    public Double getOrderLatitude() {
        return orderLatitude;
    }

    public String getOrderLocation() {
        return orderLocation;
    }

    public Address getOrderAddress() {
        return orderAddress;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public Address getDestinationAddress() {
        return destinationAddress;
    }

    public Integer getFareEstimatedCents() {
        return fareEstimatedCents;
    }

    public String getMedallion() {
        return medallion;
    }

    public Integer getArrivalEta() {
        return arrivalEta;
    }

    public Integer getEtaToDestination() {
        return etaToDestination;
    }

    public Integer getDistanceToDestination() {
        return distanceToDestination;
    }

    public String getCarType() {
        return carType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    /**
     * Shortens the last name to its initial: first "Ana" and last "Lopez" give "Ana L.". A null or
     * empty last name returns the first name alone, which may itself be null.
     */
    public String getDriverFormattedName() {
        if (driverLastName == null || driverLastName.isEmpty())
            return driverFirstName;
        return driverFirstName + " " + driverLastName.charAt(0) + ".";
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public Double getDriverRating() {
        return driverRating;
    }

    public String getMeterOnTimestamp() {
        return meterOnTimestamp;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public boolean supportsVehicleBadgers() {
        return supportsVehicleBadgers;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getPaymentLastFour() {
        return paymentLastFour;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getTripTotalCents() {
        return tripTotal;
    }

    public OrderTrip getTrip() {
        return trip;
    }

    public FareEstimate getFareEstimate() {
        return fareEstimate;
    }

    public ApiOrderState getOrderState() {
        // A null result from toEnum means the state string matched no constant. It is logged as an
        // error and replaced by UNKNOWN, so this method never returns null.
        ApiOrderState result = ConversionUtils.toEnum(state, ApiOrderState.class);
        if (result == null) {
            Timber.e("Unknown order state %s", state);
            result = ApiOrderState.UNKNOWN;
        }
        return result;
    }

    public MarketConfiguration.VehicleType getVehicleType() {
        return vehicleType;
    }

    public Integer getOnsiteWaitTime() {
        return onsiteWaitTime;
    }

    public VehicleData getVehicleData() {
        return vehicleData;
    }

    public OrderSubsidyResponse getSubsidy() {
        return subsidy;
    }

    @Override
    public String toString() {
        // Includes only id, state and state message; driver, location and payment fields stay out
        // of the text.
        return "Order{" +
                "id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", stateMessage='" + stateMessage +
                '\'' +
                '}';
    }

    /**
     * getOrderState maps the stored state string onto these constants; UNKNOWN is both the initial
     * state and the fallback.
     */
    public enum ApiOrderState {
        CREATED,
        OFFERED,
        ENROUTE,
        ONSITE,
        IN_TRIP,
        PAIRED,
        COMPLETED,
        CONSUMER_CANCELED,
        SYSTEM_CANCELED,
        DRIVER_CANCELED,
        CANCELED_NO_DRIVER,
        CANCELED_BAIL,
        CANCELED_NOSHOW,
        CANCELED_INVALID_MARKET,
        CHECKING_IN,
        CHECKED_IN,
        INCOMPLETE,
        ONBOARD,
        CHECK_IN_CONFIRM,
        UNKNOWN
    }

    public enum OrderType {
        PROX_CHECK_IN,
        CHECK_IN,
        HAIL
    }

    /**
     * Vehicle description whose two formatting getters return an empty string rather than null.
     */
    public static class VehicleData {
        private String deviceName;
        private String plate;
        private String color;
        private String make;
        private String model;
        private String year;
        private String vehicleType;
        private String medallion;

        /**
         * Joins make and model with a space when both are set, returns either one alone, and
         * returns "" when neither is set. Example: make "Toyota" with model null returns "Toyota".
         */
        public String getModel() {
            if (make != null && model != null) {
                return make + " " + model;
            } else if (make != null) {
                return make;
            } else if (model != null) {
                return model;
            } else {
                return "";
            }
        }

        /**
         * Capitalises the first letter and lower-cases the rest, so "bLUE" becomes "Blue". A null
         * or empty colour yields "", which also keeps substring(0, 1) from failing on an empty
         * string.
         */
        public String getColor() {
            if (color != null && !color.isEmpty()) {
                return color.substring(0, 1).toUpperCase() + color.toLowerCase().substring(1);
            } else {
                return "";
            }
        }
    }

    public static class Address {
        private String address1;
        private String address2;
        private String city;
        private String state;
        private String country;
        private String postalCode;

        public Address(String address1, String address2, String city, String state, String country, String postalCode) {
            this.address1 = address1;
            this.address2 = address2;
            this.city = city;
            this.state = state;
            this.country = country;
            this.postalCode = postalCode;
        }

        /**
         * Passes an empty string as the first ArroAddress argument and this address's six fields,
         * in declaration order, after it.
         */
        public ArroAddress toArroAddress() {
            return new ArroAddress("", address1, address2, city, state, country, postalCode);
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountry() {
            return country;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }

}
