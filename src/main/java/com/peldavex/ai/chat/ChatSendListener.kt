/*
 * Handles text sent from the rewrite dialog by asking the chat view model to close the input and
 * rewrite the given message.
 */
package com.peldavex.ai.chat

import app.dialog.BaseDialog
import com.peldavex.ai.ui.dialog.ChatRewriteDialog
import app.chat.message.Message2

/**
 * ChatSendListener
 */
class ChatSendListener(
    /**
     * message
     */
    private val message: Message2,
    /**
     * fragment
     */
    private val fragment: ChatFragment
) : ChatRewriteDialog.ChatRewriteListener {

    override fun onSend(dialog: BaseDialog?, content: String) {
        // Empty text is skipped. For an AudioAndTextMessage, text equal to its current content is
        // also skipped. Other message types only need non-empty text.
        if (content.isNotEmpty() && content != (message as? Message2.AudioAndTextMessage)?.content) {
            fragment.viewModel.dispatchIntent(ChatActions.Action.DismissInput)
            fragment.viewModel.dispatchIntent(
                ChatActions.Action.AiRewrite(
                    message,
                    content
                )
            )
        }
    }
}
