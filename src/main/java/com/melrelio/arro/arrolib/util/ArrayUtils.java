/*
 * Removes trips that share a pickup point, or a destination point when pickupSearch is false. It
 * keeps the first trip for each point in input order and drops trips that have no location.
 */
package com.melrelio.arro.arrolib.util;

import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.controller.model.ArroLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArrayUtils {

    public static List<RecentTripResponse> getUniqueTrips(List<RecentTripResponse> list, boolean pickupSearch) {
        Map<String, RecentTripResponse> map = new LinkedHashMap<>();
        for (RecentTripResponse tripResponse : list) {
            ArroLocation loc = pickupSearch ? tripResponse.getPickupLocation() : tripResponse.getDestLocation();
            if (loc != null) {
                // The key joins the two coordinates as text, so only exactly equal values count as
                // the same point.
                map.putIfAbsent(loc.getLat() + "," + loc.getLon(), tripResponse);
            }
        }
        return new ArrayList<>(map.values());
    }
}
