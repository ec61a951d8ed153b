/*
 * Forwards each chat result, success or failure, unchanged to the view model's handleChatResult
 * for handling.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle AI chat response
 */
class ContinueChatResultCollector(private val viewModel: ChatViewModel) : FlowCollector<Result<Message2>> {
    override suspend fun emit(value: Result<Message2>) {
        viewModel.handleChatResult(value)
    }
}
