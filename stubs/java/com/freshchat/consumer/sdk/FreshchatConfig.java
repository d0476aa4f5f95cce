// Stand-in for FreshchatConfig of the Freshchat SDK (not served by Maven Central): holds settings.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private String domain;
    private boolean cameraCaptureEnabled;
    private boolean gallerySelectionEnabled;
    private boolean teamMemberInfoVisible;
    private boolean responseExpectationEnabled;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public FreshchatConfig setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
        return this;
    }

    public FreshchatConfig setTeamMemberInfoVisible(boolean visible) {
        teamMemberInfoVisible = visible;
        return this;
    }

    public FreshchatConfig setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
        return this;
    }
}
