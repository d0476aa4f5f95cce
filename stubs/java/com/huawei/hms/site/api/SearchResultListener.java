// Stand-in for SearchResultListener of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.SearchStatus;

public interface SearchResultListener<T> {
    void onSearchResult(T result);

    void onSearchError(SearchStatus status);
}
