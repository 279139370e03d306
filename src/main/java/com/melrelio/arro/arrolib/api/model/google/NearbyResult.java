/*
 * Models a nearby-place search response as a list of results. Each result has a name, place id,
 * vicinity, types and a nested geometry holding a latitude and longitude. Result implements
 * PlaceSearchResult, so search code can read its name, detail and position without knowing the
 * response layout.
 */
package com.melrelio.arro.arrolib.api.model.google;

import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;

import java.util.List;

public class NearbyResult {

    public static class Result implements PlaceSearchResult {
        private Geometry geometry;
        private String name;
        private String placeId;
        private String vicinity;
        private List<String> types;

        /**
         * Sets only the name and place id. Geometry, vicinity and types stay null, so getLatLng,
         * getDetail and getTypes all return null for such a result.
         */
        public Result(String name, String placeId) {
            this.placeId = placeId;
            this.name = name;
        }

        @Override
        public LatLng getLatLng() {
            // Returns null, not a zero coordinate, when the geometry or its location is missing.
            if (geometry != null && geometry.getLocation() != null) {
                return new LatLng(geometry.getLocation().getLat(), geometry.getLocation().getLng());
            }
            return null;
        }

        public String getPlaceId() {
            return placeId;
        }

        @Override
        public String getName() {
            return name;
        }

        public List<String> getTypes() {
            return types;
        }

        @Override
        public String getDetail() {
            return vicinity;
        }
    }


    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    private List<Result> results;

    public NearbyResult() {

    }

    public List<Result> getResults() {
        return results;
    }
}
