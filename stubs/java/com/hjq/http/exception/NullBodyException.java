// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.exception;

/** The response has no body. */
public class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }
}
