// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which Maven Central
// does not serve. Calls are accepted; no report or log leaves the device.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {}

    public void setCrashlyticsCollectionEnabled(boolean enabled) {}

    public void log(String message) {}
}
