// Stand-in for SettingsClient of the HMS location kit (not served by Maven Central): the settings
// are satisfied when the platform has location turned on; otherwise the check fails with a
// resolvable error (status 6) that opens the location settings screen.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ResolvableApiException;

public class SettingsClient {
    private final LocationManager manager;

    SettingsClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (manager.isLocationEnabled()) return Task.forResult(new LocationSettingsResponse());
        return Task.forException(new ResolvableApiException(6, "location is turned off"));
    }
}
