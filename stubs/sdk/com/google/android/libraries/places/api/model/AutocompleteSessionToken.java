// Stand-in for the Places SDK (places needs Google Play services and its Compose/Glide dependencies
// do not resolve here).
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Groups the requests of one search for billing. toString() gives the token the web API is sent.
 */
public final class AutocompleteSessionToken {

    private final String token;

    private AutocompleteSessionToken(final String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
