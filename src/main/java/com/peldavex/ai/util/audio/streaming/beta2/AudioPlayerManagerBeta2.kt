/*
 * Keeps one streaming audio player per message tag and lets only one tag play at a time: playData
 * tears down the previous tag's player, queues the PCM bytes on an IO coroutine, then starts
 * playback on the main thread. Message and API caches keyed by the same tags sit alongside and are
 * emptied by stopAll. setScope must run before any player is created, since scope is lateinit. A
 * shared stopRequested flag lets stop, stopAll and release keep a queued start from firing.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.util.Log
import app.chat.message.Message2
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.peldavex.ai.util.ByteFileWriter
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AudioPlayerManagerBeta2 {


    private var currentTag: String? = null
    private lateinit var scope: CoroutineScope
    private var stopRequested = false
    private val players = ConcurrentHashMap<String, StreamingAudioPlayerBeta2>()

    // 缓存
    private val messageCache = ConcurrentHashMap<String, Message2.AudioAndTextMessage>()
    private val apiCache = ConcurrentHashMap<String, MiniMaxSpeechSynthesisStreamApi?>()
    private var state: AudioState = AudioState.Idle

    fun getMessageCache() = messageCache

    fun getOrPutMessage(tag: String, message: Message2.AudioAndTextMessage): Message2.AudioAndTextMessage {
        // On a miss, putIfAbsent returns the entry another thread stored first, or null if ours
        // went in, so callers share one stored instance per tag.
        return messageCache[tag] ?: messageCache.putIfAbsent(tag, message) ?: message
    }
    fun getOrCreatePlayer(tag: String): StreamingAudioPlayerBeta2 {
        // Throws if setScope has not been called yet, because scope is lateinit.
        return players.getOrPut(tag) { StreamingAudioPlayerBeta2(scope) }
    }

    fun getOrPutApi(tag: String, api: MiniMaxSpeechSynthesisStreamApi?): MiniMaxSpeechSynthesisStreamApi? {
        return apiCache[tag] ?: apiCache.putIfAbsent(tag, api) ?: api
    }

    // 任一播放器正在播放时返回 true
    val isActive: Boolean
        get() {
            var active = false
            // An empty map gives false; otherwise true if any registered player reports playing.
            for ((_, player) in players) {
                if (player.isPlaying()) active = true
            }
            return active
        }

    fun getApiCache() = apiCache

    fun getState() = state

    fun setState(state: AudioState) {
        this.state = state
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun playBase64(tag: String, base64: String?, startAction: () -> Unit) {
        if (base64.isNullOrEmpty()) return
        // The string is decoded with hexToBytes, so it is read as hex text.
        val audioBytes = ByteFileWriter.hexToBytes(base64)
        playData(tag, audioBytes, startAction)
    }

    fun playData(tag: String, data: ByteArray, startAction: () -> Unit) {
        val player = getOrCreatePlayer(tag)
        // Locking on the object serializes tag switching and launching between callers; the
        // launched coroutine runs outside the lock.
        synchronized(AudioPlayerManagerBeta2) {
            // 停止当前正在播放的其他消息
            currentTag?.let { current ->
                if (current != tag) {
                    // The previous tag's player is reset, released and dropped, so a later call
                    // for that tag builds a fresh one.
                    players[current]?.resetState()
                    players[current]?.releaseTrack()
                    players.remove(current)
                }
            }

            this.scope.launch(Dispatchers.IO) {
                try {
                    // Clearing the flag re-arms playback; a stop that lands before the main-thread
                    // check still blocks the start.
                    stopRequested = false
                    player.enqueuePcm(data)

                    withContext(Dispatchers.Main) {
                        // 再次检查是否应该继续播放
                        if (!player.isPlaying() && !stopRequested) {
                            startAction()
                            player.start()
                        }
                        currentTag = tag
                    }
                } catch (e: Exception) {
                    reportError("播放失败", e, tag)
                }
            }
        }
    }

    fun stop(tag: String) {
        stopRequested = true

        val player = players[tag]
        player?.releaseTrack()
        players.remove(tag)
        if (currentTag == tag) currentTag = null
    }

    fun stopAll() {
        stopRequested = true
        for ((_, player) in players) {
            // Each player is marked as ended before its track is released.
            player.markEndOfStream()
            player.releaseTrack()
        }
        players.clear()

        // 清理缓存
        clearMessages()
        clearApis()
        clearCurrentTag()
    }

    fun clearMessages() = messageCache.clear()
    fun clearApis() = apiCache.clear()

    fun clearCurrentTag() {
        currentTag = null
    }

    fun hasCurrentTag() = currentTag != null

    fun pause(tag: String) {
        // Only the listener registered under this tag is removed; playback state is not touched
        // here.
        players[tag]?.removeStateListener(tag)
    }

    fun addListener(tag: String, listener: (Boolean) -> Unit) =
        getOrCreatePlayer(tag).addStateListener(tag, listener)

    //释放资源
    fun release(tag: String) {
        stopRequested = true

        // Unlike stop, the player is reset but stays in the map for reuse.
        players[tag]?.resetState()
        if (currentTag == tag) currentTag = null
    }


    private fun reportError(message: String, e: Exception, tag: String?) {
        val report = ("\n            === Audio Playback Error ===\n            Message Tag: $tag" +
                "            Error Message: ${e.message}" +
                "            Stack Trace: ${Log.getStackTraceString(e)}" +
                "            Device Info: ${getDeviceInfo()}        ").trimIndent()

        // The report is wrapped in a new Exception so Bugly records it as a caught error.
        CrashReport.postCatchedException(Exception("$message\n$report"))
    }

    private fun getDeviceInfo(): String {
        return "DEVICE_INFO_PLACEHOLDER"
    }


}
