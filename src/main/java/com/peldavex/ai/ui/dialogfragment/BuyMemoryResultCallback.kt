/*
 * Reacts to a completed memory purchase by adding the bought count to the base count. It shows the
 * total in the memory number view and publishes it to chatMemoryNum, paired with a chat id.
 */
package com.peldavex.ai.ui.dialogfragment

import android.widget.TextView
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.ui.dialog.BuyMemoryDialog
import com.peldavex.ai.other.CommonViewModel
import app.dialog.BaseDialog

class BuyMemoryResultCallback(
    private val baseCount: String,
    private val fragment: ChatMoreRightSlideDialogFragment,
    private val memoryNumViewDelegate: Lazy<TextView?>
) : BuyMemoryDialog.PurchaseListener {
    override fun onPurchased(dialog: BaseDialog?, count: String?) {
        // Both strings go through parseLeadingIntOrDefault before adding, so counts that parse to
        // 5 and 10 give a total of 15.
        val memory = count.parseLeadingIntOrDefault() + baseCount.parseLeadingIntOrDefault()
        val totalMemory = memory.toString()
        ChatMoreRightSlideDialogFragment.getMemoryNumView(memoryNumViewDelegate)?.text = totalMemory.defaultIfBlank("0")

        CommonViewModel()
            .chatMemoryNum()
            .setValue(
                ChatMoreRightSlideDialogFragment.getChatInfoBean(fragment)?.id
                    .defaultIfBlank(ChatMoreRightSlideDialogFragment.getBean(fragment)?.id).orEmpty() to
                    (totalMemory.defaultIfBlank("0") ?: "0")
            )
    }
}
