// Stand-in for MoEPushHelper of the MoEngage push SDK (com.moengage:moe-android-sdk), which Maven
// Central does not serve. It tells MoEngage payloads by the gcm_* keys the app itself reads from
// them; payloads handed over are accepted and not shown or reported.
package com.moengage.pushbase;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {}

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> payload) {
        return payload != null && (payload.containsKey("gcm_title") || payload.containsKey("gcm_alert"));
    }

    // A MoEngage payload with neither a title nor a text has nothing to show.
    public boolean isSilentPush(Map<String, String> payload) {
        return isFromMoEngagePlatform(payload) && isEmpty(payload.get("gcm_title")) && isEmpty(payload.get("gcm_alert"));
    }

    public void handlePushPayload(Context context, Bundle payload) {}

    public void handlePushPayload(Context context, Map<String, String> payload) {}

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
