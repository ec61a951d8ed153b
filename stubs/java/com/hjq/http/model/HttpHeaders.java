// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers of one request (global ones first). */
public final class HttpHeaders {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            mHeaders.remove(key);
        } else {
            mHeaders.put(key, value);
        }
    }

    public String get(String key) {
        return mHeaders.get(key);
    }

    public void remove(String key) {
        mHeaders.remove(key);
    }

    public boolean isEmpty() {
        return mHeaders.isEmpty();
    }

    /** The live map, in insertion order. */
    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
