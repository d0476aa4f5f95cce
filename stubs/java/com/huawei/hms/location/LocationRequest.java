// Stand-in for LocationRequest of the HMS location kit (not served by Maven Central). The app sets
// nothing on it; the stand-in client asks for every update.
package com.huawei.hms.location;

public class LocationRequest {
}
