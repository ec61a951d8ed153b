/*
 * Collects ChatEvent values from a flow and acts only on ChatRemoved, calling notifyRemoved on it;
 * every other event is ignored.
 */
package com.peldavex.ai.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import chat.ui.event.ChatEvent

/**
 * 独立的FlowCollector实现类
 */
object EventConsumer : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.ChatRemoved -> event.notifyRemoved()
            else -> {}
        }
    }
}
