/*
 * Payload of a Paze checkout start request, built entirely in the constructor from a client id, a
 * session id and an amount.
 */
package com.melrelio.arro.api.model;

public class StartPazeCheckoutData {

    private StartPazeCheckoutClient client;
    private String sessionId;
    private String callbackURLScheme;
    private String actionCode;
    private String intent;
    private PazeTransactionValue transactionValue;
    private String shippingPreference;
    private String billingPreference;

    /**
     * Fixes an express checkout started with START_FLOW that returns through the app's callback
     * scheme and asks for no shipping or billing details; the amount is wrapped in a USD
     * transaction value.
     */
    public StartPazeCheckoutData(String clientId, String sessionId, String txAmount) {
        this.client = new StartPazeCheckoutClient(clientId);
        this.sessionId = sessionId;
        this.callbackURLScheme = "com.melrelio.arro";
        this.actionCode = "START_FLOW";
        this.intent = "EXPRESS_CHECKOUT";
        this.transactionValue = new PazeTransactionValue(txAmount);
        this.shippingPreference = "NONE";
        this.billingPreference = "NONE";
    }
}
