/*
 * Provides helpers for chat message lists, request logging and hex output. findLastSentMessage and
 * markLastAudioMessage both pick the last SENT audio-and-text message, but the first matches on
 * class alone while the second also requires type AUDIO_AND_TEXT. Neither helper changes the list
 * it is given. logRequest only reads the request, and only when AppConfig.isTestMode() is true.
 */
package com.peldavex.ai.extendedfunction

import app.chat.message.Message2
import com.peldavex.ai.other.AppConfig
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import okhttp3.Request
import okio.Buffer

// 查找最后一条已发送的音频文本消息
fun List<Message2>.findLastSentMessage(): Message2.AudioAndTextMessage? {
    // The scan runs from the end, so the first match found is the last SENT audio message.
    for (i in indices.reversed()) {
        val msg = this[i]
        if (msg is Message2.AudioAndTextMessage && msg.status == MessageStatus.SENT) {
            return msg
        }
    }
    // An empty list, or one with no SENT audio message, gives null.
    return null
}

fun Request.logRequest(tag: String = "Network") {
    // Outside test mode nothing is read or printed.
    if (!AppConfig.isTestMode()) return

    // The body is written into a buffer and decoded as UTF-8; a request with no body prints
    // "null".
    val body = this.body?.let { requestBody ->
        Buffer().use { buffer ->
            // 将请求体写入缓冲区后读取
            requestBody.writeTo(buffer)
            // readUtf8 drains the buffer, and the use block then closes it.
            buffer.readUtf8() // 读取请求体内容
        }
    }

    // Headers print one per line as name: value, and every body line gets the ║ prefix from
    // prependIndent.
    println("""
        ╔══════════════════════════════
        ║ [$tag] Request Debug
        ╟──────────────────────────────
        ║ URL: $url
        ║ Method: $method
        ║ Headers:
        ${headers.joinToString("\n") { "║   ${it.first}: ${it.second}" }}
        ║ Body: 
        ${body?.prependIndent("║   ") ?: "║   null"}
        ╚══════════════════════════════
    """.trimIndent())
}

/**
 * Returns the list unchanged when no SENT audio message exists. Otherwise, among AUDIO_AND_TEXT
 * items only the last SENT one gets isLatestAiReply = true. For example, with SENT audio at 0 and 2,
 * index 2 is true and index 0 is false.
 */
fun List<Message2>.markLastAudioMessage(): List<Message2> {
    // -1 means none found; each match overwrites it, so the loop ends on the last match.
    var lastAudioIndex = -1
    forEachIndexed { index, message ->
        if (message.type == MessageType.AUDIO_AND_TEXT &&
            message is Message2.AudioAndTextMessage &&
            message.status == MessageStatus.SENT
        ) {
            lastAudioIndex = index
        }
    }

    // Returning this keeps the same list instance when nothing needs flagging.
    return if (lastAudioIndex == -1) this
    else mapIndexed { index, message ->
        if (message.type == MessageType.AUDIO_AND_TEXT) {
            // Relies on every AUDIO_AND_TEXT item being an AudioAndTextMessage.
            message as Message2.AudioAndTextMessage
            // copy builds a new message, so the input list's objects keep their old flag.
            message.copy(
                isLatestAiReply = index == lastAudioIndex
            )
        } else {
            // Other types pass through as the same objects.
            message
        }
    }
}

/**
 * Two lowercase hex digits per byte, so [0x0A, -1] gives "0aff".
 */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
