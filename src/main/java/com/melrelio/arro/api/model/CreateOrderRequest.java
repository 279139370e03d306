/*
 * Turns an order creation context into the body of a new ride order. It needs a pickup point and
 * the device's last known location. It copies an optional destination, vehicle type, fare
 * estimate, promo, subsidy and scheduled time, and it derives the payment fields and autoPay from
 * the chosen payment method. For Paze payments it also embeds the cryptogram. The nested Address
 * type flattens each address that the context provides. Fields are read by Gson, so even fields
 * without getters are sent.
 */
package com.melrelio.arro.api.model;

import android.location.Location;
import android.text.TextUtils;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTimeZone;

public class CreateOrderRequest {

    /**
     * Copies an address's parts into the flat shape sent with the order.
     */
    public static class Address {
        private String address1;
        private String address2;
        private String city;
        private String state;
        private String country;
        private String postalCode;

        public Address(ArroAddress address) {
            // TextUtils.isEmpty is true for both null and "". When address1 is missing, the
            // friendly name is sent in its place. For example, an empty address1 with the friendly
            // name "Home" sends "Home".
            this.address1 = TextUtils.isEmpty(address.getAddress1()) ? address.getFriendlyName() : address.getAddress1();
            this.address2 = address.getAddress2();
            this.city = address.getCity();
            this.state = address.getState();
            this.country = address.getCountry();
            this.postalCode = address.getPostalCode();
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

    private String pazeSessionId;
    private String externalReferralName;
    private String externalReferralToken;

    /**
     * The pickup fields go out under the names orderLatitude, orderLongitude, orderAddress and
     * orderLocation.
     */
    @SerializedName("orderLatitude") private Double pickupLatitude;
    @SerializedName("orderLongitude") private Double pickupLongitude;
    @SerializedName("orderAddress") private Address pickupAddress;
    @SerializedName("orderLocation") private String pickupLocation;

    private Double destinationLatitude;
    private Double destinationLongitude;
    private Address destinationAddress;
    private String destinationLocation;
    private Integer tipPercentage;
    private String passengerName;
    private Boolean autoPay;
    private String pazePaymentBundle;
    private String pazePaymentToken;
    private String paymentMethodId;
    private String requestedVehicleType;
    private String fareEstimateCents;

    private Double createLatitude;
    private Double createLongitude;

    private String sessionId2;
    private String sessionId2ProfileStatus;

    private String ipAddress;

    private String sessionId;

    private String promoCodeId;

    private String estimateId;

    private String paymentMethodOption;

    private String orderTime;
    private String subsidyId;

    public CreateOrderRequest(OrderCreationContext context,
                              ArroProfile profile,
                              CybersourceResult result,
                              String ipAddress,
                              Location lastKnownLocation) {

        // A pickup address is required. Without one, an IllegalStateException is thrown before any
        // other field is set.
        if (context.getPickupAddress() != null) {
            this.pickupLatitude = context.getPickupAddress().getLatLng().getLatitude();
            this.pickupLongitude = context.getPickupAddress().getLatLng().getLongitude();
            this.pickupAddress = new Address(context.getPickupAddress().getAddress());
            this.pickupLocation = context.getPickupAddress().getAddress().toLocationString();
        } else {
            throw new IllegalStateException("Tried to create an order without a pickup address");
        }
        // lastKnownLocation is read without a null check, so it must be non-null.
        this.createLatitude = lastKnownLocation.getLatitude();
        this.createLongitude = lastKnownLocation.getLongitude();

        // The destination is optional. When it is absent, all four destination fields stay null.
        if (context.getDestinationAddress() != null) {
            this.destinationLatitude = context.getDestinationAddress().getLatLng().getLatitude();
            this.destinationLongitude = context.getDestinationAddress().getLatLng().getLongitude();
            this.destinationAddress = new Address(context.getDestinationAddress().getAddress());
            this.destinationLocation = context.getDestinationAddress().getAddress().toLocationString();
        }

        this.tipPercentage = context.getTipPercentage();
        this.passengerName = profile.getFullName();

        PaymentMethod paymentMethod = context.getPaymentMethod();
        // With no payment method, autoPay is false and both the payment id and the Paze fields
        // stay null.
        if (paymentMethod == null) {
            this.autoPay = false;
        } else {
            // The Paze fields are set only when the method is of type PAZE and a cryptogram
            // exists. In that case the bundle is the whole cryptogram as JSON, and the token is
            // its data.securePayload.
            if (paymentMethod.getType() == PaymentMethodType.PAZE && context.getPazeCryptogram() != null) {
                this.pazePaymentBundle = new Gson().toJson(context.getPazeCryptogram());
                this.pazePaymentToken = context.getPazeCryptogram().data.securePayload;
            }
            this.paymentMethodId = context.getPaymentMethod().getId();
            // With any payment method, autoPay is true, even if the method's id is empty. This
            // differs from CreateManualOrderRequest.
            this.autoPay = true;
        }

        if (context.getVehicleType() != null) {
            this.requestedVehicleType = context.getVehicleType().getVehicleType();
        }
        // fareEstimateCents is always null. The fare estimate is sent only through estimateId.
        this.fareEstimateCents = null;

        if (result != null) {
            this.sessionId2 = result.getUniqueId().toString();
            this.sessionId2ProfileStatus = result.getLastStatusCode();
        }

        this.ipAddress = ipAddress;
        this.promoCodeId = context.getPromoCode() == null ? null : context.getPromoCode().getId();

        // estimateId is set only when both a vehicle type and its fare estimate exist. Otherwise
        // it is null.
        this.estimateId = context.getVehicleType() != null && context.getVehicleType().getFareEstimate() != null ?
                context.getVehicleType().getFareEstimate().getId() : null;

        this.paymentMethodOption = context.getAccountOptionSelectionId();

        // The order time is read as local time in the device's default zone, turned into epoch
        // millis and formatted by epochMillisToISO8601. For example, 09:00 in a zone at UTC-5
        // becomes the instant 14:00 UTC. Without an order time, orderTime stays null.
        if (context.getOrderTime() != null) {
            this.orderTime = ConversionUtils.epochMillisToISO8601(context.getOrderTime().toDateTime(DateTimeZone
                    .getDefault())
                    .toInstant()
                    .getMillis());
        }

        // The subsidy is looked up for the chosen vehicle type, which may itself be null.
        // subsidyId stays null when the lookup finds nothing.
        if (context.getOrderSubsidy(context.getVehicleType()) != null) {
            this.subsidyId = context.getOrderSubsidy(context.getVehicleType()).getSubsidyId();
        }
    }

    public Double getCreateLatitude() {
        return createLatitude;
    }

    public Double getCreateLongitude() {
        return createLongitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public Address getPickupAddress() {
        return pickupAddress;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Address getDestinationAddress() {
        return destinationAddress;
    }

    public Integer getTipPercentage() {
        return tipPercentage;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public Boolean getAutoPay() {
        return autoPay;
    }

    public String getFareEstimateCents() {
        return fareEstimateCents;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Returns the estimateId field.
     */
    public String getFareEstimateId() {
        return estimateId;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
