// Stand-in for the Places SDK (places needs Google Play services and its Compose/Glide dependencies
// do not resolve here).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What to complete, limited to places in the given countries (ISO 3166-1 alpha-2 codes) when
 * any are given.
 */
public final class FindAutocompletePredictionsRequest {

    final String query;
    final List<String> countries;
    final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(final Builder builder) {
        query = builder.query;
        countries = builder.countries;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String query;
        private List<String> countries = Collections.emptyList();
        private AutocompleteSessionToken sessionToken;

        private Builder() {
        }

        public Builder setQuery(final String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(final String... countries) {
            this.countries = Arrays.asList(countries.clone());
            return this;
        }

        public Builder setSessionToken(final AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
