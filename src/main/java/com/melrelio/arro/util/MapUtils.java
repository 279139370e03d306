/*
 * Map helpers: turns an ETA in seconds into display text, converts the app's own LatLng into the
 * Google Maps one, and decodes an encoded polyline into points.
 */
package com.melrelio.arro.util;

import android.content.Context;

import com.melrelio.arro.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    public static String etaSecondsToString(Integer etaSeconds, Context context) {
        // Integer.MAX_VALUE marks that no ETA exists. A null argument is unboxed here and throws
        // NullPointerException.
        if (etaSeconds == Integer.MAX_VALUE) {
            return context.getResources().getString(R.string.map_eta_none_available);
        }

        // Integer division truncates, so 59 seconds gives 0 minutes and the less-than-a-minute
        // text, while 119 seconds gives 1 minute.
        Integer etaMinutes = etaSeconds / 60;

        if (etaMinutes < 1) {
            return context.getResources().getString(R.string.map_eta_less_than_one_minute);
        } else {
            return String.format(context.getString(R.string.map_eta_estimate_label), etaMinutes);
        }
    }

    public static com.google.android.gms.maps.model.LatLng toGoogleLatLng(com.melrelio.arro.arrolib.controller.model.LatLng latLng) {
        return new com.google.android.gms.maps.model.LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    /**
     * This method is to decode polyline Points
     * @param encodedpolyline encoded polyline Points
     * @return list of decoded polyline Points as Latitude and longitude
     */
    public static List<com.google.android.gms.maps.model.LatLng> decodePoly(String encodedpolyline) {
        List poly = new ArrayList();
        int index = 0, len = encodedpolyline.length();
        int lat = 0, lng = 0;

        // Each pass reads a latitude value, then a longitude value. A string that ends partway
        // through a value throws StringIndexOutOfBoundsException.
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // After subtracting 63, each character holds 5 data bits, lowest group first. A
                // set 0x20 bit means more characters follow.
                b = encodedpolyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit carries the sign. For example, 'A' gives 65-63=2, a delta of +1, while
            // '@' gives 1, and ~0 is -1.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // Values are deltas, so each point is relative to the one before, starting from 0,0.
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encodedpolyline.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;

            // Coordinates are stored to five decimal places, so a delta of 1 is 0.00001 degrees.
            Double latitude = lat / 100000.0;
            Double longitude = lng / 100000.0;

            com.google.android.gms.maps.model.LatLng p = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            poly.add(p);
        }
        return poly;
    }
}
