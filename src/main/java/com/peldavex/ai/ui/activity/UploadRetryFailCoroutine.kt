/*
 * Reports a repeated upload failure with a toast and hides the dialog.
 */
package com.peldavex.ai.ui.activity

import com.agtechltd.tofai.R

internal fun GroupCreateActivity.uploadRetryFailCoroutine() {
    toast(getString(R.string.ai_upload_failed_again))
    hideDialog()
}
