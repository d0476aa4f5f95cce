// Stand-in for the WebEngage engagement SDK (com.webengage:android-sdk), which Maven Central does
// not serve. Calls are accepted and callbacks registered; nothing is sent anywhere.
package com.webengage.sdk.android;

import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static PushNotificationCallbacks pushCallback;
    private static InAppNotificationCallbacks inAppCallback;

    private final Analytics analytics = new Analytics();
    private final User user = new User();

    private WebEngage() {}

    public static WebEngage get() {
        return INSTANCE;
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callback) {
        pushCallback = callback;
    }

    public static void registerInAppNotificationCallback(InAppNotificationCallbacks callback) {
        inAppCallback = callback;
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String token) {}

    /**
     * Drops the push payload, so a WebEngage push never becomes a notification here, whereas the
     * SDK renders it.
     */
    public void receive(Map<String, String> data) {}
}
