/*
 * Obtains a push token on a background thread and records the result in the application's
 * configuration. On success it marks push as registered, stores the token and broadcasts
 * ACTION_REGISTRATION_COMPLETE locally. If getToken throws, push is marked unregistered and no
 * broadcast is sent.
 */
package com.melrelio.arro.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import javax.inject.Inject;

import timber.log.Timber;

public class GcmRegistrationIntentService extends IntentService {
    private static final String TAG = GcmRegistrationIntentService.class.getSimpleName();

    public static final String ACTION_REGISTRATION_COMPLETE = "gcm_registration_complete";

    @Inject
    public GcmRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("GcmRegistrationIntentService handleIntent");
        String token = null;
        try {
            InstanceID instanceID = InstanceID.getInstance(GcmRegistrationIntentService.this);
            // getToken blocks while it contacts the network, which is acceptable here because
            // onHandleIntent runs on the IntentService worker thread.
            token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            Intent registrationComplete = new Intent(ACTION_REGISTRATION_COMPLETE);
            ArroApplication.getAppInstance(this).getAppConfiguration().setPushRegistered(true);
            ArroApplication.getAppInstance(this).getAppConfiguration().setPushToken(token);
            // Notify UI that registration has completed.
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        } catch (Exception e) {
            // A failure in getToken reaches here before the configuration is touched, so the flag
            // ends false and no listener is notified.
            ArroApplication.getAppInstance(this).getAppConfiguration().setPushRegistered(false);
            e.printStackTrace();
        }
    }
}
