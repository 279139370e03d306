/*
 * Holds geocoding results and converts one of them into the app's ArroAddressLatLng.
 * toArroAddressLatLng sorts the address components into fields by their type tags and composes a
 * street line from the number and route. In some cases it uses the formatted address as the place
 * name, and it attaches the coordinates from getLatLng.
 */
package com.melrelio.arro.arrolib.api.model;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.api.model.google.NearbyResult;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;

import java.util.List;

/**
 * Result of a Geocode operation.
 */
@SuppressWarnings("unused") // fields are deserialized via reflection
public class GoogleGeocodeResponse {

    private List<Result> results;

    public GoogleGeocodeResponse() {
    }

    public List<Result> getResults() {
        return results;
    }

    public static class Result {

        private List<Component> addressComponents;
        private NearbyResult.Geometry geometry;
        private String formatted_address;

        public Result() {
        }

        public List<Component> getAddressComponents() {
            return addressComponents;
        }

        /**
         * Requires non-null addressComponents and a non-null types list on each component;
         * otherwise the loop throws NullPointerException.
         */
        public ArroAddressLatLng toArroAddressLatLng() {
            String streetNumber = null, route = null, name = null, city = null, state = null, countryCode = null, postalCode = null;
            // Each component fills at most one field, the first branch that matches; when several
            // components share a type, the last one wins, so a locality listed after a postal_town
            // replaces it as city.
            for (Component component : getAddressComponents()) {
                List<String> types = component.getTypes();
                if (types.contains("postal_town")) {
                    city = component.getLongName();
                } else if (types.contains("locality")) {
                    city = component.getLongName();
                } else if (types.contains("administrative_area_level_1")) {
                    state = component.getShortName();
                } else if (types.contains("country")) {
                    countryCode = component.getShortName();
                } else if (types.contains("postal_code")) {
                    postalCode = component.getLongName();
                } else if (types.contains("street_number")) {
                    streetNumber = component.getLongName();
                } else if (types.contains("route")) {
                    route = component.getShortName();
                } else if (types.contains("point_of_interest")) {
                    name = component.getLongName();
                }
            }

            // The first street line exists only when both parts are present, for example "12" and
            // "Main St" give "12 Main St"; if either part is missing it is null.
            String street1 = !TextUtils.isEmpty(streetNumber) && !TextUtils.isEmpty(route) ?
                    String.format("%s %s", streetNumber, route) : null;
            // Uses the formatted address when there is neither a number nor a route, or when both
            // exist and the formatted address differs from both the composed street and the city;
            // otherwise the value is null. For example, 12, Main St, Springfield and the formatted
            // address "12 Main St, Springfield" give that formatted string.
            String street2 = TextUtils.isEmpty(streetNumber) && TextUtils.isEmpty(route) ?
                    getName() : (!TextUtils.isEmpty(streetNumber) && !TextUtils.isEmpty(route) &&
                    !TextUtils.equals(getName(), String.format("%s %s", streetNumber, route))) &&
                    !TextUtils.equals(getName(), city) ? getName() : null;
            if (!TextUtils.isEmpty(street2)) {
                name = street2;
            }
            // Drops a name equal to the city so the city is not repeated as the place name.
            name = TextUtils.equals(name, city) ? null : name;

            return new ArroAddressLatLng(
                    new ArroAddress(name,
                            street1,
                            "",
                            city,
                            state,
                            countryCode,
                            postalCode),
                    getLatLng());
        }

        public LatLng getLatLng() {
            // Returns null instead of a point when the response has no geometry or no location.
            if (geometry == null || geometry.getLocation() == null) return null;
            return new LatLng(geometry.getLocation().getLat(), geometry.getLocation().getLng());
        }

        public String getName() {
            return formatted_address;
        }

    }

    public static class Component {

        private String longName;
        private String shortName;
        private List<String> types;

        public Component() {
        }

        public String getLongName() {
            return longName;
        }

        public String getShortName() {
            return shortName;
        }

        public List<String> getTypes() {
            return types;
        }

    }
}
