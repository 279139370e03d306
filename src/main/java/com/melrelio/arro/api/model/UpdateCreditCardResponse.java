/*
 * Read-only result describing a saved card: payment method id, card type, last four digits and
 * expiry month and year. Every field is set once by the constructor and only read back through
 * getters, so an instance never changes after it is built.
 */
package com.melrelio.arro.api.model;

public class UpdateCreditCardResponse {
    private String paymentMethodId;
    private String cardType;
    private String lastFour;
    private Integer expMonth;
    private Integer expYear;

    /**
     * Arguments are positional and cardType comes before lastFour, so swapping those two String
     * arguments at a call site still compiles but mixes up the values; expMonth and expYear are
     * boxed and may be null.
     */
    public UpdateCreditCardResponse(String paymentMethodId, String cardType, String lastFour, Integer expMonth, Integer expYear) {
        this.paymentMethodId = paymentMethodId;
        this.lastFour = lastFour;
        this.cardType = cardType;
        this.expMonth = expMonth;
        this.expYear = expYear;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getLastFour() {
        return lastFour;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }
}
