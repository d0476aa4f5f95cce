// Stand-in for FirebaseMessagingService of Firebase Cloud Messaging (see FirebaseMessaging): the
// app's service subclasses it; messages reach onMessageReceived only when something delivers one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {}

    public void onNewToken(String token) {}
}
