// Stand-in for OnDeeplinkResponseListener of the Adjust SDK (not served by Maven Central).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
