/*
 * Small stateless string helpers: dropping a prefix, turning HTML into plain text and masking all
 * but the ends.
 */
package com.peldavex.ai.util

import android.content.Context
import android.text.Html
import android.widget.TextView

object TextFormatUtils {
    /**
     * Strings shorter than four characters come back unchanged, while "abcdef" becomes "ef".
     */
    fun dropFirstFour(input: String): String =
        if (input.isEmpty()) input else if (input.length >=4) input.drop(4) else input

    fun normalizeEmpty(s: String?): String? = s?.replace(Regex(""), "")

    fun htmlToPlainText(s: String?, context: Context?): String? {
        context ?: return null
        s ?: return null
        val spanned = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
        val tv = TextView(context)
        tv.text = spanned
        return tv.text.toString()
    }

    fun maskMiddle(input: String): String {
        return when {
            // Two characters keep only the last ("ab" gives "*b"), and zero or one are unchanged.
            // Longer inputs mask the middle: "abcd" gives "a**d".
            input.length == 2 -> "*${input.last()}"
            input.length <= 2 -> input
            else -> "${input.first()}${"*".repeat(input.length - 2)}${input.last()}"
        }
    }
}
