// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.config;

import com.hjq.http.model.RequestBodyType;

/** The server requests go to; an api that implements it uses its own host. */
public interface IRequestServer extends IRequestType {
    String getHost();

    @Override
    default IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
