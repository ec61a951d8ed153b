/*
 * Streams synthesized speech audio over server-sent events. Callers set request fields with the
 * chained setters, then build() sends them as a form body to the ai/miniMaxSpeechSynthesisStream
 * endpoint through EnhancedLifecycleAwareSSEClient, bound to a LifecycleOwner, and connects.
 * "message" events are parsed into Bean: audio chunks with status 1 go to onAudio, and status 2
 * goes to onComplete; "error" events and client failures go to onError. A flag shared by both
 * handlers drops later messages once a final event is seen.
 */
package com.peldavex.ai.sse.api

import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import com.peldavex.ai.sse.SSEData
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.internal.http2.StreamResetException

class MiniMaxSpeechSynthesisStreamApi() {

    private var text: String? = null
    private var timbre_id: String? = null
    private var mix_timbre_id: String? = null
    private var format: String? = null
    private var sample_rate: String? = null
    private var bitrate: String? = null
    private var channel: String? = null
    private var sseClient: EnhancedLifecycleAwareSSEClient? = null

    /**
     * Returns null on malformed JSON after reporting the exception to Bugly, so a bad chunk is
     * skipped instead of ending the stream.
     */
    private fun parseSSEData(data: String): Bean? {
        return try {
            GsonFactory.getSingletonGson()
                .fromJson(data, Bean::class.java)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    private fun parseSSEError(data: String): SSEData? {
        return try {
            GsonFactory.getSingletonGson()
                .fromJson(data, SSEData::class.java)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            null
        }
    }

    /**
     * 构建 SSE 客户端
     * @param lifecycleOwner 生命周期所有者
     * @param onComplete 回调函数, 参数为音频数据
     */
    fun build(
        lifecycleOwner: LifecycleOwner,
        onAudio: (audio: String?) -> Unit,
        onComplete: (audio: String?) -> Unit,
        onError: (String) -> Unit
    ) {
        // Null fields become empty strings, so every key is sent on each request even when its
        // setter was never called.
        val requestBodyData = arrayOf(
            "text" to (text.orEmpty()),
            "timbre_id" to (timbre_id.orEmpty()),
            "mix_timbre_id" to (mix_timbre_id.orEmpty()),
            "format" to (format.orEmpty()),
            "sample_rate" to (sample_rate.orEmpty()),
            "bitrate" to (bitrate.orEmpty()),
            "channel" to (channel.orEmpty())
        )
        val requestBody = EnhancedLifecycleAwareSSEClient.createFormBody(*requestBodyData)
        val baseUrl = EasyConfig.getInstance().getServer().host
        // Each build() replaces the stored client, so disconnect() and getSSEClient() only reach
        // the one made last.
        sseClient = EnhancedLifecycleAwareSSEClient(
            lifecycleOwner = lifecycleOwner,
            baseUrl = baseUrl,
            endpoint = "ai/miniMaxSpeechSynthesisStream",
            requestBody = requestBody
        )
        // Captured by both handlers below; it starts false on each build(), because every build()
        // creates its own local.
        var hasFinal = false
        sseClient?.onEvent = onEvent@{ _, type, data ->
            when (type) {
                "done", "data" -> {
                    if (hasFinal) return@onEvent
                    hasFinal = true
                }

                "message" -> {
                    if (hasFinal) return@onEvent
                    val streamData = parseSSEData(data)
                    /// 响应数据
                    val responseData = streamData?.data
                    /// 消息状态
                    val messageStatus = responseData?.status
                    // Example: {"data":{"status":1,"audio":"ab"}} calls onAudio("ab"); status 2
                    // calls onComplete even if audio is null or empty; status 0, a missing data
                    // object or a parse failure does nothing and leaves hasFinal false.
                    if (messageStatus == 2) {
                        onComplete(responseData?.audio)
                        hasFinal = true
                    } else if (messageStatus == 1) {
                        val audio = responseData?.audio
                        if (audio.isNullOrEmpty()) return@onEvent
                        onAudio(audio)
                    }
                }

                "error" -> {
                    // Unlike message events, this branch ignores hasFinal, so an error arriving
                    // after completion still reaches onError.
                    val errorData = parseSSEError(data)
                    val errorMessage = errorData?.message ?: AppApplication.getContext()
                        .getString(R.string.toast_request_error)
                    onError(errorMessage)
                    hasFinal = true
                }
            }
        }
        sseClient?.onError = { throwable ->
            // 处理异常
            if (throwable is StreamResetException) {
                onError("CANCEL")
            } else {
                val errorMessage =
                    throwable?.message ?: AppApplication.getContext()
                        .getString(R.string.toast_request_error)
                onError(errorMessage)
            }
            hasFinal = true
        }
        // Runs last, after both handlers are assigned on the new client.
        sseClient?.connect()
    }

    fun disconnect() {
        sseClient?.disconnect()
    }

    fun getSSEClient(): EnhancedLifecycleAwareSSEClient? {
        return sseClient
    }

    /**
     * Each setter returns this for chaining and only affects requests made by a later build().
     */
    fun setBitrate(bitrate: String?): MiniMaxSpeechSynthesisStreamApi {
        this.bitrate = bitrate
        return this
    }

    fun setChannel(channel: String?): MiniMaxSpeechSynthesisStreamApi {
        this.channel = channel
        return this
    }

    fun setFormat(format: String?): MiniMaxSpeechSynthesisStreamApi {
        this.format = format
        return this
    }

    fun setMixTimbreId(mix_timbre_id: String?): MiniMaxSpeechSynthesisStreamApi {
        this.mix_timbre_id = mix_timbre_id
        return this
    }

    fun setSampleRate(sample_rate: String?): MiniMaxSpeechSynthesisStreamApi {
        this.sample_rate = sample_rate
        return this
    }

    fun setText(text: String?): MiniMaxSpeechSynthesisStreamApi {
        this.text = text
        return this
    }

    fun setTimbreId(timbre_id: String?): MiniMaxSpeechSynthesisStreamApi {
        this.timbre_id = timbre_id
        return this
    }

    /**
     * 响应数据
     */
    data class Bean(
        var base_resp: BaseResp? = BaseResp(),
        var data: Data? = Data(),
        var trace_id: String? = ""
    )

    /**
     * 基础响应数据
     */
    data class BaseResp(
        var status_code: Int? = 0,
        var status_msg: String? = ""
    )

    /**
     * 数据
     */
    data class Data(
        var audio: String? = "",
        var ced: String? = "",
        /// 音频文本的合成状态：1合成中；2合成完成
        var status: Int? = 0
    )
}
