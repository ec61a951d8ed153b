/*
 * Wraps sseClient.disconnect() as a () -> Unit, passed to awaitClose in SendMessageFlow.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

class DisconnectSseClient(
    private val sseClient: EnhancedLifecycleAwareSSEClient

):()->Unit{
    override fun invoke() {
        sseClient.disconnect()
    }

}
