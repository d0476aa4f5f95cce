// Stand-in for AddressDetail of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api.model;

public class AddressDetail {
    private String adminArea;
    private String subAdminArea;
    private String countryCode;
    private String locality;

    public String getAdminArea() {
        return adminArea;
    }

    public String getSubAdminArea() {
        return subAdminArea;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLocality() {
        return locality;
    }
}
