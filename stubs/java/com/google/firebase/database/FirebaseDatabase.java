// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven
// Central does not serve. It holds an in-memory tree, empty at start, that a run or a test fills
// with getReference(path).setValue(value); reads answer from that tree. Nothing is synced.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {}

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized Object read(String[] keys) {
        Object node = root;
        for (String key : keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String[] keys, Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) node.remove(keys[keys.length - 1]);
        else node.put(keys[keys.length - 1], value);
    }
}
