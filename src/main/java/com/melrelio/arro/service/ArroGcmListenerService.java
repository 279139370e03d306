/*
 * Receives downstream push messages from Google Cloud Messaging and discards them without reading
 * any payload.
 */
package com.melrelio.arro.service;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

public class ArroGcmListenerService extends GcmListenerService {

    public ArroGcmListenerService() {
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Incoming GCM messages are ignored.
    }
}
