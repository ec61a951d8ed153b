package com.peldavex.ai.chat

import app.chat.message.Message2
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.markLastAudioMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

private suspend fun backtrackErrorHandler(e: Throwable) {
    emitStreamingState(false)
    intentChannel.send(ChatEvent.ShowError(e.message.toString()))
}

private suspend fun backtrackFlowCollector(backtrack: Action.AiChatBacktrack,result: Result<Any>) {
    result.onSuccess {
        _state.update { s ->
            // Keep messages up to and including the one backtracked to
            val filtered = s.messagesList.let { msgs ->
                val idx = msgs.indexOfFirst { it.msgId  == backtrack.item.msgId}
                // If no message has the backtracked msgId, the list is kept whole. Example: ids a,
                // b, c backtracked to b leave a, b.
                if (idx >= 0) msgs.take(idx + 1) else msgs
            }
            // Trimming can change which message is last, so the audio mark is applied again to the
            // trimmed list.
            s.copy(messages = markLastAudioMessage(filtered))
        }
        emitLoadingState(true)
        val contentTx = AppApplication.getInstance().getString(R.string.chat_msg_backtrack_success)
        intentChannel.send(ChatEvent.ShowError(contentTx))
        emitStreamingState(false)
    }

    result.onFailure { e ->
        emitStreamingState(false)
        intentChannel.send(ChatEvent.ShowError(e.message.orEmpty()))
    }
}

private fun loadMessagesErrorHandler(e: Throwable) {
    _state.update { s -> s.copy(isLoading = false, error = e.message) }
}

private fun loadMessagesCollector(list: List<Message2>) {
    _state.update { it.copy(messages = markLastAudioMessage(list), isLoading = false) }
}

private suspend fun loadMessagesCoroutine() {
    _state.update { it.copy(isLoading = true) }
    // catch handles only upstream errors, and collect suspends for as long as the flow emits.
    repository.observeMessages(conversationId)
        .catch { loadMessagesErrorHandler(it) }
        .collect { loadMessagesCollector(it) }
}

private suspend fun deleteFromServerErrorHandler(e: Throwable){
    emitStreamingState(false)
    intentChannel.send(ChatEvent.ShowError(e.message.toString()))
}
