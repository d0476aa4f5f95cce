// Stand-in for FreshchatMessage of the Freshchat SDK (not served by Maven Central): a tag and a text.
package com.freshchat.consumer.sdk;

public class FreshchatMessage {
    private String tag;
    private String message;

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }
}
