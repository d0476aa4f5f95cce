package com.dorleza.customers.services;

import android.app.IntentService;
import android.content.Intent;

/**
 * Intent service for the app indexing api.
 */
public class AppIndexingService extends IntentService {

    public AppIndexingService() {
        super(null);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Incoming intents are ignored.
    }
}
