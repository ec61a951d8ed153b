/*
 * Passes every collected chat event directly to the adapter's onEvent, adding no filtering or
 * transformation.
 */
package com.peldavex.ai.widget

import kotlinx.coroutines.flow.FlowCollector
import chat.ui.event.ChatEvent

class InitEventForwarder(private val adapter: AutonomousFragmentAdapter) : FlowCollector<ChatEvent> {

// 自动转发事件到adapter
    override suspend fun emit(value: ChatEvent) {
        adapter.onEvent(value)
    }

}
