package app.analytics

import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

/** WebEngage push callbacks: the SDK's defaults (show the push as it came). */
class PushNotificationCallback : PushNotificationCallbacks

/** WebEngage in-app message callbacks: the SDK's defaults. */
class InAppNotificationCallback : InAppNotificationCallbacks
