// Stand-in for Umeng one-key sign-in (com.umeng.umverify), not served by the registry.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key sign-in through the phone carrier. The carrier service is not part of this build, so
 * every token request fails (asynchronously, on the main thread) with {@link #CODE_NOT_AVAILABLE}
 * (JSON that com.umeng.umverify.model.UMTokenRet.fromJson reads).
 */
public final class UMVerifyHelper {

    /** Result code: one-key sign-in is not available on this device or build. */
    public static final String CODE_NOT_AVAILABLE = "600024";

    private static UMVerifyHelper instance;

    private UMTokenResultListener listener;

    private UMVerifyHelper() {}

    /** The one helper, now reporting to {@code listener}. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** Asks for a sign-in token; the answer comes to the listener later. */
    public void getLoginToken(Context context, int timeoutMillis) {
        UMTokenResultListener target = listener;
        if (target == null) {
            return;
        }
        String json;
        try {
            json = new JSONObject().put("code", CODE_NOT_AVAILABLE)
                    .put("msg", "one-key sign-in is not available in this build").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(json));
    }

    /** Closes the sign-in page; none is shown by this stand-in. */
    public void quitLoginPage() {
    }
}
