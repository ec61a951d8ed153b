// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

/** A request: its path (joined to the server host) and, as fields, its parameters. */
public interface IRequestApi {
    String getApi();
}
