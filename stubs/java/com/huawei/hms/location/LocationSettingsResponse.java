// Stand-in for LocationSettingsResponse of the HMS location kit (not served by Maven Central).
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
