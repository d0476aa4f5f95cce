// Stand-in for the user handle of the WebEngage SDK (not served by Maven Central). Profile calls are
// accepted and dropped; nothing leaves the device.
package com.webengage.sdk.android;

import com.webengage.sdk.android.utils.Gender;

public final class User {
    User() {}

    public void login(String userId) {}

    public void logout() {}

    public void setEmail(String email) {}

    public void setFirstName(String firstName) {}

    public void setPhoneNumber(String phoneNumber) {}

    public void setGender(Gender gender) {}

    public void setBirthDate(String birthDate) {}

    public void setAttribute(String key, String value) {}

    public void setDevicePushOptIn(boolean optIn) {}

    public void setLocation(double latitude, double longitude) {}
}
