// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which Maven Central does
// not serve. Calls are accepted; no event, session or push token is sent anywhere.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
    private Adjust() {}

    public static void onCreate(AdjustConfig config) {}

    public static void trackEvent(AdjustEvent event) {}

    public static void setPushToken(String token, Context context) {}

    // For the app's activity-lifecycle callbacks that report resume and pause to the SDK.
    public static void onResume() {}

    public static void onPause() {}
}
