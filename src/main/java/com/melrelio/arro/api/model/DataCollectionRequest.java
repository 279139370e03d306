/*
 * Wraps one session id as the body of a data-collection request.
 */
package com.melrelio.arro.api.model;

public class DataCollectionRequest {
    private String sessionId;

    public DataCollectionRequest(String sessionId) {
        this.sessionId = sessionId;
    }
}
