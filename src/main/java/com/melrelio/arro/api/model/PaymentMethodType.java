/*
 * Enumerates the payment method kinds, each tied to a string resource for its display name.
 * fromString and fromIoCardType turn server strings and card.io scan results into a constant. Both
 * fall back to UNKNOWN rather than failing.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.R;

import io.card.payment.CardType;

public enum PaymentMethodType {
    ACCOUNT(R.string.payment_method_type_account),
    AMERICAN_EXPRESS(R.string.credit_card_name_amex),
    VISA(R.string.credit_card_name_visa),
    MASTERCARD(R.string.credit_card_name_mastercard),
    DISCOVER(R.string.credit_card_name_discover),
    DINERS_CLUB(R.string.credit_card_name_diners),
    JCB(R.string.credit_card_name_jcb),
    CHINA_UNION_PAY(R.string.credit_card_name_china_union_pay),
    PAY_IN_CAR(R.string.payment_method_type_pay_in_car),
    PAZE(R.string.payment_method_type_paze),
    UNKNOWN(R.string.credit_card_name_unknown);


    /**
     * Android string resource id, not text; resolve it through a Context before showing it.
     */
    private final int friendlyName;

    PaymentMethodType(int friendlyName) {
        this.friendlyName = friendlyName;
    }

    public int friendlyName() {
        return this.friendlyName;
    }

    /**
     * Matches exact constant names only, so the match is case-sensitive ("VISA" works, "visa" does
     * not); null or unmatched input gives UNKNOWN.
     */
    public static PaymentMethodType fromString(String type) {
        if (type == null) {
            return UNKNOWN;
        }
        try {
            return PaymentMethodType.valueOf(type);
        } catch (IllegalArgumentException ex) {
            return UNKNOWN;
        }
    }

    /**
     * Maps card.io card types onto these constants; MAESTRO, UNKNOWN and INSUFFICIENT_DIGITS all
     * become UNKNOWN.
     */
    public static PaymentMethodType fromIoCardType(CardType cardType) {
        if (cardType == null) {
            return UNKNOWN;
        }
        switch (cardType) {
            case AMEX: return AMERICAN_EXPRESS;
            case DINERSCLUB: return DINERS_CLUB;
            case DISCOVER: return DISCOVER;
            case JCB: return JCB;
            case MASTERCARD: return MASTERCARD;
            case VISA: return VISA;
            case MAESTRO: return UNKNOWN;
            case UNKNOWN: return UNKNOWN;
            case INSUFFICIENT_DIGITS: return UNKNOWN;
        }
        // Reached for a null-free card type that no case lists, so any added card.io type also
        // lands on UNKNOWN.
        return UNKNOWN;
    }
}
