/*
 * Wraps another OkHttp EventSourceListener and hands each of the four callbacks to it unchanged,
 * with the same arguments. It also builds an EventSource that belongs to no connection: cancel
 * does nothing and request returns a new request for a fixed dummy URL.
 */
package com.peldavex.ai.sse

import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SafeEventSourceListener(private val originalListener: EventSourceListener) :
    EventSourceListener() {

    /**
     * Not used by the forwarding methods below; each call returns a new object.
     */
    fun createDummyEventSource(): EventSource {
        return object : EventSource {
            override fun cancel() {
                // empty
            }

            override fun request(): Request {
                return Request.Builder().url("http://dummy").build()
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        originalListener.onClosed(eventSource)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        originalListener.onEvent(eventSource, id, type, data)
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        originalListener.onFailure(eventSource, t, response)
    }

    override fun onOpen(eventSource: EventSource, response: Response) {
        originalListener.onOpen(eventSource, response)
    }
}
