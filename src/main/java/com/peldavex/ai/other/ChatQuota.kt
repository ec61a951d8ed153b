package com.peldavex.ai.other

import android.content.Context
import com.peldavex.ai.util.ConsentHelper

class ChatQuota(val context: Context) {
    val maxCount = 50

    /**
     * The quota is enabled only once the review-dialog flag has been set.
     */
    fun isEnabled(): Boolean = AppPrefs.ChatPrefs.instance.isHasShowedReviewDialog

    fun showTip() {
        ConsentHelper.instance.requestConsent(context)
    }

    fun reset() { }
}
