/*
 * Handles each start request on the IntentService worker thread by calling b.e(...).n() with the
 * application context. Any exception is caught and logged, so none escapes the handler.
 */
package com.moengage.geofence.internal;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Keep;

import com.moengage.core.i.o.g_2;

@Keep
public class LocationIntentService extends IntentService {

    private static final String TAG = "Geofence_1.0.00_LocationIntentService";

    public LocationIntentService() {
        // The name given to the superclass becomes the name of the worker thread.
        super("locationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            g_2.h("Geofence_1.0.00_LocationIntentService onHandleIntent() : Inside location intent service.");
            b.e(getApplicationContext()).n();
        } catch (Exception e) {
            g_2.d("Geofence_1.0.00_LocationIntentService onHandleIntent() : ", e);
        }

    }
}
