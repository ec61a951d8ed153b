/*
 * Plays text-to-speech audio for one chat message. A toggle either replays a cached WAV file or
 * opens a streaming speech request, whose hex-encoded PCM chunks are decoded and fed to a player
 * that AudioPlayerManagerBeta2 looks up by this message's tag. Every state change goes through
 * setPlaybackState, which stores the state and then reports it to the callback on the main
 * dispatcher. The isPlaying flag decides whether a chunk starts playback or is only queued. The
 * player's listener or the cached-file playback clears that flag when playback ends.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.message.Message2.AudioAndTextMessage
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.peldavex.ai.util.ByteFileWriter
import com.peldavex.ai.util.Md5Utils
import com.tencent.bugly.crashreport.CrashReport
import app.file.FileCommonUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.peldavex.ai.util.audio.PlaybackManager

class StreamingAudioController(
    private val context: Context,
    private val scope: CoroutineScope,
    private val message: AudioAndTextMessage,
    private val bean: AiInfoApi.Bean?,
    private val lifecycleOwner: LifecycleOwner,
    private val onPlaybackStateChanged: (AudioState) -> Unit
) {
    private var playbackState: AudioState = AudioState.Idle
    private var streamApi: MiniMaxSpeechSynthesisStreamApi? = null
    /**
     * Joins the read text, both voice ids and the message id with no separator. A null bean adds
     * empty strings, so the same text, voices and id always give the same tag.
     */
    private val messageTag by lazy {
        "${message.readContent}${bean?.timbre_id ?: ""}${bean?.mix_timbre_id ?: ""}${message.id}"
    }
    private val cachePath by lazy {
        // Raw PCM is appended at this path, which has no extension. Its MD5 name keeps the path
        // stable per tag, and the converted WAV sits beside it with ".wav" added.
        FileCommonUtil.getRecordDownloadDir(context) + Md5Utils.md5Formatted(messageTag)
    }
    private val cacheFile by lazy {
        File(cachePath)
    }
    private val wavPath: String by lazy { "${cachePath}.wav" }

    private val player: StreamingAudioPlayerBeta2 by lazy { AudioPlayerManagerBeta2.getOrCreatePlayer(messageTag) }

    // 监听生命周期
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
            }
            Lifecycle.Event.ON_STOP -> {
            }
            Lifecycle.Event.ON_DESTROY -> {
            }
            else -> {}
        }
    }

    /**
     * The property's generated setter would be named setPlaying(Boolean), which clashes with the
     * explicit setPlaying method, so it gets another JVM name. Reading the flag before the init
     * block sets it would throw.
     */
    @set:JvmName("setPlayingFlag")
    private var isPlaying by Delegates.notNull<Boolean>()

    init {
        AudioPlayerManagerBeta2.setScope(scope)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        setPlaying(false)
    }

    fun handleHexChunk(hexChunk: String) {
        // Pads odd-length hex with a leading zero so it splits into whole byte pairs. For example,
        // "abc" becomes "0abc", which is two bytes.
        val data = if (hexChunk.length % 2 != 0) "0${hexChunk}" else hexChunk
        val pcmData = ByteFileWriter.hexToBytes(data)
        // Only the first chunk after the flag is cleared starts playback. Later chunks are queued
        // on the same player.
        if (!isPlaying3()) {
            startPlayback(pcmData)
        } else {
            player.enqueuePcm(pcmData)
        }
    }

    fun isPlaying3(): Boolean = isPlaying

    fun togglePlayback() {
        // The order matters. A loading or playing state means stop. A message that is already
        // loading sound is ignored. An existing WAV file is replayed. Only otherwise is a new
        // stream requested.
        when {
            playbackState == AudioState.Loading || playbackState == AudioState.Playing -> {
                stopPlayback()
            }
            message.isLoadingSound -> return
            tryPlayFromCache() -> return
            else -> startStreamingRequest()
        }
    }

    fun reportError(prefix: String, e: Exception) {
        // Collects the tag, the exception message, the stack trace and device info into one
        // report. Bugly then receives a new exception whose message starts with the prefix.
        val errorInfo = """
            === Audio Playback Error ===
            Message Tag: $messageTag            Error Message: ${e.message}            Stack Trace: ${Log.getStackTraceString(e)}            Device Info: ${getDeviceInfo()}        """.trimIndent()

        CrashReport.postCatchedException(Exception("$prefix\n$errorInfo"))
    }

    fun setPlaybackState(state: AudioState) {
        playbackState = state
        // The field changes at once, but the callback runs later on Main, so a quick run of
        // updates reaches the UI in launch order.
        scope.launch(Dispatchers.Main) { onPlaybackStateChanged(state) }
    }

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun startPlayback(pcmData: ByteArray) {
        // The flag is set before anything is queued, so chunks that arrive while the Main launch
        // is pending are enqueued instead of restarting playback.
        setPlaying(true)
        updatePlaybackState(AudioState.Playing)
        player.enqueuePcm(pcmData)
        scope.launch(Dispatchers.Main) {
            player.start()
            player.addStateListener(messageTag) { success ->
                setPlaying(false)
                // On success the state becomes Completed with this message. On any failure it goes
                // back to Idle.
                setPlaybackState(if (success) AudioState.Completed(message) else AudioState.Idle)
            }
        }
    }

    fun startStreamingRequest() {
        scope.launch {
            setPlaybackState(AudioState.Loading)
            try {
                // Only exceptions thrown while building the request land here. Errors reported
                // later by the stream arrive through the error callback in createSSEStreamApi.
                streamApi = createSSEStreamApi()
            } catch (e: Exception) {
                reportError(prefix = "SSE 请求失败", e)
                // Uses the exception message, or a localized fallback when the message is null.
                val errorMsg = e.message ?: AppApplication.getInstance().getString(R.string.common_unknown_error)
                setPlaybackState(AudioState.Error(errorMsg))
            }
        }
    }

    fun stopPlayback() {
        player.resetState()
        player.releaseTrack()
        // Clearing the reference means a later toggle opens a new request instead of reusing a
        // disconnected one.
        streamApi?.let {
            it.disconnect()
            streamApi = null
        }
        setPlaying(false)
        setPlaybackState(AudioState.Idle)
    }

    fun updatePlaybackState(state: AudioState) {
        setPlaybackState(state)
    }

    @Throws(IOException::class)
    fun writeToFile(data: ByteArray) {
        // The file is created on the calling thread, which is where the IOException can come from.
        // The append runs on IO, and each call opens its own stream in append mode.
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }
        scope.launch(Dispatchers.IO) {
            try {
                val fos = FileOutputStream(cacheFile, true)
                fos.write(data)
                fos.flush()
            } catch (e: Exception) {
                reportError("写入文件失败", e)
            }
        }
    }

    fun tryPlayFromCache(): Boolean {
        val file = File(wavPath)
        // Returns true as soon as the WAV file exists, before playback has started on IO.
        if (!file.exists()) return false
        scope.launch(Dispatchers.IO) {
            setPlaybackState(AudioState.Playing)
            setPlaying(true)
            PlaybackManager.getInstance().play(wavPath) { success ->
                setPlaying(false)
                setPlaybackState(if (success) AudioState.Completed(message) else AudioState.Idle)
            }
        }
        return true
    }

    fun convertPcmToWav() {
        scope.launch(Dispatchers.IO) {
            try {
                val success = player.convertPcmToWavAsync(cachePath, wavPath)
                // The raw PCM is deleted only after a successful conversion, so a failed
                // conversion keeps it.
                if (success) cacheFile.delete()
            } catch (e: Exception) {
                reportError("PCM 转 WAV 失败", e)
            }
        }
    }

    fun createSSEStreamApi(): MiniMaxSpeechSynthesisStreamApi {
        val api = MiniMaxSpeechSynthesisStreamApi().apply {
            setText(message.readContent)
            setTimbreId(bean?.timbre_id)
            setMixTimbreId(bean?.mix_timbre_id)
            setFormat("pcm")
            setSampleRate("44100")
        }
        // The request asks for PCM at 44100 Hz. A null chunk becomes an empty string. The
        // completion callback marks the end of the stream. The error callback sets the Error state
        // and drops the request reference.
        api.build(
            lifecycleOwner,
            { json ->
                handleHexChunk(json ?: "")
            },
            { _ ->
                player.markEndOfStream()
            },
            { error ->
                scope.launch {
                    Log.e("StreamingAudioController", "SSE 错误: $error")
                    setPlaybackState(AudioState.Error(error ?: ""))
                    streamApi = null
                }
            }
        )
        return api
    }

    fun release() {
        // stopPlayback already releases the track, so the call after it releases the track a
        // second time.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        stopPlayback()
        player.releaseTrack()
    }

    fun getDeviceInfo(): String {
        return buildString {
            append("DEVICE_INFO_PLACEHOLDER")
        }
    }
}
