// Stand-in for DatabaseReference of Firebase Realtime Database (not served by Maven Central): a path
// into the stand-in's in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] keys;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.keys = path.replaceAll("^/+|/+$", "").split("/+");
    }

    // A value is a String, Boolean, Number, or a Map of those, as the database holds JSON.
    public Task<Void> setValue(Object value) {
        database.write(keys, value);
        return Tasks.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.read(keys)));
    }
}
