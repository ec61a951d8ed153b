/*
 * Handles an upload error by showing its message and hiding the dialog.
 */
package com.peldavex.ai.ui.activity

internal fun GroupCreateActivity.uploadErrorCoroutine(throwable: Throwable) {
    toast(throwable.message)
    hideDialog()
}
