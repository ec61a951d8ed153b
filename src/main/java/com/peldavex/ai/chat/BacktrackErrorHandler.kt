/*
 * On a thrown exception in the backtrack flow, clears the streaming flag and shows the exception
 * message. A null message is sent as the text "null".
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.flow.FlowCollector

internal class BacktrackErrorHandler(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Any?>>, e: Throwable
    ) {
        viewModel.emitStreamingState(false)
        viewModel.intentChannel.send(
            ChatActions.ChatEvent.ShowError(
                e.message.toString()
            )
        )
    }
}
