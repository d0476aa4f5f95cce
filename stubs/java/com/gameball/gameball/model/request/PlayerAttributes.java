// Stand-in for PlayerAttributes of the Gameball SDK (not served by Maven Central): the player's
// details, built with Builder.
package com.gameball.gameball.model.request;

import java.util.HashMap;
import java.util.Map;

public class PlayerAttributes {
    private String displayName;
    private String mobileNumber;
    private String gender;
    private String email;
    private String dateOfBirth;
    private String joinDate;
    private final Map<String, String> customAttributes = new HashMap<>();
    private final Map<String, String> additionalAttributes = new HashMap<>();

    public static class Builder {
        private final PlayerAttributes a = new PlayerAttributes();

        public Builder withDisplayName(String v) { a.displayName = v; return this; }

        public Builder withMobileNumber(String v) { a.mobileNumber = v; return this; }

        public Builder withGender(String v) { a.gender = v; return this; }

        public Builder withEmail(String v) { a.email = v; return this; }

        public Builder withDateOfBirth(String v) { a.dateOfBirth = v; return this; }

        public Builder withJoinDate(String v) { a.joinDate = v; return this; }

        public Builder withCustomAttribute(String key, String value) { a.customAttributes.put(key, value); return this; }

        public Builder withAdditionalAttribute(String key, String value) { a.additionalAttributes.put(key, value); return this; }

        public PlayerAttributes build() { return a; }
    }
}
