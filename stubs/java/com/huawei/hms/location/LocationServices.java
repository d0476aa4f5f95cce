// Stand-in for LocationServices of the HMS location kit (com.huawei.hms:location), which Maven
// Central does not serve. Its clients work over the platform's LocationManager.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
