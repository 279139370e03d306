/*
 * Immutable holder for one card form submission. All ten values are fixed by the constructor and
 * read through getters, with no validation, so any format or null checks happen wherever the
 * object is built or read.
 */
package com.melrelio.arro.controller.model;

/**
 * Card details as entered in the card form. Expiry is kept as typed, "MM/YY".
 */
public class CreditCardInfo {
    private final String accountNumber;
    private final String expiry;
    private final String cvv;
    private final String postalCode;
    private final String name;
    private final CardLabel label;
    private final String address;
    private final String city;
    private final String state;
    private final String country;

    /**
     * Nine of the ten parameters are Strings, so swapping two of them still compiles; callers must
     * keep this exact order, with label between name and address.
     */
    public CreditCardInfo(String accountNumber, String expiry, String cvv, String postalCode, String name,
                          CardLabel label, String address, String city, String state, String country) {
        this.accountNumber = accountNumber;
        this.expiry = expiry;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.name = name;
        this.label = label;
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getCvv() {
        return cvv;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getName() {
        return name;
    }

    public CardLabel getLabel() {
        return label;
    }

    public String getAddress() {
        return address;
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
}
