// Stand-in for PushNotificationCallbacks of the WebEngage SDK (not served by Maven Central). The
// stand-in SDK shows no WebEngage push, so it never calls back; the app only registers one.
package com.webengage.sdk.android.callbacks;

public interface PushNotificationCallbacks {
}
