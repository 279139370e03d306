/*
 * Sends a CompletePazeCheckoutData built from the code, the session id and the amount under
 * "data", next to a fixed clientContext string.
 */
package com.melrelio.arro.api.model;

public class CompletePazeCheckoutRequest {

    private String clientContext = "client-context-from-create-call";
    private CompletePazeCheckoutData data;

    public CompletePazeCheckoutRequest(String code, String sessionId, String amount) {
        this.data = new CompletePazeCheckoutData(code, sessionId, amount);
    }
}
