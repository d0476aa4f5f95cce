// Stand-in for the FreshchatCallbackStatus enum of the Freshchat SDK (not served by Maven Central).
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
