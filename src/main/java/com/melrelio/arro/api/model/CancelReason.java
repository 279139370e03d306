/*
 * Lists the reasons a rider can give for cancelling a trip. Each reason is tied to the Android
 * string resource id of its display text, which resId() returns.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.R;

public enum CancelReason {
    TOO_FAR_AWAY(R.string.cancel_trip_too_far),
    WAITING_TOO_LONG(R.string.cancel_trip_too_long),
    OTHER_PERSON_TOOK_RIDE(R.string.cancel_trip_stolen_ride),
    WRONG_LOCATION(R.string.cancel_trip_wrong_location),
    OTHER(R.string.cancel_trip_other);

    private int resId;

    CancelReason(int resId) {
        this.resId = resId;
    }

    public int resId() {
        return resId;
    }
}
