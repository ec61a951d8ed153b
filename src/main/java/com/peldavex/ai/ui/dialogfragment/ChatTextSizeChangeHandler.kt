/*
 * Applies a chosen chat font size by showing it, formatted, on the text size setting bar and
 * publishing it as a string to chatFontSize.
 */
package com.peldavex.ai.ui.dialogfragment

import com.agtechltd.tofai.R
import com.peldavex.widget.layout.SettingBar
import com.peldavex.ai.other.CommonViewModel

class ChatTextSizeChangeHandler(
    private val fragment: ChatMoreRightSlideDialogFragment,
    private val chatTextSizeSettingBarDelegate: Lazy<SettingBar?>
) : Function1<Int, Unit> {
    override fun invoke(size: Int) {
        // Only sizes from 11 to 21 are applied
        if (size < 11 || size >= 22) return
        // A null setting bar skips only the text update, and the size is still published; a size
        // of 14 publishes "14".
        ChatMoreRightSlideDialogFragment.getChatTextSizeSettingBar(chatTextSizeSettingBarDelegate)?.setRightText(
            fragment.getString(R.string.chat_adjust_font_size_format, size.toString())
        )
        CommonViewModel().chatFontSize().setValue(size.toString())
    }
}
