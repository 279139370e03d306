package com.melrelio.arro.api.model;

/**
 * Body for creating a payment method from a type, a token and a label.
 */
public class PaymentMethodRequest {
    private PaymentMethodType type;
    private String token;
    private String label;

    public PaymentMethodRequest(PaymentMethodType type, String token, String label) {
        this.type = type;
        this.token = token;
        this.label = label;
    }
}
