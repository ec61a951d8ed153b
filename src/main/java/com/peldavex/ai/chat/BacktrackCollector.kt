/*
 * Handles each backtrack result. Success deletes the chosen message and all later ones. Failure
 * shows the error message, using an empty string if there is none. Both paths clear the streaming
 * flag.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector

internal class BacktrackCollector(
    private val viewModel: ChatViewModel,
    private val backtrack: ChatActions.Action.AiChatBacktrack,
) :
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        value.onSuccess {
            //从当前回溯对象消息开始的所有对话，都需要删除（用户、AI）
            viewModel.deleteMessagesAfter(
                backtrack.item.id
            )
            viewModel.emitStreamingState(false)
        }.onFailure { throwable ->
            viewModel.emitStreamingState(false)
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(
                    throwable.message ?: ""
                )
            )
        }
    }
}
