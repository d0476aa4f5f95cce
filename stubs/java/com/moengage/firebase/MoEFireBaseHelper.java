// Stand-in for MoEFireBaseHelper of the MoEngage Firebase push module (not served by Maven Central).
// Payloads and tokens are accepted; nothing is sent.
package com.moengage.firebase;

import android.content.Context;

import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {}

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {}

    public void passPushToken(Context context, String token) {}
}
