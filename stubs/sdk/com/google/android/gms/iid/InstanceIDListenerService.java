// Stand-in for the legacy Instance ID SDK (play-services-iid is not served by any registry here,
// and token rotation needs Google Play services). As on a device without Play services, no token
// refresh is ever signalled.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
