// Stand-in for FirebaseUserActions of Firebase App Indexing (com.google.firebase:firebase-appindexing),
// which Maven Central does not serve. Actions are accepted and not recorded or uploaded.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private FirebaseUserActions() {}

    public static FirebaseUserActions getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> record(Action action) {
        return Tasks.forResult(null);
    }
}
