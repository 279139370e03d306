/*
 * Request body carrying only the new label for a saved card.
 */
package com.melrelio.arro.api.model;

public class UpdateCreditCardLabelRequest {

    private String label;

    public UpdateCreditCardLabelRequest(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
