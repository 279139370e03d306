// Stand-in for the Places SDK (places needs Google Play services and its Compose/Glide dependencies
// do not resolve here). Autocomplete goes to Google's Places web API with the key given here.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static void initializeWithNewPlacesApiEnabled(final Context context, final String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    public static PlacesClient createClient(final Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(apiKey);
    }
}
