/*
 * Button handler for a message dialog that opens MemberActivity on confirm. It overrides no other
 * button callback.
 */
package com.peldavex.ai.chat

import app.dialog.BaseDialog
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.dialog.MessageDialog

/**
 * UpgradeDialogListener
 */
class UpgradeDialogListener(
    /**
     * context
     */
    private val context: android.content.Context
) : MessageDialog.ButtonClickListener {

    override fun onConfirm(dialog: BaseDialog?) {
        MemberActivity.start(context)
    }
}
