// Stand-in for FusedLocationProviderClient of the HMS location kit (not served by Maven Central):
// updates come from the best enabled provider of the platform LocationManager.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        listeners.put(callback, listener);
        String provider = manager.getBestProvider(new Criteria(), true);
        if (provider != null) {
            // The request's interval, fastest interval and priority go unused here, so the chosen
            // provider is asked for every fix, unlike the HMS client, which paces updates by the
            // request.
            manager.requestLocationUpdates(provider, 0L, 0f, listener, looper != null ? looper : Looper.getMainLooper());
        }
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Task.forResult(null);
    }
}
