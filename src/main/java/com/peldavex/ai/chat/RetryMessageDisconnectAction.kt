/*
 * Adapts the SSE client to a no-argument callback that disconnects it when invoked.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

internal class RetryMessageDisconnectAction(private val sseClient: EnhancedLifecycleAwareSSEClient) :
    () -> Unit {
    override fun invoke() {
        sseClient.disconnect()
    }
}
