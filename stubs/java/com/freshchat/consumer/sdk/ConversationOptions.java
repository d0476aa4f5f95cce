// Stand-in for ConversationOptions of the Freshchat SDK (not served by Maven Central).
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(List<String> tags, String title) {
        this.tags.clear();
        this.tags.addAll(tags);
        this.filteredViewTitle = title;
        return this;
    }
}
