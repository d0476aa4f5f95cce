// Stand-in for MoEPushKitHelper of the MoEngage HMS push module (not served by Maven Central).
// Tokens are accepted; nothing is sent.
package com.moengage.hms.pushkit;

import android.content.Context;

public final class MoEPushKitHelper {
    private static final MoEPushKitHelper INSTANCE = new MoEPushKitHelper();

    private MoEPushKitHelper() {}

    public static MoEPushKitHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {}
}
