/*
 * Passes every scroll-state change of a RecyclerView, whatever the new state, to
 * ChatActionHandler.onScroll.
 */
package com.peldavex.ai.chat

import chat.ChatActionHandler

/**
 * ChatScrollListener
 */
class ChatScrollListener : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        ChatActionHandler.onScroll()
    }
}
