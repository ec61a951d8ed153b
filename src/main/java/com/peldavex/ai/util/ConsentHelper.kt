package com.peldavex.ai.util

import android.content.Context

object ConsentHelper {

    /**
     * 请求用户同意，不关心结果
     * @param context 当前 Context
     */
    fun requestConsent(context: Context?) {
        // Passes a no-op callback, so callers of this method never receive a result.
        requestConsentWithCallback(context) {}
    }

    /**
     * 请求用户同意
     * No consent form is in the build, so the request completes at once, with nothing agreed.
     * @param context 当前 Context
     * @param onConsentComplete 结果回调
     */
    fun requestConsentWithCallback(context: Context?, onConsentComplete: (Boolean) -> Unit) {
        onConsentComplete(false)
    }

}
