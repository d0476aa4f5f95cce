// Stand-in for InAppNotificationCallbacks of the WebEngage SDK (not served by Maven Central). The
// stand-in SDK shows no in-app message, so it never calls back; the app only registers one.
package com.webengage.sdk.android.callbacks;

public interface InAppNotificationCallbacks {
}
