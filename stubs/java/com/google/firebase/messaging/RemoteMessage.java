// Stand-in for RemoteMessage of Firebase Cloud Messaging (see FirebaseMessaging): a push message
// kept in a Bundle; string extras are its data, and "gcm.notification.title/body/image" its
// notification part, as a push delivers them.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only keys under gcm.notification. are left out here, so other reserved keys, such as
            // those starting with google. or gcm., stay in this stub's data, unlike FCM, which
            // drops them.
            if (value instanceof String && !key.startsWith(NOTIFICATION)) data.put(key, (String) value);
        }
        return data;
    }

    public Notification getNotification() {
        String title = bundle.getString(NOTIFICATION + "title");
        String body = bundle.getString(NOTIFICATION + "body");
        if (title == null && body == null) return null;
        String image = bundle.getString(NOTIFICATION + "image");
        return new Notification(title, body, image == null ? null : Uri.parse(image));
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
