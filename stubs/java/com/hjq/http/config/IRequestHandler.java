// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns responses into results and failures into the Throwable given to listeners. */
public interface IRequestHandler {

    /** Parses a response into an object of {@code type} (the listener's type argument). */
    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable;

    /** Maps a failure to the Throwable handed to onHttpFail (or thrown by execute). */
    Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable);

    /** Maps a download failure to the Throwable handed to onDownloadFail. */
    default Throwable downloadFail(HttpRequest<?> httpRequest, Throwable throwable) {
        return requestFail(httpRequest, throwable);
    }

    /** Returns a cached result, or null when there is none (or it has expired). */
    default Object readCache(HttpRequest<?> httpRequest, Type type, long cacheTime) throws Throwable {
        return null;
    }

    /** Stores a result; returns whether it was stored. */
    default boolean writeCache(HttpRequest<?> httpRequest, Response response, Object result) throws Throwable {
        return false;
    }

    default void clearCache() {
    }
}
