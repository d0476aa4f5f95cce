// Stand-in for AppLinkData of the Facebook SDK (facebook-core, not in this build): deferred app links
// come from Facebook's servers, which are not reached here, so a fetch reports that none is pending.
package com.facebook.applinks;

import android.content.Context;
import android.os.Bundle;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Bundle argumentBundle;

    private AppLinkData(Bundle argumentBundle) {
        this.argumentBundle = argumentBundle;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        handler.onDeferredAppLinkDataFetched(null);
    }

    public Bundle getArgumentBundle() {
        return argumentBundle;
    }
}
