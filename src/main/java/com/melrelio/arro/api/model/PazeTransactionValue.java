/*
 * Carries a checkout amount as a string, with the currency fixed at USD.
 */
package com.melrelio.arro.api.model;

public class PazeTransactionValue {
    private String transactionAmount;
    private String transactionCurrency = "USD";

    public PazeTransactionValue(String amount){
        this.transactionAmount = amount;
    }
}
