// Stand-in for Coordinate of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api.model;

public class Coordinate {
    private final double lat;
    private final double lng;

    public Coordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
