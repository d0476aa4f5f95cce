// Stand-in for Site of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api.model;

public class Site {
    private AddressDetail address;
    private String formatAddress;

    public AddressDetail getAddress() {
        return address;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
