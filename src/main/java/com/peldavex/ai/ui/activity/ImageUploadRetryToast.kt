/*
 * Runnable that shows the retry-failed upload string as a toast, then hides the activity's dialog.
 */
package com.peldavex.ai.ui.activity

import com.agtechltd.tofai.R

class ImageUploadRetryToast(private val activity: AiCreateActivity) : Runnable {

    override fun run() {
        activity.toast(activity.getString(R.string.ai_upload_failed_again))
        activity.hideDialog()
    }
}
