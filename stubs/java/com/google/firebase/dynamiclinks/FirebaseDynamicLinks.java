// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which Maven
// Central does not serve. Resolving a dynamic link needs the link service, which is not here, so
// every lookup succeeds with no link (null), as the SDK answers for an intent without one: later,
// from the main looper after the call returns, as the service's answer comes.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {}

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        TaskCompletionSource<PendingDynamicLinkData> answer = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> answer.setResult(null));
        return answer.getTask();
    }
}
