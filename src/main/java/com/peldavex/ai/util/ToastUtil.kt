package com.peldavex.ai.util

import jj.ToastUtils

object ToastUtil : ToastUtils {
    /**
     * Forwards to toastWait inherited from ToastUtils; null text is passed through unchanged.
     */
    fun showWaitToast(text: CharSequence?) {
        toastWait(text)
    }
}
