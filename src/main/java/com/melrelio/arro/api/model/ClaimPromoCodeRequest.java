/*
 * Wraps the promo code string that the user wants to claim.
 */
package com.melrelio.arro.api.model;

public class ClaimPromoCodeRequest {

    private String code;

    public ClaimPromoCodeRequest(String code) {
        this.code = code;
    }
}
