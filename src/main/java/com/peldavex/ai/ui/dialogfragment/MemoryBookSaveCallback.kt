/*
 * Applies a memory book result to the fragment's bean, then notifies changeAiLiveData with the
 * bean id. It also shows the used and total slots as a fraction on the memory setting bar.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.ui.activity.MemoryBookActivity
import com.peldavex.widget.layout.SettingBar
import com.peldavex.ai.other.CommonViewModel

class MemoryBookSaveCallback(
    private val fragment: ChatMoreRightSlideDialogFragment,
    private val memoryNumBarDelegate: Lazy<SettingBar?>
) : MemoryBookActivity.ResultListener {
    override fun onResult(usedSlot: String?, totalSlot: String?) {
        // A null or empty used count skips everything, even the total; a null or empty total alone
        // keeps the bean's existing total.
        if (!usedSlot.isNullOrEmpty()) {
            ChatMoreRightSlideDialogFragment.getBean(fragment)?.memory_used_slot = usedSlot
            if (!totalSlot.isNullOrEmpty()) {
                ChatMoreRightSlideDialogFragment.getBean(fragment)?.memory_total_slot = totalSlot
            }
            CommonViewModel().changeAiLiveData().setValue(ChatMoreRightSlideDialogFragment.getBean(fragment)?.id)

            // Both slots are rendered through parseLeadingIntOrDefault, so the values "3" and "10"
            // show as 3/10.
            ChatMoreRightSlideDialogFragment.getMemoryNumBar(memoryNumBarDelegate)?.setRightText("${ChatMoreRightSlideDialogFragment.getBean(fragment)?.memory_used_slot.parseLeadingIntOrDefault()}/${ChatMoreRightSlideDialogFragment.getBean(fragment)?.memory_total_slot.parseLeadingIntOrDefault()}")
        }
    }
}
