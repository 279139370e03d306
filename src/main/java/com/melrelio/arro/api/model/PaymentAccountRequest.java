/*
 * Pairs a payment account type's id, read once at construction from a non-null type, with a
 * customer id.
 */
package com.melrelio.arro.api.model;

public class PaymentAccountRequest {
    private String accountTypeId;
    private String customerId;

    public PaymentAccountRequest(PaymentAccountType paymentAccountType, String customerId) {
        this.accountTypeId = paymentAccountType.getId();
        this.customerId = customerId;
    }

    public String getAccountTypeId() {
        return accountTypeId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
