// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

/**
 * EasyHttp's HttpMethod also has PUT, DELETE and other verbs; this stub has only GET and POST.
 */
public enum HttpMethod {
    GET,
    POST
}
