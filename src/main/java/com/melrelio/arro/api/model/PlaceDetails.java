/*
 * Models a place-details lookup result and converts it into the app's address-plus-coordinates
 * type. toArroAddressLatLng sorts the typed address components into locality, region, country,
 * postal code, street and point-of-interest parts. It then decides whether the place name should
 * stand in as the point of interest and pairs the address with the coordinates from getLatLng.
 */
package com.melrelio.arro.api.model;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.api.model.google.NearbyResult;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;

import java.util.List;

public class PlaceDetails {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        private List<AddressComponent> addressComponents;

        private NearbyResult.Geometry geometry;

        private String name;

        /**
         * Expects addressComponents to be non-null; the coordinates in the result are null when
         * geometry is absent.
         */
        public ArroAddressLatLng toArroAddressLatLng() {
            String locality = null;
            String postalCode = null;
            String streetNumber = null;
            String route = null;
            String poi = null;
            String region = null;
            String countryCode = null;

            // Each component fills at most one field, picked by the first type that matches in
            // this chain, so postal_town wins over locality within one component; a later
            // component of the same kind overwrites an earlier one.
            for (AddressComponent addressComponent : addressComponents) {
                List<String> types = addressComponent.getTypes();

                if (types.contains("postal_town")) {
                    locality = addressComponent.getLongName();
                } else if (types.contains("locality")) {
                    locality = addressComponent.getLongName();
                } else if (types.contains("administrative_area_level_1")) {
                    // Region, country and route take the short name (e.g. IL, US), while the other
                    // parts take the long name.
                    region = addressComponent.getShortName();
                } else if (types.contains("country")) {
                    countryCode = addressComponent.getShortName();
                } else if (types.contains("postal_code")) {
                    postalCode = addressComponent.getLongName();
                } else if (types.contains("street_number")) {
                    streetNumber = addressComponent.getLongName();
                } else if (types.contains("route")) {
                    route = addressComponent.getShortName();
                } else if (types.contains("point_of_interest")) {
                    poi = addressComponent.getLongName();
                }
            }

            String streetAddress = null;
            // A street address exists only when both the number and the route are present; one
            // without the other yields none.
            if (!TextUtils.isEmpty(streetNumber) && !TextUtils.isEmpty(route)) {
                streetAddress = String.format("%s %s", streetNumber, route);
            }
            // The place name is used when there is no street part, or when it differs from both street address and locality
            String name = null;
            if (TextUtils.isEmpty(streetNumber) && TextUtils.isEmpty(route)) {
                name = this.name;
            } else if (!TextUtils.isEmpty(streetNumber) && !TextUtils.isEmpty(route) && !TextUtils.equals(this.name, String.format("%s %s", streetNumber, route)) && !TextUtils.equals(this.name, locality)) {
                name = this.name;
            }

            // A kept place name replaces any point_of_interest component value.
            if(!TextUtils.isEmpty(name)){
                poi = name;
            }

            // Keeps the locality from also showing up as the point of interest.
            if (TextUtils.equals(poi, locality)) {
                poi = null;
            }

            // The third field is always passed as an empty string.
            ArroAddress arroAddress = new ArroAddress(
                    poi,
                    streetAddress,
                    "",
                    locality,
                    region,
                    countryCode,
                    postalCode
            );
            return new ArroAddressLatLng(arroAddress, getLatLng());
        }

        public LatLng getLatLng() {
            if (geometry == null || geometry.getLocation() == null) {
                return null;
            }
            return new LatLng(geometry.getLocation().getLat(), geometry.getLocation().getLng());
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One address component of the lookup result: long and short forms of the same value plus the
     * list of types that describe it.
     */
    public static class AddressComponent {
        private String longName;

        private String shortName;

        private List<String> types;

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
