/*
 * Holds mutable order-creation state that several order screens read and write through plain
 * getters and setters. reset nulls the addresses, fare estimate, tip, promo code, payment method,
 * vehicle type, market configuration, account option, order time, subsidy map and confirmation
 * flag, and sets didUnsetPromoCode to false; it does not touch the three Paze values.
 * setFareEstimate keeps the selected vehicle type in step with a newly loaded estimate by matching
 * the vehicle type key. The remaining logic is derived: it looks up subsidies by vehicle type key,
 * decides whether pricing is upfront, and turns the maximum fare into a decimal pricing string.
 */
package com.melrelio.arro.controller.model;

import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.FareProfile;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;

import java.util.Locale;
import java.util.Map;

import org.joda.time.LocalDateTime;

/**
 * State holder for order creation state, that spans order detail work flows
 */
public class OrderCreationContext {
    private ArroAddressLatLng pickupAddress;
    private ArroAddressLatLng destinationAddress;
    private NearestVehiclesResponse fareEstimate;
    /**
     * Null means no tip has been chosen; getPazeRequestPricingValue counts null as 0 percent.
     */
    private Integer tipPercentage;
    private PromoCode promoCode;
    private PaymentMethod paymentMethod;
    private NearestVehiclesResponse.VehicleType vehicleType;
    private MarketConfiguration marketConfiguration;
    private boolean didUnsetPromoCode;
    private String accountOptionSelectionId;
    private LocalDateTime orderTime;
    /**
     * Keyed by the string from VehicleType.getVehicleType(); see getOrderSubsidy.
     */
    private Map<String, OrderSubsidyResponse> subsidyMap;
    private String pazePaymentBundle;
    private String pazeSessionId;
    private CompletePazeCheckoutResponse pazeCryptogram;
    /**
     * Stored as null or true; getOpenConfirmation reports null as false.
     */
    private Boolean openConfirmation;

    /**
     * Resets all state
     */
    public void reset() {
        pickupAddress = null;
        destinationAddress = null;
        tipPercentage = null;
        fareEstimate = null;
        paymentMethod = null;
        vehicleType = null;
        marketConfiguration = null;
        accountOptionSelectionId = null;
        orderTime = null;
        promoCode = null;
        didUnsetPromoCode = false;
        subsidyMap = null;
        openConfirmation = null;
    }

    public ArroAddressLatLng getPickupAddress() {
        return pickupAddress;
    }

    public void setPazePaymentBundle(String paymentBundle) {
        pazePaymentBundle = paymentBundle;
    }

    /**
     * Empties the existing map in place, so any caller holding the same map also sees it empty; a
     * null map stays null.
     */
    public void clearSubsidyMap() {
        if (subsidyMap != null) {
            subsidyMap.clear();
        }
    }

    public Map<String, OrderSubsidyResponse> getSubsidyMap() {
        return subsidyMap;
    }

    /**
     * Stores the given map reference itself, so later changes to that map show up here.
     */
    public void setSubsidyMap(Map<String, OrderSubsidyResponse> subsidyMap) {
        this.subsidyMap = subsidyMap;
    }

    public void setPazeCryptogram(CompletePazeCheckoutResponse pazeCryptogram) {
        this.pazeCryptogram = pazeCryptogram;
    }

    public CompletePazeCheckoutResponse getPazeCryptogram() {
        return pazeCryptogram;
    }

    public void setPazeSessionId(String pazeSessionId) {
        this.pazeSessionId = pazeSessionId;
    }

    public String getPazePaymentBundle() {
        return pazePaymentBundle;
    }

    public String getPazeSessionId() {
        return pazeSessionId;
    }

