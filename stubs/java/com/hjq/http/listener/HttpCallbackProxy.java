// Stand-in for the EasyHttp library (com.hjq.http), which the reachable Maven registry does not serve.
package com.hjq.http.listener;

import com.hjq.http.config.IRequestApi;

/**
 * A listener that forwards every callback to another one (typically the screen);
 * subclass it to handle some callbacks here: {@code object : HttpCallbackProxy<T>(this) {...}}.
 * T (from the subclass) is the type the response is parsed into.
 */
public class HttpCallbackProxy<T> implements OnHttpListener<T> {

    @SuppressWarnings("rawtypes")
    private final OnHttpListener mListener;

    public HttpCallbackProxy(OnHttpListener<?> listener) {
        mListener = listener;
    }

    @Override
    public void onHttpStart(IRequestApi api) {
        if (mListener != null) {
            mListener.onHttpStart(api);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onHttpSuccess(T result) {
        if (mListener != null) {
            mListener.onHttpSuccess(result);
        }
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        if (mListener != null) {
            mListener.onHttpFail(throwable);
        }
    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        if (mListener != null) {
            mListener.onHttpEnd(api);
        }
    }
}
