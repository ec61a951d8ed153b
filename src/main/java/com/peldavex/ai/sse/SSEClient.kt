/*
 * Opens a server-sent-events stream by posting a signed form to one fixed endpoint.
 * startSSEConnection starts a new thread and builds the body through buildFormBody, which derives
 * a daily device id and signs it with generateMD5. It then hands the request and the caller's
 * listener to OkHttp's RealEventSource, which connects on a lazily built shared client. Events and
 * failures reach the caller only through that listener.
 */
package com.peldavex.ai.sse

import android.os.Build
import android.util.Base64
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSourceListener

/**
 * SSEClient 封装类，用于手动发起 SSE 连接请求。
 */
object SSEClient {

    /**
     * Both timeouts are measured in days, so a slow or silent stream is not cut off for a full
     * day.
     */
    private const val CONNECT_TIMEOUT = 1L
    private const val READ_TIMEOUT = 1L
    private const val ENDPOINT = "test/sendToChat"
    private const val BASE_URL = "https://api.service.example/"
    private val deviceModel: String = Build.MODEL ?: "Unknown"
    private val osType: String = "Android"

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.DAYS)
            .readTimeout(READ_TIMEOUT, TimeUnit.DAYS)
            .build()
    }

    private fun buildFormBody(content: String): RequestBody {
        // 生成每天变化的设备识别码
        val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        // Base64 of the OS name, device model and yyyyMMdd date, so the id is the same all day for
        // one model and changes at the next date.
        val byte = Base64.encodeToString((osType + deviceModel + date).toByteArray(), Base64.DEFAULT)
        // Base64.DEFAULT appends a line break, and trim removes it before the id goes into the
        // form and the signature.
        val equipmentId = byte.trim()

        // 生成时间戳（秒）
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        // 生成签名
        val signContent = "$equipmentId$timestamp$content"
        // The signature is the MD5 hex of equipment id, timestamp and content, joined in that
        // order with no separator.
        val sign = generateMD5(signContent)

        // 构建 Form Body
        return FormBody.Builder()
            .add("equipment_id", equipmentId)
            .add("origin_type", osType)
            .add("timestamp", timestamp)
            .add("version", "1.0.0")
            .add("language", "zh_cn")
            .add("sign", sign)
            .add("content", content) // 添加内容参数
            .build()
    }

    private fun generateMD5(input: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(input.toByteArray())
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters.
            // %02x keeps a leading zero, so the byte 0x0a yields "0a".
            digest.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 启动 SSE 连接。
     *
     * @param content 请求的内容。
     * @param listener SSE 事件回调。
     */
    fun startSSEConnection(content: String, listener: EventSourceListener) {
        // 在后台线程执行网络操作
        Thread {
            try {
                // Building the body inside the try means an exception from it, or from connect,
                // goes to the listener instead of ending the thread unhandled.
                val requestBody = buildFormBody(content)

                val request = Request.Builder()
                    .url(BASE_URL + ENDPOINT)
                    .post(requestBody)
                    .build()

                // 创建并启动 EventSource
                val eventSource = RealEventSource(request, listener)
                eventSource.connect(okHttpClient)
            } catch (e: Exception) {
                // Failures are reported through a SafeEventSourceListener that wraps the caller's
                // listener, with the event source from createDummyEventSource and a null response.
                val safeListener = SafeEventSourceListener(listener)
                safeListener.onFailure(safeListener.createDummyEventSource(), e, null)
            }
        }.start()
    }
}
