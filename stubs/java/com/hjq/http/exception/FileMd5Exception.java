// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.exception;

/** A downloaded file does not have the expected MD5. */
public class FileMd5Exception extends HttpException {

    private final String mMd5;

    public FileMd5Exception(String message, String md5) {
        super(message);
        mMd5 = md5;
    }

    public String getMd5() {
        return mMd5;
    }
}
