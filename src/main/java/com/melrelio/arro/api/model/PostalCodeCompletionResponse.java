package com.melrelio.arro.api.model;

/**
 * The street, city and postal code found for a UK postcode.
 */
public class PostalCodeCompletionResponse {
    private String streetAddress;
    private String city;
    private String postalCode;

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
