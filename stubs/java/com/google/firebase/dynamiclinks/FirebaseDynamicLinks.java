// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which Maven
// Central does not serve. Resolving a dynamic link needs the link service, which is not here, so
// every lookup succeeds with no link (null), as the SDK answers for an intent without one.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {}

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
