/*
 * Runnable that hides the activity's dialog, then shows an upload-failed toast if either image URL
 * is null or empty, and otherwise calls postSubmit.
 */
package com.peldavex.ai.ui.activity

import com.agtechltd.tofai.R

class ImageUploadCheck(private val activity: AiCreateActivity) : Runnable {

    override fun run() {
        activity.hideDialog()
        val headUrl = activity.headImage
        val bgUrl = activity.bgImage

        if (headUrl.isNullOrEmpty() || bgUrl.isNullOrEmpty()) {
            activity.toast(activity.getString(R.string.ai_upload_failed))
            return
        }

        activity.postSubmit()
    }
}
