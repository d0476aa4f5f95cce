// Stand-in for WebEngageConfig of the WebEngage SDK (not served by Maven Central): holds the settings.
package com.webengage.sdk.android;

public final class WebEngageConfig {
    /**
     * These settings are stored but never read, so debug logging and location tracking have no
     * effect, unlike in the SDK.
     */
    private final String webEngageKey;
    private final boolean debugMode;
    private final LocationTrackingStrategy locationTrackingStrategy;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        debugMode = builder.debugMode;
        locationTrackingStrategy = builder.locationTrackingStrategy;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private LocationTrackingStrategy locationTrackingStrategy;

        public Builder setWebEngageKey(String key) {
            webEngageKey = key;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            debugMode = debug;
            return this;
        }

        public Builder setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
            locationTrackingStrategy = strategy;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
