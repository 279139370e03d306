package com.melrelio.arro.arrolib.controller;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Supplies a GoogleApiClient to code that needs one, without that code creating it.
 */
public interface GoogleApiClientProvider {
    GoogleApiClient getGoogleApiClient();
}
