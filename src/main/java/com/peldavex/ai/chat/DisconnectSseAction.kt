/*
 * Wraps an SSE client's disconnect as a no-argument function, so it can be passed around as a
 * plain callback.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient

/**
 * 断开SSE连接的Lambda函数
 */
class DisconnectSseAction(
    private val sseClient: EnhancedLifecycleAwareSSEClient
) : () -> Unit {
    override fun invoke() {
        sseClient.disconnect()
    }
}
