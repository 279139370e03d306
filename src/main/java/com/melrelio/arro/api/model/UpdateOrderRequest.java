/*
 * Mutable request body for changing an order's payment and tip. Payment is given either as a
 * stored payment method id or as Paze checkout data plus a session id. Setting the payment method
 * id also decides autoPay.
 */
package com.melrelio.arro.api.model;

import com.google.gson.Gson;

public class UpdateOrderRequest {
    private String paymentMethodId;
    private String pazePaymentToken;
    private String pazePaymentBundle;
    private String pazeSessionId;
    private Boolean autoPay;
    private Integer tipPercentage;
    private Integer tipAmount;

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
        // Keeps autoPay in step with the id: any non-null id gives true, and null gives false.
        this.autoPay = (paymentMethodId != null);
    }

    public void setPaze(CompletePazeCheckoutResponse completePazeCheckoutResponse) {
        // Serializes the whole Paze response to JSON with Gson and stores it as the bundle, then
        // pulls the token out of data.securePayload; the response and its data must be non-null.
        this.pazePaymentBundle = new Gson().toJson(completePazeCheckoutResponse);
        this.pazePaymentToken = completePazeCheckoutResponse.data.securePayload;
    }

    public void setPazeSessionId(String id) {
        this.pazeSessionId = id;
    }

    public Integer getTipPercentage() {
        return tipPercentage;
    }

    public void setTipPercentage(Integer tipPercentage) {
        this.tipPercentage = tipPercentage;
    }

    public Integer getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Integer tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * Recomputes the value from paymentMethodId instead of reading the autoPay field, so it always
     * matches the most recent setPaymentMethodId call.
     */
    public Boolean getAutoPay() {
        return paymentMethodId != null;
    }
}
