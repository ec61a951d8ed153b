package com.peldavex.ai.other

import android.content.Context
import com.peldavex.ai.util.ConsentHelper

class ChatQuota(val context: Context) {
    val maxCount = 50

    /**
     * The quota is enabled only once the review-dialog flag has been set.
     */
    fun isEnabled(): Boolean = AppPrefs.ChatPrefs.hasShowedReviewDialog

    fun showTip() {
        ConsentHelper.requestConsent(context)
    }

    private var sentCount = 0

    /** Counts one sent message; the tip is shown once, on the maxCount-th send of this chat page. */
    fun count() {
        sentCount++
        if (sentCount == maxCount) showTip()
    }

    fun reset() { }
}
