// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

/** How parameters are put into a request body; see {@link com.hjq.http.model.RequestBodyType}. */
public interface IRequestBodyStrategy {
}
