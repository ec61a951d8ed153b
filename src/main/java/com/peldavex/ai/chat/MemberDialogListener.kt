/*
 * Button handler for a message dialog. Confirming opens MemberActivity; cancelling stores
 * dismissDate through AppPrefs.saveChatFreeNumDismissDate.
 */
package com.peldavex.ai.chat

import app.dialog.BaseDialog
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.dialog.MessageDialog

/**
 * MemberDialogListener
 */
class MemberDialogListener(
    /**
     * context
     */
    private val context: android.content.Context,
    /**
     * dismissDate
     */
    private val dismissDate: String
) : MessageDialog.ButtonClickListener {

    override fun onCancel(dialog: BaseDialog?) {
        // Only cancel saves the date; confirming leaves it untouched.
        AppPrefs.saveChatFreeNumDismissDate(dismissDate)
    }

    override fun onConfirm(dialog: BaseDialog?) {
        MemberActivity.start(context)
    }
}
