package com.soltevio.api.rest.response;

import java.io.Serializable;

/**
 * An API answer that the older app keeps in its file cache. Its cache status says whether this
 * copy came from the cache (a hit) or fresh from the API.
 */
public class CachableResponse implements Serializable {

    public static final int CACHE_STATUS_NONE = 0;
    public static final int CACHE_STATUS_CACHE_HIT = 1;

    private int cacheStatus = CACHE_STATUS_NONE;
    private String msisdn;

    public void setCacheStatus(int cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    /**
     * The number this answer was cached for.
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isFromCache() {
        return cacheStatus == CACHE_STATUS_CACHE_HIT;
    }
}
