/*
 * Carries a single postal code for a lookup request, stored exactly as given.
 */
package com.melrelio.arro.arrolib.api.model;

public class PostalLookupRequest {
    private String postalCode;

    public PostalLookupRequest(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return this.postalCode;
    }
}
