// Stand-in for NearbySearchResponse of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api.model;

import java.util.List;

public class NearbySearchResponse {
    private List<Site> sites;

    public List<Site> getSites() {
        return sites;
    }
}
