/*
 * On a follow request error, clears the streaming state first, then sends the error's message
 * through the view model's intent channel as ShowError.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector

class FollowErrorHandler(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, error: Throwable) {
        viewModel.callEmitStreamingState(false)
        viewModel.intentChannel.send(
            ChatActions.ChatEvent.ShowError(error.message.toString()),
        )
    }
}
