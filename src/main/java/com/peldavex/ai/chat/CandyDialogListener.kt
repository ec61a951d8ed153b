/*
 * Handles the confirm button of a MessageDialog by starting MemberActivity with the context given
 * at construction.
 */
package com.peldavex.ai.chat

import app.dialog.BaseDialog
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.dialog.MessageDialog

/**
 * CandyDialogListener: the "not enough candy" prompt. Confirm opens the member screen, where
 * candy is recharged; cancel only closes the prompt.
 */
class CandyDialogListener(
    /**
     * context
     */
    private val context: android.content.Context
) : MessageDialog.ButtonClickListener {

    override fun onConfirm(dialog: BaseDialog?) {
        MemberActivity.start(context)
    }
}
