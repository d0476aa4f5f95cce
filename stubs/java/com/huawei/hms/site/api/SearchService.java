// Stand-in for SearchService of the HMS site kit (not served by Maven Central). There is no site
// service here, so every search ends in onSearchError; nothing is sent.
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.NearbySearchRequest;
import com.huawei.hms.site.api.model.NearbySearchResponse;
import com.huawei.hms.site.api.model.SearchStatus;

public class SearchService {
    SearchService() {}

    public void nearbySearch(NearbySearchRequest request, SearchResultListener<NearbySearchResponse> listener) {
        listener.onSearchError(new SearchStatus("site search service unavailable"));
    }
}
