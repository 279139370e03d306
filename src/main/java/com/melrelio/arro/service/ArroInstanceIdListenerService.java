/*
 * Responds to an Instance ID token refresh by starting the registration service, which fetches and
 * stores a new push token.
 */
package com.melrelio.arro.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class ArroInstanceIdListenerService extends InstanceIDListenerService {

    public ArroInstanceIdListenerService() {
    }

    @Override
    public void onTokenRefresh() {
        // Fetch the updated Instance ID token.
        Intent intent = new Intent(this, GcmRegistrationIntentService.class);
        startService(intent);
    }
}
