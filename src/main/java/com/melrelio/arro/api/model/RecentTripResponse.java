/*
 * Models one recent trip with pickup and drop-off addresses, locations and descriptions, plus
 * status, fare and source fields. Its only logic builds a one-line city/state/postal summary of
 * the drop-off address. That summary uses a helper that trims and collapses whitespace both in
 * each part and in the joined result.
 */
package com.melrelio.arro.api.model;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroLocation;

import java.util.ArrayList;
import java.util.List;

public class RecentTripResponse {

    private ArroAddress pickupAddress;
    private ArroLocation pickupLocation;
    private String pickupLocationDescription;
    private ArroAddress dropoffAddress;
    private ArroLocation dropoffLocation;
    private String dropoffLocationDescription;

    private String id;
    private String status;
    private String tripType;
    private String market;
    private String pickupTimestamp;
    private String currencyCode;
    /**
     * An Integer, so it is null when the response omits it.
     */
    private Integer tripTotal;

    private String orderSource;
    private String paySource;

    public ArroAddress getPickupAddress() {
        return pickupAddress;
    }

    public ArroLocation getPickupLocation() {
        return pickupLocation;
    }

    public String getPickupDescription(){
        return pickupLocationDescription;
    }

    public ArroAddress getDestAddress() {
        return dropoffAddress;
    }

    public ArroLocation getDestLocation() {
        return dropoffLocation;
    }

    public String getDestDescription(){
        return dropoffLocationDescription;
    }

    /**
     * Returns "" when there is no drop-off address, but null when the address has no non-blank
     * city, state or postal code. For example, city " New  York ", state "NY" and postal "10001"
     * give New York, NY 10001.
     */
    public String getSecondAddressComponent() {
        if (dropoffAddress == null) {
            return "";
        }

        List<String> address = new ArrayList<>(3);

        String city = trimAndRemoveExtraSpaces(dropoffAddress.getCity());
        String state = trimAndRemoveExtraSpaces(dropoffAddress.getState());
        String postalCode = trimAndRemoveExtraSpaces(dropoffAddress.getPostalCode());

        // The comma after the city appears only when a state follows it.
        if (!city.isEmpty() && !state.isEmpty()) {
            address.add(city + ",");
            address.add(state);
        } else {
            if (!city.isEmpty()) {
                address.add(city);
            }
            if (!state.isEmpty()) {
                address.add(state);
            }
        }

        if (!postalCode.isEmpty()) {
            address.add(postalCode);
        }

        String string = TextUtils.join(" ", address);
        String trimmed = trimAndRemoveExtraSpaces(string);
        if (trimmed.isEmpty()) {
            return null;
        }
        return trimmed;
    }

    /**
     * Null becomes "", so callers can call isEmpty safely. Runs of two or more whitespace
     * characters become one space, so "a  \t b" gives "a b".
     */
    private String trimAndRemoveExtraSpaces(String string) {
        if (string == null) {
            return "";
        }
        return string.trim().replaceAll("\\s{2,}", " ");
    }


}
