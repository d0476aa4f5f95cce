// Stand-in for HmsMessageService of the HMS push kit (com.huawei.hms:push), which Maven Central does
// not serve. No push service delivers to it here; the app's subclass gets calls only from tests.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
