// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

/** JSON: parameters as one JSON object (default). FORM: url-encoded form fields. */
public enum RequestBodyType implements IRequestBodyStrategy {
    JSON,
    FORM
}
