// Stand-in for the legacy GCM SDK (play-services-gcm is not served by any registry here, and GCM
// delivery needs Google Play services). It behaves as on a device without Play services: nothing
// binds to it and no message ever arrives.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    public void onMessageReceived(final String from, final Bundle data) {
    }
}
