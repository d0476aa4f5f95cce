// Stand-in for SearchServiceFactory of the HMS site kit (com.huawei.hms:site), which Maven Central
// does not serve.
package com.huawei.hms.site.api;

import android.app.Activity;

public final class SearchServiceFactory {
    private SearchServiceFactory() {}

    public static SearchService create(Activity activity, String apiKey) {
        return new SearchService();
    }
}
