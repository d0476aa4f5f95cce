// Stand-in for NearbySearchRequest of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api.model;

public class NearbySearchRequest {
    private Coordinate location;
    private String language;

    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(Coordinate location) {
        this.location = location;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
