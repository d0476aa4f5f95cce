// Stand-in for Places of the Google Places SDK (com.google.android.libraries.places:places), which
// Maven Central does not serve. It records the key; no place service is called.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
