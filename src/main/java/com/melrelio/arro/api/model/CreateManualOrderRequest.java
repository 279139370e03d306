/*
 * Builds an order request for a pairing code entered by hand. It takes the tip, payment method and
 * promo from the order context, the passenger name from the profile, session fields from an
 * optional Cybersource result, and the device's last known position. Unlike CreateOrderRequest, it
 * sends no pickup or destination addresses.
 */
package com.melrelio.arro.api.model;

import android.location.Location;

import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.controller.model.OrderCreationContext;

public class CreateManualOrderRequest {

    private String pairingCode;
    private Integer tipPercentage;
    private String passengerName;
    private String paymentMethodId;
    private Boolean autoPay;

    private Double createLatitude;
    private Double createLongitude;

    private String sessionId2;
    private String sessionId2ProfileStatus;

    private String ipAddress;

    private String sessionId;

    private String promoCodeId;

    public CreateManualOrderRequest(String pairingCode,
                                    OrderCreationContext context,
                                    ArroProfile profile,
                                    CybersourceResult result,
                                    String ipAddress,
                                    Location lastKnownLocation) {
        this.pairingCode = pairingCode;

        this.tipPercentage = context.getTipPercentage();
        this.passengerName = profile.getFullName();

        PaymentMethod paymentMethod = context.getPaymentMethod();
        // A missing payment method leaves paymentMethodId null and does not throw.
        String paymentMethodTokenId = paymentMethod == null ? null : context.getPaymentMethod().getId();
        this.paymentMethodId = paymentMethodTokenId;
        // autoPay is true only when the id is non-null and non-empty. For example, an id of ""
        // gives false, and "pm_1" gives true.
        this.autoPay = paymentMethodTokenId == null || paymentMethodTokenId.isEmpty() ? false : true;

        // lastKnownLocation must not be null, because its coordinates are read here without a
        // check.
        this.createLatitude = lastKnownLocation.getLatitude();
        this.createLongitude = lastKnownLocation.getLongitude();

        // Without a Cybersource result, sessionId2 and its status stay null.
        if (result != null) {
            this.sessionId2 = result.getUniqueId().toString();
            this.sessionId2ProfileStatus = result.getLastStatusCode();
        }

        this.ipAddress = ipAddress;

        // The promo code is optional. A missing promo leaves promoCodeId null.
        this.promoCodeId = context.getPromoCode() == null ? null : context.getPromoCode().getId();
    }

    public Double getCreateLatitude() {
        return createLatitude;
    }

    public Double getCreateLongitude() {
        return createLongitude;
    }

    public String getPairingCode() {
        return pairingCode;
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

    public String getSessionId() {
        return sessionId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }
}
