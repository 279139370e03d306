// Stand-in for Firebase Cloud Messaging (firebase-messaging needs Google Play services and Google's
// servers, which this host lacks). Nothing delivers pushes by itself: a run or test calls
// onMessageReceived (or onNewToken) on the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    public void onMessageReceived(final RemoteMessage message) {
    }

    public void onNewToken(final String token) {
    }
}
