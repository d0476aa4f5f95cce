// Stand-in for FreshchatUser of the Freshchat SDK (not served by Maven Central): the user's details.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String restoreId;
    private String email;
    private String firstName;
    private String phoneCountryCode;
    private String phone;

    public String getRestoreId() {
        return restoreId;
    }

    public String getFirstName() {
        return firstName;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    void copyFrom(FreshchatUser u) {
        restoreId = u.restoreId;
        email = u.email;
        firstName = u.firstName;
        phoneCountryCode = u.phoneCountryCode;
        phone = u.phone;
    }
}
