// Stand-in for the geocoding service behind android.location.Geocoder on a device, for runs and
// tests under Robolectric (registered in robolectric.properties): it answers from the place list of
// the Google Maps stand-in (stubs/google/places.json), working each answer out from the request.
package com.melrelio.arro.host;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;
import com.melrelio.arro.google.GoogleMaps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(Geocoder.class)
public class HostGeocoder {

    /** How far from a listed place a point still takes its address: a short walk. */
    static final double WALK_M = 150;
    private static final Pattern HOUSE_NUMBER = Pattern.compile("^\\s*(\\d+[A-Za-z]?)\\b\\s*");

    private static List<JsonObject> places;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /** The listed places within WALK_M of the point, nearest first. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        double[] at = {latitude, longitude};
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject p : places()) {
            if (GoogleMaps.meters(at, p) <= WALK_M) {
                near.add(p);
            }
        }
        near.sort(Comparator.comparingDouble(p -> GoogleMaps.meters(at, p)));
        List<Address> found = new ArrayList<>();
        for (JsonObject p : near.subList(0, Math.min(maxResults, near.size()))) {
            found.add(address(p, s(p, "number"), s(p, "street")));
        }
        return found;
    }

    /**
     * The listed places the text names: by postcode (then only places of that postcode), by street
     * or by name; a bare postcode by its postcode alone, taking its street from the text. A house
     * number leading the text is the address's.
     */
    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        Matcher m = HOUSE_NUMBER.matcher(locationName);
        String number = m.find() ? m.group(1) : null;
        String rest = number == null ? locationName : locationName.substring(m.end());
        String compact = compact(locationName);
        boolean postcodeGiven = places().stream().anyMatch(p -> postcodeIn(compact, p));
        List<Address> found = new ArrayList<>();
        for (JsonObject p : places()) {
            boolean postcodeNamed = postcodeIn(compact, p);
            boolean named = p.has("street") ? GoogleMaps.matches(rest, s(p, "street")) || p.has("name") && GoogleMaps.matches(rest, s(p, "name"))
                    : p.has("name") ? GoogleMaps.matches(rest, s(p, "name")) : postcodeNamed;
            if (found.size() < maxResults && named && (postcodeNamed || !postcodeGiven)) {
                found.add(address(p, number != null ? number : s(p, "number"), p.has("street") ? s(p, "street") : streetOf(rest, s(p, "city"))));
            }
        }
        return found;
    }

    /** Whether the place's postcode stands in the text (spaces and case ignored on both). */
    private static boolean postcodeIn(String compactText, JsonObject p) {
        return !s(p, "postalCode").isEmpty() && compactText.contains(compact(s(p, "postalCode")));
    }

    /** The text up to its first comma, without the city that ends it: "Euston Road London, NW1 2DB" gives "Euston Road". */
    private static String streetOf(String text, String city) {
        String street = text.split(",")[0].trim();
        if (!city.isEmpty() && street.toLowerCase(Locale.ROOT).endsWith(city.toLowerCase(Locale.ROOT))) {
            street = street.substring(0, street.length() - city.length()).trim();
        }
        return street;
    }

    private static Address address(JsonObject p, String number, String street) {
        Address a = new Address(Locale.getDefault());
        String streetLine = (number + " " + street).trim();
        a.setFeatureName(p.has("name") ? s(p, "name") : !number.isEmpty() ? number : s(p, "postalCode"));
        a.setSubThoroughfare(number.isEmpty() ? null : number);
        a.setThoroughfare(street.isEmpty() ? null : street);
        a.setLocality(s(p, "city"));
        a.setAdminArea(s(p, "stateName"));
        a.setPostalCode(s(p, "postalCode"));
        a.setCountryCode(s(p, "country"));
        a.setCountryName(s(p, "countryName"));
        a.setLatitude(p.get("lat").getAsDouble());
        a.setLongitude(p.get("lng").getAsDouble());
        a.setAddressLine(0, String.join(", ", streetLine.isEmpty() ? s(p, "postalCode") : streetLine, s(p, "city"),
                (s(p, "state") + " " + s(p, "postalCode")).trim(), s(p, "countryName")));
        return a;
    }

    private static synchronized List<JsonObject> places() throws IOException {
        if (places == null) {
            places = GoogleMaps.places(GoogleMaps.data());
        }
        return places;
    }

    private static String compact(String s) {
        return s.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    private static String s(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }
}
