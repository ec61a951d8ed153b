// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one request (global ones, then the api's fields). */
public final class HttpParams {

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    /** The live map, in insertion order. */
    public Map<String, Object> getParams() {
        return mParams;
    }
}
