/*
 * After a permanent memory purchase succeeds, sets the bought and status flags to "1" on the bean
 * and passes them to the fragment's update methods. It also enables and checks the switch, then
 * notifies changeAiLiveData.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.util.BuyMessageDialogUtils
import com.peldavex.widget.view.SwitchButton
import com.peldavex.ai.other.CommonViewModel

class PermanentMemoryBuyCallback(
    private val fragment: ChatMoreRightSlideDialogFragment,
    private val switchDelegate: Lazy<SwitchButton?>
) : BuyMessageDialogUtils.BuyListener {
    override fun onSuccess() {
        // Each flag is set on the bean directly and also passed to the fragment's update method,
        // so both receive "1".
        ChatMoreRightSlideDialogFragment.getBean(fragment)?.memory_perm_bought = "1"
        ChatMoreRightSlideDialogFragment.updateMemoryPermBought(fragment, "1")
        ChatMoreRightSlideDialogFragment.setPermanentMemoryEnabled(fragment, true)
        ChatMoreRightSlideDialogFragment.getPermanentMemorySwitch(switchDelegate)?.setChecked(true)
        ChatMoreRightSlideDialogFragment.getBean(fragment)?.memory_perm_status = "1"
        ChatMoreRightSlideDialogFragment.updateMemoryPermStatus(fragment, "1")
        // The notification is sent last, after both bean flags already read "1".
        CommonViewModel().changeAiLiveData()
            .setValue(ChatMoreRightSlideDialogFragment.getBean(fragment)?.id)
    }
}
