// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

/**
 * Carries the result type of a synchronous request:
 * {@code execute(object : ResponseClass<HttpData<Bean>>() {})}.
 */
public abstract class ResponseClass<T> {
}
