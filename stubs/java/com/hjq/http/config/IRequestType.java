// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

/** Implemented by an api (or server) to choose the body type. */
public interface IRequestType {
    IRequestBodyStrategy getBodyType();
}
