/*
 * Runnable that shows the throwable's message as a toast, then hides the activity's dialog.
 */
package com.peldavex.ai.ui.activity

class ImageUploadErrorToast(private val activity: AiCreateActivity, private val e: Throwable) : Runnable {

    override fun run() {
        activity.toast(e.message) // 将错误信息展示给用户
        activity.hideDialog()
    }
}