    public void setPickupAddress(ArroAddressLatLng pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public ArroAddressLatLng getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(ArroAddressLatLng destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public Boolean getOpenConfirmation() {
        // The only setter stores true and clearOpenConfirmation stores null, so this returns true
        // only after setOpenConfirmation.
        return openConfirmation != null && openConfirmation.booleanValue();
    }

    public void setOpenConfirmation() {
        this.openConfirmation = true;
    }

    public void clearOpenConfirmation() {
        this.openConfirmation = null;
    }

    public Integer getTipPercentage() {
        return tipPercentage;
    }

    public void setTipPercentage(Integer tipPercentage) {
        this.tipPercentage = tipPercentage;
    }

    public NearestVehiclesResponse getFareEstimate() {
        return fareEstimate;
    }

    /**
     * A null estimate also clears the vehicle type, so the re-matching loop below is skipped and
     * cannot read a null estimate.
     */
    public void setFareEstimate(NearestVehiclesResponse fareEstimate) {
        this.fareEstimate = fareEstimate;
        if (fareEstimate == null) {
            this.vehicleType = null;
        }

        // In case of re-load of estimate, we update the vehicle type based on what is selected
        if (this.vehicleType != null) {
            // Scans every class and type for one with the same vehicle type key. When several
            // match, the last one found wins; when none match, the old VehicleType object stays
            // selected.
            for (NearestVehiclesResponse.VehicleClass vehicleClass: fareEstimate.getVehicleClasses()) {
                for (NearestVehiclesResponse.VehicleType candidateType : vehicleClass.getVehicleTypes()) {
                    if (candidateType.getVehicleType().equals(vehicleType.getVehicleType())) {
                        this.vehicleType = candidateType;
                    }
                }
            }
        }
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public NearestVehiclesResponse.VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(NearestVehiclesResponse.VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public MarketConfiguration getMarketConfiguration() {
        return marketConfiguration;
    }

    public void setMarketConfiguration(MarketConfiguration marketConfiguration) {
        this.marketConfiguration = marketConfiguration;
    }

    public String getAccountOptionSelectionId() {
        return accountOptionSelectionId;
    }

    public void setAccountOptionSelectionId(String accountOptionSelectionId) {
        this.accountOptionSelectionId = accountOptionSelectionId;
    }

    public LocalDateTime getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(LocalDateTime orderTime) {
        this.orderTime = orderTime;
    }

    public boolean isDidUnsetPromoCode() {
        return didUnsetPromoCode;
    }

    public void setDidUnsetPromoCode(boolean didUnsetPromoCode) {
        this.didUnsetPromoCode = didUnsetPromoCode;
    }

    /**
     * Returns null when there is no map, no vehicle type, or no entry for that type's key.
     */
    public OrderSubsidyResponse getOrderSubsidy(NearestVehiclesResponse.VehicleType vehicleType) {
        if (subsidyMap == null) {
            return null;
        }

        if (vehicleType == null) {
            return null;
        }

        return subsidyMap.get(vehicleType.getVehicleType());
    }

    /**
     * Determines whether or not we are showing upfront pricing to the user
     */
    public boolean isUpfrontPricing() {
        // Pricing is upfront only when a vehicle type is selected, it has a fare profile, and the
        // profile's calc mode is CALCULATED.
        NearestVehiclesResponse.VehicleType vehicleType = this.getVehicleType();
        if (vehicleType == null) {
            return false;
        }

        FareProfile fareProfile = vehicleType.getFareProfile();
        if (fareProfile == null) {
            return false;
        }

        return fareProfile.getCalcMode().equals(FareProfile.CalcMode.CALCULATED);
    }

    /**
     * Returns null when pricing is not upfront, "" when the selected type has no max fare, and
     * otherwise a US-formatted amount with two decimals.
     */
    public String getPazeRequestPricingValue() {
        if (!isUpfrontPricing()) {
            return null;
        }

        if (getVehicleType() == null) {
            return null;
        }

        Integer maxFare = getVehicleType().getMaxFare();
        if (maxFare == null) {
            return "";
        }

        // Worked example: maxFare 1000 and tip 15 give 1000 * 1.35 = 1350.0, plus (1000 * 15) /
        // 100 = 150, so 1500.0 / 100.0 = "15.00". The tip part uses integer division, so with
        // maxFare 1001 it is 15015 / 100 = 150 and the result is "15.01".
        int tipPercentage = getTipPercentage() == null ? 0 : getTipPercentage();
        // Max fare with a 35% margin plus the tip, converted from cents
        return String.format(Locale.US, "%.2f",
                (maxFare * 1.35 + ((maxFare * tipPercentage) / 100)) / 100.0);
    }
}
