/*
 * Sends a single boolean saying whether the check-in was confirmed.
 */
package com.melrelio.arro.api.model;

public class CheckInConfirmRequest {
    private boolean checkinConfirmed;

    public CheckInConfirmRequest(boolean checkinConfirmed) {
        this.checkinConfirmed = checkinConfirmed;
    }
}
