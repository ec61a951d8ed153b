/*
 * Opens a server-sent-events stream through OkHttp, forwards its open, event, failure and close
 * notifications to settable callbacks, and publishes a coarse connection state through a
 * StateFlow. connect() builds a GET or POST request. For POST, the body is first merged with
 * device and signing parameters; a session token and the caller's headers are then attached before
 * the stream starts. While the eventSource field is non-null, connect() returns early.
 * disconnect() clears that field, and both onFailure and cleanup() call disconnect(). Destroying
 * the owner runs cleanup(), which also drops every callback; nothing here calls connect()
 * automatically.
 */
package com.peldavex.ai.sse

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.peldavex.ai.extendedfunction.logRequest
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.util.AppInfoHelper
import com.hjq.gson.factory.GsonFactory
import logging.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

/**
 * requestBody is read only on the POST branch of connect(); a GET request carries no body and no
 * global parameters.
 */
class EnhancedLifecycleAwareSSEClient(
    private val lifecycleOwner: LifecycleOwner,
    private val baseUrl: String,
    private val endpoint: String,
    private val requestMethod: RequestMethod = RequestMethod.POST,
    private val requestBody: RequestBody? = null,
    private val headers: Map<String, String> = emptyMap()
) {

    enum class RequestMethod {
        GET, POST
    }

    private var eventSource: EventSource? = null
    private var retryCount = 0

    /**
     * The 30-second read timeout also covers the open stream, so a gap longer than that between
     * received bytes ends it through onFailure.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    private val maxRetries = 3
    private val retryDelay = 5000L

    // 回调属性
    var onOpen: (() -> Unit)? = null
    /**
     * The listener passes the event id (or an empty string when absent) as the first argument and
     * the event type as the second, whatever the parameter names say.
     */
    var onEvent: ((name: String, id: String?, data: String) -> Unit)? = null
    var onError: ((Throwable?) -> Unit)? = null
    var onClosed: (() -> Unit)? = null

    // 状态流
    private val _state = MutableStateFlow(SSEState.DISCONNECTED)
    /**
     * Read-only view of _state; only this class writes the value.
     */
    val state: StateFlow<SSEState> = _state

    /**
     * Only ON_DESTROY is handled, so starting and stopping the owner neither opens nor closes the
     * stream.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> cleanup()
                else -> {}
            }
        })
    }


    /**
     * Returns a body carrying the global parameters. A null body yields a form with just the
     * globals. For a FormBody given q=hi and language=en, the result keeps q=hi and language=en
     * and appends the other seven globals, skipping the global language. Any other body type is
     * wrapped in a multipart form. Null global values are sent as empty strings.
     */
    private fun combineGlobalParams(requestBody: RequestBody?): RequestBody {
        // Read once so that the timestamp field and the signature built from it use the same
        // value.
        val timestamp = AppInfoHelper.getTimestamp()
        // 准备要添加的全局参数
        val globalParams = mapOf(
            "equipment_id" to AppInfoHelper.getEquipmentId(),
            "origin_type" to "Android",
            "timestamp" to timestamp,
            "version" to AppInfoHelper.getVersionName(),
            "language" to AppInfoHelper.getLanguage(),
            "sign" to AppInfoHelper.buildSignedParams(timestamp),
            "channel" to AppInfoHelper.getDeviceBrand(),
            "is_app_shop" to AppInfoHelper.getChannel()
        )

        if (requestBody == null) {
            // 创建新的 FormBody
            val builder = FormBody.Builder()
            globalParams.forEach { (key, value) ->
                builder.add(key, value ?: "")
            }
            return builder.build()
        }

        return when (requestBody) {
            is FormBody -> {
                // 处理 FormBody
                val builder = FormBody.Builder()

                // 添加原有的参数
                for (i in 0 until requestBody.size) {
                    builder.add(requestBody.name(i), requestBody.value(i))
                }

                // 添加全局参数
                globalParams.forEach { (key, value) ->
                    // 检查参数是否已存在
                    if (!requestBody.hasKey(key)) {
                        // Caller-supplied keys take precedence; a global is added only when the
                        // original form lacks that name.
                        builder.add(key, value ?: "")
                    }
                }

                builder.build()
            }

            else -> {
                // 其他类型的 RequestBody 包装为 MultipartBody
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

                // 添加原有的请求体
                builder.addPart(requestBody)

                // 添加全局参数
                globalParams.forEach { (key, value) ->
                    builder.addFormDataPart(key, value ?: "")
                }

                // The original body becomes the first, unnamed part, followed by one form-data
                // part per global; duplicate keys are not filtered on this path.
                builder.build()
            }
        }
    }

    // 辅助函数：检查 FormBody 中是否包含指定的 key
    private fun FormBody.hasKey(key: String): Boolean {
        // Linear scan over the form fields; the first matching name returns true.
        for (i in 0 until size) {
            if (name(i) == key) {
                return true
            }
        }
        return false
    }


    // 断开连接并清空回调
    fun cleanup() {
        // Disconnects before the callbacks are cleared, so the client can still be reconnected
        // later but will report nothing until new callbacks are set.
        disconnect()
        onOpen = null
        onEvent = null
        onError = null
        onClosed = null
    }

    fun connect() {
        // Guard against opening a second stream while one is held.
        if (eventSource != null) return

        _state.value = SSEState.CONNECTING

        val requestBuilder = when (requestMethod) {
            RequestMethod.GET -> {
                // baseUrl and endpoint are joined with no separator, so one of them must carry the
                // slash.
                Request.Builder().url("$baseUrl$endpoint")
            }

            RequestMethod.POST -> {
                // 获取包含全局参数的 requestBody
                val finalRequestBody = combineGlobalParams(requestBody)

                Request.Builder()
                    .url("$baseUrl$endpoint")
                    .post(finalRequestBody)
            }
        }

        // 添加 token 请求头
        val token = AppInfoHelper.getSessionId()
        // The token header is always sent, empty when no session id exists; caller headers below
        // use addHeader too, so a "token" entry there adds a second value.
        requestBuilder.addHeader("token", token ?: "")

        // 添加headers
        headers.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        val request = requestBuilder.build()

        request.logRequest()
        println("║ SSE Mode: Streaming") // 额外标记SSE请求

        val connectStartTime = System.currentTimeMillis()
        var isFirstEvent = true

        // connectStartTime and isFirstEvent are captured per connect() call, so the first-event
        // timing restarts with each new stream.
        eventSource = EventSources.createFactory(okHttpClient).newEventSource(
            request,
            object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    retryCount = 0
                    _state.value = SSEState.CONNECTED
                    onOpen?.invoke()
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    // 首次数据接收耗时统计
                    if (AppConfig.isTestMode() && isFirstEvent) {
                        // Logs only in test mode and only for the first event of this stream.
                        AppLogger.log("首次数据接收耗时: ${System.currentTimeMillis() - connectStartTime}ms" + type)
                        isFirstEvent = false
                    }
                    onEvent?.invoke(id ?: "", type, data)
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    // With retryCount below maxRetries the state becomes RETRYING, otherwise
                    // ERROR. The disconnect() call below then clears eventSource and sets
                    // DISCONNECTED, which lets connect() run again.
                    _state.value = if (retryCount < maxRetries) {
                        SSEState.RETRYING
                    } else {
                        SSEState.ERROR
                    }
                    onError?.invoke(t)
                    disconnect()
                }

                override fun onClosed(eventSource: EventSource) {
                    _state.value = SSEState.DISCONNECTED
                    onClosed?.invoke()
                }
            }
        )
    }

    fun disconnect() {
        eventSource?.cancel()
        eventSource = null
        _state.value = SSEState.DISCONNECTED
    }

    /**
     * States published through state; RETRYING and ERROR are set only in onFailure.
     */
    enum class SSEState {
        DISCONNECTED,  // 断开连接
        CONNECTING,    // 正在连接
        CONNECTED,     // 已连接
        ERROR,         // 错误
        RETRYING       // 重试中
    }

    /**
     * 创建表单请求体的便捷方法
     */
    companion object {
        fun createFormBody(vararg params: Pair<String, String>): RequestBody {
            val builder = FormBody.Builder()
            for ((key, value) in params) {
                // Blank values are dropped: ("a","1") and ("b"," ") produce only a=1.
                if (value.isNotBlank()) {
                    builder.add(key, value)
                }
            }
            return builder.build()
        }

        /**
         * 创建JSON请求体的便捷方法
         */
        fun createJsonBody(json: String): RequestBody {
            // The string is encoded as UTF-8 and sent with a JSON media type.
            return json.toRequestBody("application/json".toMediaType())
        }
    }

    /**
     * 设置JSON事件监听器
     */
    inline fun <reified T> setOnJsonEvent(crossinline block: (T) -> Unit) {
        // Replaces any existing onEvent. Each event's data is parsed by Gson into T, null results
        // are skipped, and parse exceptions go to onError, which are lost if onError is null.
        onEvent = { _, _, data ->
            try {
                val parsed = GsonFactory.getSingletonGson().fromJson(data, T::class.java)
                if (parsed != null) {
                    block(parsed)
                }
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
