// Stand-in for the Freshchat chat SDK (com.freshchat:freshchat-android), which Maven Central does not
// serve. It keeps the user and settings the app gives it and sends nothing. The unread count is 0
// and the restore id null until identifyUser passes one or a test sets them; showConversations
// opens no screen and only counts the calls (conversationsShown); sendMessage keeps the last text (lastMessage).
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Context;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public final class Freshchat {
    private static Freshchat instance;
    private static int unreadCount;
    public static int conversationsShown;
    public static String lastMessage;

    private final FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private String externalId;
    private String pushToken;

    private Freshchat() {}

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public static void setUnreadCountForTest(int count) {
        unreadCount = count;
    }

    public static void setRestoreIdForTest(Context context, String restoreId) {
        getInstance(context).user.restoreId = restoreId;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser u) throws MethodNotAllowedException {
        if (u != user) user.copyFrom(u);
        return this;
    }

    public Freshchat setUserProperties(Map<String, String> properties) throws MethodNotAllowedException {
        userProperties.putAll(properties);
        return this;
    }

    public Freshchat setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        return this;
    }

    public Freshchat identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        this.externalId = externalId;
        if (restoreId != null && !restoreId.isEmpty()) user.restoreId = restoreId;
        return this;
    }

    public Freshchat init(FreshchatConfig config) {
        this.config = config;
        return this;
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount);
    }

    // No chat server sends pushes here, so no message is the chat SDK's.
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {}

    public static void resetUser(Context context) {
        Freshchat f = getInstance(context);
        f.user.copyFrom(new FreshchatUser());
        f.userProperties.clear();
        f.externalId = null;
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        lastMessage = message.getMessage();
    }

    public static void showConversations(Activity activity) {
        conversationsShown++;
    }

    public static void showConversations(Activity activity, ConversationOptions options) {
        conversationsShown++;
    }
}
