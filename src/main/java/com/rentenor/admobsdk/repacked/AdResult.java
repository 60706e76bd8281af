package com.rentenor.admobsdk.repacked;

/**
 * What LoadCallback.onSuccess receives from a query-info request: the query string for the ad
 * format, ad unit and request it was made for.
 */
public final class AdResult {
    private final String query;

    public AdResult(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
