/*
 * Outer request envelope that pairs the checkout data built from its three arguments with a fixed
 * client context string.
 */
package com.melrelio.arro.api.model;

public class StartPazeCheckoutRequest {

    private StartPazeCheckoutData data;
    private String clientContext = "your-client-context";

    public StartPazeCheckoutRequest(String clientId, String sessionId, String txAmount) {
        this.data = new StartPazeCheckoutData(clientId, sessionId, txAmount);
    }
}
