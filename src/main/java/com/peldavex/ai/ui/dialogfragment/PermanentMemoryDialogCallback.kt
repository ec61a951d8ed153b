/*
 * When the message dialog is confirmed, asks the fragment to set the permanent memory status to
 * "0". It passes the switch from the delegate, which may be null.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.widget.view.SwitchButton
import app.dialog.BaseDialog

class PermanentMemoryDialogCallback(
    private val fragment: ChatMoreRightSlideDialogFragment,
    private val switchDelegate: Lazy<SwitchButton?>
) : MessageDialog.ButtonClickListener {
    override fun onConfirm(dialog: BaseDialog?) {
        ChatMoreRightSlideDialogFragment.updatePermanentMemoryStatus(
            fragment,
            "0",
            ChatMoreRightSlideDialogFragment.getPermanentMemorySwitch(switchDelegate)
        )
    }
}
