// Stand-in for the analytics handle of the WebEngage SDK (not served by Maven Central). Events are
// accepted and dropped.
package com.webengage.sdk.android;

import java.util.Map;

public final class Analytics {
    Analytics() {}

    public void track(String eventName, Map<String, Object> attributes) {}

    public void screenNavigated(String screenName) {}
}
