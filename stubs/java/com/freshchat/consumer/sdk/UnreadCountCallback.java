// Stand-in for UnreadCountCallback of the Freshchat SDK (not served by Maven Central).
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
