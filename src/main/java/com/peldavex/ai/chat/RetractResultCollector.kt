/*
 * Applies the result of retracting a message. On success the list is cut at the matched msgId, a
 * withdrawal success text is shown and streaming is cleared. On failure streaming is cleared and
 * the exception message is shown.
 */
package com.peldavex.ai.chat

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.markLastAudioMessage
import app.chat.message.Message2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Result collector for message retraction
 */
class RetractResultCollector(private val viewModel: ChatViewModel, private val action: ChatActions.Action.AiChatRetract) : FlowCollector<Result<Message2>>{
    override suspend fun emit(value: Result<Message2>) {
        value.onSuccess {
            viewModel._uiState.update { current ->
                val cutIndex = current.messagesList.indexOfFirst { message ->
                    message.msgId == action.item.msgId
                }
                // Keep only the messages before the retracted one
                val resultList = if (cutIndex >= 0) {
                    // take(cutIndex) drops the retracted message and everything after it; a match
                    // at index 2 in five messages keeps only the first two.
                    current.messagesList.take(cutIndex)
                } else {
                    // When no message matches the msgId, the list is kept whole but still passes
                    // through markLastAudioMessage.
                    current.messagesList
                }
                current.copy(
                    messages = markLastAudioMessage(resultList)
                )
            }
            viewModel.callEmitLoadingState(true)
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(
                    AppApplication.getInstance().getString(R.string.chat_msg_withdraw_success)
                )
            )
            viewModel.callEmitStreamingState(false)
        }.onFailure { exception ->
            viewModel.callEmitStreamingState(false)
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(exception.message ?: "")
            )
        }
    }
}
