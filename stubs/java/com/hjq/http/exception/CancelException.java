// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.exception;

/** The request was cancelled (or failed with an I/O error). */
public class CancelException extends HttpException {

    public CancelException(String message) {
        super(message);
    }

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
