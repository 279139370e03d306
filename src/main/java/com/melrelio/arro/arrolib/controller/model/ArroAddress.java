/*
 * Address with no setters, rendered as text in several ways that skip missing fields in a fixed
 * order of preference. The display methods prefer the friendly name, paired with address1 when
 * both exist, and otherwise fall back to toLocationString. fullAddress builds on toLocalityString.
 * Most methods test for emptiness with TextUtils.isEmpty, while the two join helpers also drop
 * values made only of whitespace.
 */
package com.melrelio.arro.arrolib.controller.model;

import android.text.TextUtils;

import java.util.Arrays;

public class ArroAddress {
    private String friendlyName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    private String postalCode;

    public ArroAddress(String friendlyName, String address1, String address2, String city, String state, String country, String postalCode) {
        this.friendlyName = friendlyName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        // The only getter that turns null into an empty string; the other getters return null
        // unchanged.
        if (country == null) return "";
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String toDisplayString() {
        // Unlike toShortDisplayString, this skips the bare address1 case and goes straight to
        // toLocationString.
        if (!TextUtils.isEmpty(friendlyName) && !TextUtils.isEmpty(address1)) {
            return String.format("%s @ %s", friendlyName, address1);
        }
        if (!TextUtils.isEmpty(friendlyName)) {
            return friendlyName;
        }
        return toLocationString();
    }

    public String toAddressString(){

        // Presence is tested with null and isEmpty, so a name made only of whitespace still wins.
        // When all three fields are missing the result is "" rather than null.
        if (friendlyName != null && !friendlyName.isEmpty()){
            return friendlyName;
        } else if (address1 != null && !address1.isEmpty()){
            return address1;
        } else if (address2 != null && !address2.isEmpty()){
            return address2;
        }

        return "";
    }

    public String toLocalityString(){
        // Null and whitespace-only parts are dropped before joining. For example, city "C", no
        // state and postal "P" give "C, P", and three missing parts give "".
        return TextUtils.join(", ", Arrays.asList(city, state, postalCode).stream().filter(x->x != null && !x.trim().isEmpty()).toArray(String[]::new));
    }

    public String fullAddress(){
        // An empty locality is filtered out like any other blank part, so address1 "A1" with no
        // other fields gives just "A1".
        return TextUtils.join(", ", Arrays.asList(address1, address2, toLocalityString()).stream().filter(x->x != null && !x.trim().isEmpty()).toArray(String[]::new));
    }

    public String toShortDisplayString() {
        if (!TextUtils.isEmpty(friendlyName) && !TextUtils.isEmpty(address1)) {
            return String.format("%s @ %s", friendlyName, address1);
        } else if (!TextUtils.isEmpty(friendlyName)) {
            return friendlyName;
        } else if (!TextUtils.isEmpty(address1)) {
            return address1;
        }
        return toLocationString();
    }

    public String toLocationString() {
        // Tries the most complete layout first. All four parts give "A1 C, S P"; without a city,
        // "A1 S P"; without address1, "C S P"; with only city and state, "C, S". Failing those it
        // returns the friendly name, and last of all address1, which may be null.
        if (!TextUtils.isEmpty(address1) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(postalCode)) {
            return String.format("%s %s, %s %s", address1, city, state, postalCode);
        } else if (!TextUtils.isEmpty(address1) && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(postalCode)) {
            return String.format("%s %s %s", address1, state, postalCode);
        } else if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(postalCode)) {
            return String.format("%s %s %s", city, state, postalCode);
        } else if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state)) {
            return String.format("%s, %s", city, state);
        } else if (!TextUtils.isEmpty(friendlyName)) {
            return friendlyName;
        }
        return address1;
    }
}
