/*
 * Stand-in for the Firebase Cloud Messaging service base class, which needs Google Play services
 * and Google's servers. With the local stand-in of FirebaseMessaging no message or new token
 * arrives, so these callbacks are called only by whoever starts the service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
