/*
 * Models a place details response and turns its result into an ArroAddressLatLng.
 * toArroAddressLatLng scans the address components by type to collect city, state, country,
 * postcode, street number, street name and point of interest. It then chooses a display name and
 * builds the address together with the coordinates from the shared geometry model.
 */
package com.melrelio.arro.arrolib.api.model.google;

import android.text.TextUtils;

import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;

import java.util.List;

public class PlaceDetails {
    public static class Result {
        private NearbyResult.Geometry geometry;
        private String name;

        private List<AddressComponent> addressComponents; //"address_components"

        public LatLng getLatLng() {
            if (geometry != null && geometry.getLocation() != null) {
                return new LatLng(geometry.getLocation().getLat(), geometry.getLocation().getLng());
            }
            return null;
        }

        public ArroAddressLatLng toArroAddressLatLng() {
            // Changing a null name to empty lets the equals call below run without a
            // NullPointerException. Because the field itself is changed, getName returns empty
            // from then on.
            if (name == null) {
                name = "";
            }

            String city=null, state=null, country=null, postCode = null;
            String number=null, streetName=null, poi=null;

            // Each component fills at most one field, picked by the first type that matches in
            // this order. A later component of the same kind overwrites an earlier one, so a
            // postal_town listed before a locality loses to it. State, country and street name
            // take the short name. A null component list throws here.
            for(AddressComponent component : addressComponents) {
                List<String> types = component.getTypes();
                if (types.contains("postal_town")) {
                    city = component.getLongName();
                }else if (types.contains("locality")) {
                    city = component.getLongName();
                }else if (types.contains("administrative_area_level_1")) {
                    state = component.getShortName();
                }else if (types.contains("country")) {
                    country = component.getShortName();
                }else if (types.contains("postal_code")) {
                    postCode = component.getLongName();
                }else if (types.contains("street_number")) {
                    number = component.getLongName();
                }else if (types.contains("route")) {
                    streetName = component.getShortName();
                }else if (types.contains("point_of_interest")) {
                    poi = component.getLongName();
                }
            }

            String placeName;
            // Examples: with number 10 and street Main St, the name 10 Main St is cleared here,
            // while the name Town Hall is kept. The name is also cleared when only one of number
            // or street is present.
            if ((TextUtils.isEmpty(number)) && (TextUtils.isEmpty(streetName))) {
                placeName = this.name;
            }else if ((!TextUtils.isEmpty(number)) && (!TextUtils.isEmpty(streetName)) && (!this.name.equals(String.format("%s %s", number, streetName)))) {
                placeName = this.name;
            }else {
                placeName = null; //Name duplicates the street address, or the street address is incomplete.
            }

            // A cleared or empty name is replaced by the point of interest, and the original name
            // is the last fallback. Since the name was made non-null above, placeName is never
            // null, though it can be empty.
            if (TextUtils.isEmpty(placeName)) {
                placeName = poi;
                if (TextUtils.isEmpty(placeName)) {
                    placeName = this.name; //Default.
                }
            }

            // Set only when both parts are present, for example 10 Main St. Otherwise it is null.
            String streetAddress = ((!TextUtils.isEmpty(number)) && (!TextUtils.isEmpty(streetName))) ? String.format("%s %s", number, streetName) : null;

            // getLatLng may return null here when the result has no geometry.
            ArroAddress arroAddress = new ArroAddress(placeName, streetAddress, "", city, state, country, postCode);
            return new ArroAddressLatLng(arroAddress, getLatLng());
        }

        public String getName() {
            return name;
        }
    }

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

    private Result result;

    public Result getResult() {
        return result;
    }
}
