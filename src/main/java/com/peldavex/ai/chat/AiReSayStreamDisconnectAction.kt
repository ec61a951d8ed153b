/*
 * Wraps the SSE client as a plain no-argument callback whose call disconnects it.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

internal class AiReSayStreamDisconnectAction(private val sseClient: EnhancedLifecycleAwareSSEClient) :
    () -> Unit {
    override fun invoke() {
        sseClient.disconnect()
    }
}
