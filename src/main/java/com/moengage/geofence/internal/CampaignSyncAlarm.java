/*
 * Handles a broadcast by starting LocationIntentService to sync geofence campaigns. Any exception
 * from starting the service is caught and logged, so none escapes onReceive.
 */
package com.moengage.geofence.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.moengage.core.i.o.g_2;

@Keep
public class CampaignSyncAlarm extends BroadcastReceiver {

    private static final String TAG = "Geofence_1.0.00_CampaignSyncAlarm";

    @Override
    public void onReceive(Context context, final Intent intent) {
        try {
            g_2.h("Geofence_1.0.00_CampaignSyncAlarm onReceive() : Will try to sync campaigns");
            Intent intentService = new Intent(context, LocationIntentService.class);
            // Each broadcast requests the service again; IntentService queues repeated requests
            // and handles them one at a time.
            context.startService(intentService);
        } catch (Exception e) {
            g_2.d("Geofence_1.0.00_CampaignSyncAlarm onReceive() : ", e);
        }
    }
}
