/*
 * Receives an error from the continued-chat flow and ignores it, emitting nothing to the
 * collector.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import kotlinx.coroutines.flow.FlowCollector

class ContinueChatErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<Message2>>, error: Throwable) {
        // Errors are ignored here
    }
}
