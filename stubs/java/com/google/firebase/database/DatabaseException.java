// Stand-in for DatabaseException of Firebase Realtime Database (not served by Maven Central).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
