/*
 * Describes the stored card that the server returns after a card is added: its id, type, last four
 * digits, holder, expiry, label and postal code. There is no constructor or setter, so the fields
 * are filled only by deserialization and are read through the getters.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.controller.model.CardLabel;

public class AddCreditCardResponse {
    private String id;
    private String type;
    private String lastFour;
    private String fullName;
    private Integer expMonth;
    private Integer expYear;
    private CardLabel label;
    private String postalCode;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public CardLabel getLabel() {
        return label;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
