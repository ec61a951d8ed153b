// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

/** Implemented by an api whose responses are cached through the handler. */
public interface IRequestCache {
    CacheMode getCacheMode();

    /** How long (ms) a cached response stays valid. */
    long getCacheTime();
}
