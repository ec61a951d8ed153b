/*
 * Puts non-empty text on the system clipboard as a plain-text clip and confirms it with a toast.
 */
package com.peldavex.ai.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.agtechltd.tofai.R
import com.hjq.toast.Toaster

object ClipboardHelper {
    fun copyToClipboard(context: Context?, text: String?, label: String? = "UID") {
        // Null or empty text is dropped without any toast.
        if (text.isNullOrEmpty()) return

        // A null context skips both the copy and the toast.
        context?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
            Toaster.show(it.getString(R.string.toast_copied))
        }
    }
}
