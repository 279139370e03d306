/*
 * Forms the data part of a Paze checkout completion. It holds the code, the session id and the
 * amount, plus fixed values for the transaction type and the payload type.
 */
package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

public class CompletePazeCheckoutData {

    private String transactionType = "PURCHASE";
    private String sessionId;
    private String code;
    private PazeTransactionValue transactionValue;
    private CompletePazeCheckoutTransactionData transactionOptions;

    public CompletePazeCheckoutData(String code, String sessionId, String amount) {
        this.sessionId = sessionId;
        this.code = code;
        // The raw amount string is passed to PazeTransactionValue and is not checked here.
        this.transactionValue = new PazeTransactionValue(amount);
        this.transactionOptions = new CompletePazeCheckoutTransactionData();
    }

    /**
     * Each instance always carries payloadTypeIndicator "PAYMENT".
     */
    public static class CompletePazeCheckoutTransactionData {
        @SerializedName("payloadTypeIndicator") String payloadTypeIndicator = "PAYMENT";
    }
}
