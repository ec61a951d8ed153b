/*
 * Opens a GET server-sent-events stream that follows the owner's lifecycle. It connects on start,
 * disconnects on stop, and clears all callbacks on destroy. Stream notifications are forwarded to
 * settable callbacks. On failure the stream is released, and up to three reconnects are scheduled
 * five seconds apart on the main thread, each only while the owner is still started. A successful
 * open resets the retry budget.
 */
package com.peldavex.ai.sse

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

class LifecycleAwareSSEClient(
    private val lifecycleOwner: LifecycleOwner,
    private val baseUrl: String,
    private val endpoint: String
) {

    private var eventSource: EventSource? = null
    private var retryCount = 0
    /**
     * A read timeout of 0 disables it, so an idle stream stays open indefinitely.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    private val maxRetries = 3
    private val retryDelay = 5000L

    // 回调属性
    var onOpen: (() -> Unit)? = null
    var onEvent: ((name: String, id: String?, data: String) -> Unit)? = null
    var onError: ((Throwable?) -> Unit)? = null
    var onClosed: (() -> Unit)? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> connect()
                Lifecycle.Event.ON_STOP -> disconnect()
                Lifecycle.Event.ON_DESTROY -> cleanup()
                else -> {}
            }
        })
    }

    // 断开连接并清空回调
    fun cleanup() {
        disconnect()
        onOpen = null
        onEvent = null
        onError = null
        onClosed = null
    }

    fun connect() {
        if (eventSource != null) return

        // A slash is inserted between baseUrl and endpoint.
        val request = Request.Builder().url("$baseUrl/$endpoint").build()
        eventSource = EventSources.createFactory(okHttpClient).newEventSource(
            request,
            object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    retryCount = 0
                    onOpen?.invoke()
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    onEvent?.invoke(id ?: "", type, data)
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    onError?.invoke(t)
                    // 释放失败的连接，以便重试时 connect() 能重新建立连接
                    if (this@LifecycleAwareSSEClient.eventSource === eventSource) {
                        this@LifecycleAwareSSEClient.eventSource = null
                    }
                    // retryCount is reset only by onOpen, so after three failures without a
                    // successful open no further retries are scheduled, even across later starts.
                    if (retryCount < maxRetries) {
                        retryCount++
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Skips the reconnect if the owner has been stopped in the meantime;
                            // the next ON_START reconnects instead.
                            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                connect()
                            }
                        }, retryDelay)
                    }
                }

                override fun onClosed(eventSource: EventSource) {
                    onClosed?.invoke()
                }
            }
        )
    }

    fun disconnect() {
        eventSource?.cancel()
        eventSource = null
    }
}
