/*
 * Defines the app-side order states and maps API order states onto them, merging some API states
 * and splitting CHECKED_IN by order type. Each state also gives the cancel reasons to offer and
 * whether to warn about a cancellation fee.
 */
package com.melrelio.arro.controller.model;

import com.melrelio.arro.api.model.CancelReason;
import com.melrelio.arro.api.model.Order;

/**
 * Possible states for an order
 */
public enum OrderState {
    DEFAULT,
    CREATED,
    ENROUTE,
    ARRIVED,
    IN_TRIP,
    CHECKING_IN,
    CHECKED_IN,
    PAIR_CHECKED_IN,
    CHECK_IN_CONFIRM;

    /**
     * Maps the API order state to this state
     */
    public static OrderState fromApiOrderState(Order.ApiOrderState orderState, Order.OrderType orderType) {
        switch (orderState) {
           // CREATED and OFFERED both map to CREATED, and ONSITE and ONBOARD both map to ARRIVED.
           case CREATED:
           case OFFERED:
               return CREATED;
           case ENROUTE:
               return ENROUTE;
            case CHECKING_IN:
                return CHECKING_IN;
            case CHECK_IN_CONFIRM:
                return CHECK_IN_CONFIRM;
            case ONSITE:
            case ONBOARD:
                return ARRIVED;
            case IN_TRIP:
                return IN_TRIP;
            case CHECKED_IN:
                // CHECKED_IN becomes PAIR_CHECKED_IN only for the CHECK_IN and PROX_CHECK_IN order
                // types; a null or any other order type gives CHECKED_IN.
                if (orderType != null && (orderType.equals(Order.OrderType.CHECK_IN) || orderType.equals(Order.OrderType.PROX_CHECK_IN))) {
                    return PAIR_CHECKED_IN;
                }
                return CHECKED_IN;
            // Any API state without its own case maps to DEFAULT.
            default:
                return DEFAULT;
        }

    }

    /**
     * Maps cancel reasons to this state
     */
    public CancelReason[] cancelReasons() {
        // CREATED offers no reasons. DEFAULT, CHECKING_IN, PAIR_CHECKED_IN and CHECK_IN_CONFIRM
        // fall to the default list, which is the same as ENROUTE's. Every call returns a new
        // array.
        switch (this) {
            case CREATED:
                return new CancelReason[]{};
            case ENROUTE:
                return new CancelReason[] {CancelReason.TOO_FAR_AWAY,
                                            CancelReason.WAITING_TOO_LONG,
                                            CancelReason.OTHER};
            case ARRIVED:
                return new CancelReason[] {CancelReason.WRONG_LOCATION,
                                            CancelReason.OTHER_PERSON_TOOK_RIDE,
                                            CancelReason.OTHER};
            case CHECKED_IN:
                return new CancelReason[] {CancelReason.OTHER_PERSON_TOOK_RIDE,
                        CancelReason.OTHER};
            case IN_TRIP:
                return new CancelReason[] {CancelReason.OTHER_PERSON_TOOK_RIDE,
                        CancelReason.OTHER};
            default:
                return new CancelReason[] {CancelReason.TOO_FAR_AWAY,
                        CancelReason.WAITING_TOO_LONG,
                        CancelReason.OTHER};

        }
    }

    /**
     * Only ENROUTE and ARRIVED return true; every other state returns false.
     */
    public boolean cancelFeeWarning() {
        switch (this) {
            case ENROUTE:
            case ARRIVED:
                return true;
            default:
                return false;
        }
    }
}
