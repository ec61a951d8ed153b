/*
 * Gives the group-reply stream a plain callback that disconnects its SSE client.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

internal class SendGroupAiReplyDisconnectAction(private val sseClient: EnhancedLifecycleAwareSSEClient) :
    () -> Unit {
    override fun invoke() {
        sseClient.disconnect()
    }
}
