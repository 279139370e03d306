package com.melrelio.arro.arrolib.api.model;

import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Represents a polygon, used in an Arro market configuration to describe the geo boundary in
 * which the market is available to consumers.
 *
 * The polygon string format is in the ["lng lat", "lng lat", ...] format where the number of
 * coordinates is the same as the number of vertices in the polygon.
 *
 * No assumption is made as to whether the polygon is open or closed.
 */
public class Polygon {

    private List<LatLng> points;

    /**
     * Entries that do not split into exactly two parts, or whose numbers fail to parse, are logged
     * and skipped. So points can hold fewer vertices than inputs, or none. For example, "-125  48"
     * with two spaces splits into three parts and is dropped.
     */
    public Polygon(String[] pointStrings) {
        points = new ArrayList<>();
        for (String pointString : pointStrings) {
            String[] parts = pointString.trim().split(" ");
            if (parts.length != 2) {
                Timber.w("Tried to create polygon with invalid argument: %s", pointString);
                continue;
            }

            // The input is "lng lat", so parts[1] is the latitude. LatLng takes the latitude
            // first.
            String latitude = parts[1];
            String longitude = parts[0];
            Double latitudeValue = ConversionUtils.toDouble(latitude);
            Double longitudeValue = ConversionUtils.toDouble(longitude);

            if (latitudeValue == null || longitudeValue == null) {
                Timber.w("Tried to create polygon with invalid argument: %s", pointString);
                continue;
            }

            points.add(new LatLng(latitudeValue, longitudeValue));
        }
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
