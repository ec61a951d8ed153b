/*
 * Counts messages per IM id in an in-memory map and calls the listener when an id's count equals
 * its hint threshold, after which the bean advances that threshold.
 */
package com.peldavex.ai.util

import com.peldavex.ai.bean.SenderIntervalStateBean

/**
 * Counts sent messages per IM id and notifies the listener when the hint interval is reached
 */
object SenderIntervalManager {
    /**
     * Keyed by IM id; each entry is created on first send.
     */
    private val stateMap = HashMap<String, SenderIntervalStateBean>()

    fun recordSend(imId: String, listener: IntervalListener?) {
        // An empty id is ignored and never gets a map entry.
        if (imId.isEmpty()){
            return
        }

        val state = stateMap.getOrPut(imId) { SenderIntervalStateBean() }
        state.totalMessagesSent++

        if (state.totalMessagesSent == state.messagesUntilHint) {
            // Runs before advanceInterval, so the listener receives the count that reached the
            // threshold.
            notifyInterval(imId, state.totalMessagesSent, listener)
            state.advanceInterval()
            stateMap[imId] = state
        }
    }

    private fun notifyInterval(imId: String, interval: Int, listener: IntervalListener?) {
        listener?.onInterval(imId, interval)
    }

    interface IntervalListener {
        fun onInterval(imId: String, intervals: Int)
    }

    fun clearState(imId: String) {
    }
}
