// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

/**
 * EasyHttp also has NO_CACHE and USE_CACHE_ONLY modes, which this stub lacks.
 */
public enum CacheMode {
    /** Network only; nothing read from or written to the cache. */
    DEFAULT,
    /** A valid cached result is delivered at once (the network then refreshes the cache silently);
     *  without one the network is used and its result cached. */
    USE_CACHE_FIRST,
    /** Network first, result cached; on failure a valid cached result is delivered instead. */
    USE_CACHE_AFTER_FAILURE
}
