// Stand-in for LocationCallback of the HMS location kit (not served by Maven Central).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
