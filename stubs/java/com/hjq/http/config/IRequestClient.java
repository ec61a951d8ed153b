// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

import okhttp3.OkHttpClient;

/** Implemented by an api that needs its own OkHttpClient. */
public interface IRequestClient {
    OkHttpClient getOkHttpClient();
}
