// Stand-in for Action of Firebase App Indexing (not served by Maven Central): a user action of a
// type on a named object with a URL, plus string properties.
package com.google.firebase.appindexing;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Firebase declares Action as an interface; this stub is a final class whose copied fields have no
 * getters, so nothing can read a built action back.
 */
public final class Action {
    private final String type;
    private final String objectName;
    private final String objectUrl;
    private final Map<String, String[]> properties;
    private final boolean upload;

    private Action(Builder b) {
        type = b.type;
        objectName = b.objectName;
        objectUrl = b.objectUrl;
        properties = new LinkedHashMap<>(b.properties);
        upload = b.metadata == null || b.metadata.upload;
    }

    public static class Builder {
        private final String type;
        private String objectName;
        private String objectUrl;
        private final Map<String, String[]> properties = new LinkedHashMap<>();
        private Metadata.Builder metadata;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(String name, String url) {
            objectName = name;
            objectUrl = url;
            return this;
        }

        public Builder put(String key, String... values) {
            properties.put(key, values);
            return this;
        }

        public Builder setMetadata(Metadata.Builder metadata) {
            this.metadata = metadata;
            return this;
        }

        public Action build() {
            return new Action(this);
        }
    }

    public interface Metadata {
        class Builder {
            private boolean upload = true;

            public Builder setUpload(boolean upload) {
                this.upload = upload;
                return this;
            }
        }
    }
}
