/*
 * Merges a page of loaded messages in front of the messages already in the UI state, then clears
 * the loading flags.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.extendedfunction.markLastAudioMessage
import app.chat.message.Message2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector for load more messages flow
 */
class LoadMoreMessagesCollector(private val viewModel: ChatViewModel) : FlowCollector<List<Message2>> {
    override suspend fun emit(value: List<Message2>) {
        emitMessageList(value)
    }


    private suspend fun emitMessageList(messages: List<Message2>) {
        // Update UI with loaded messages
        viewModel._uiState.update { current ->
            val newMessage = messages.distinctBy { it.id }
                .let { msgList ->
                    // Merge with the existing messages
                    val mSize = current.messagesList.size
                    // The loaded page goes before the current list, and distinctBy keeps the first
                    // copy of an id. For example, loaded ids [3,4] and current [4,5] become
                    // [3,4,5], keeping the loaded 4.
                    if(mSize > 0) {
                        (msgList + current.messagesList).distinctBy { it.id }
                    } else msgList
                }
            current.copy(
                messages = markLastAudioMessage(newMessage),
                isLoadingMessage = false,
                error = false
            )
        }
        // The loading state is cleared only after the merged list has been written to the UI
        // state.
        viewModel.callEmitLoadingState(false)
    }


}
