// Stand-in for SearchStatus of the HMS site kit (not served by Maven Central).
package com.huawei.hms.site.api.model;

public class SearchStatus {
    private final String errorMessage;

    public SearchStatus(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
