// Stand-in for the Gender enum of the WebEngage SDK (not served by Maven Central).
package com.webengage.sdk.android.utils;

public enum Gender {
    MALE, FEMALE
}
