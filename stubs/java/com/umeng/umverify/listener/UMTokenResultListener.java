// Stand-in for Umeng one-key sign-in (com.umeng.umverify), not served by the registry.
package com.umeng.umverify.listener;

/** Answers of {@link com.umeng.umverify.UMVerifyHelper}; {@code ret} is JSON for UMTokenRet.fromJson. */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
