// Stand-in for the LocationTrackingStrategy enum of the WebEngage SDK (not served by Maven Central).
package com.webengage.sdk.android;

public enum LocationTrackingStrategy {
    ACCURACY_CITY
}
