/*
 * Takes one-shot chat events from a flow and turns each into a fragment UI action: an error toast,
 * showing or hiding the dialog, or scrolling to the end. emit passes every value straight to
 * handleEvent, so events are handled in arrival order on the collecting coroutine.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.chat.ChatActions.ChatEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * ChatEventCollector
 */
class ChatEventCollector(
    /**
     * fragment
     */
    private val fragment: ChatFragment
) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        handleEvent(value)
    }

    /**
     * MessageSent, LoadingChanged, StreamingChanged and event types not listed here have no
     * effect.
     */
    private fun handleEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.ShowError -> {
                fragment.toast(event.message)
            }

            is ChatEvent.ShowDialog -> {
                if (event.isShow) fragment.showDialog()
                else fragment.hideDialog()
            }

            is ChatEvent.ScrollToEnd -> {
                // A ScrollToEnd carrying false does nothing.
                if (event.isScrollToEnd) {
                    fragment.scrollToEnd()
                }
            }

            is ChatEvent.MessageSent -> {
            }

            else -> {}
        }
    }
}
