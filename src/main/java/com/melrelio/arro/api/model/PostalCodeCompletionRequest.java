package com.melrelio.arro.api.model;

/**
 * Query for completing a UK postcode. Both values are sent as given.
 */
public class PostalCodeCompletionRequest {
    private String postcode;
    private String cursor;

    public PostalCodeCompletionRequest(String postcode, String cursor) {
        this.postcode = postcode;
        this.cursor = cursor;
    }
}
