/*
 * Runs two playback flows over the shared StreamingAudioPlayer. In the tagged flow, play records
 * the tag and cache path, then either hands a cached file to cacheAction or calls requestAction.
 * Hex chunks then go through playHexData, and the player's finish result is routed to the listener
 * stored under the tag. In the streaming flow, addUrl queues chunks and reports PlaybackState to
 * one state listener.
 */
package com.peldavex.ai.util.audio.streaming

import android.content.Context
import app.file.FileCommonUtil
import com.peldavex.ai.util.Md5Utils
import java.io.File

/**
 * 播放控制
 */
class AudioPlaybackManager(val context: Context) {

    companion object {

        const val TAG = "AudioPlaybackManager"
        /**
         * Kept in the companion, so every instance, including each new one from getInstance,
         * shares one tag-to-listener map; a repeated tag replaces the earlier listener.
         */
        private val listeners = mutableMapOf<String, (Boolean) -> Unit>()

        /**
         * Builds a new manager on each call rather than reusing one.
         */
        fun getInstance(context: Context) : AudioPlaybackManager {
            return AudioPlaybackManager(context)
        }
    }

    var tag : String? = null
        private set
    var path : String? = null
        private set
    private var primaryFile: File? = null
    private var secondaryFile: File? = null
    private var paused: Boolean = false


    fun addListener(tag: String, listener: (Boolean) -> Unit) {
        listeners[tag] = listener
    }

    fun removeListener(tag: String) {
        listeners.remove(tag)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun getCachePath(key: String): String{
        return FileCommonUtil.getRecordDownloadDir(context)+ Md5Utils.md5Formatted(key)
    }

    fun play(
        tag: String,
        soundKey: String,
        cacheAction: (String) -> Unit,
        requestAction: () -> Unit) {

        paused = false
        this.tag =tag

        val cachePath = getCachePath(soundKey)
        path = cachePath
        path?.let {

            // Only a file that exists and has more than 0 bytes counts as cached; an empty file
            // leads to requestAction.
            val file = File(it)

            // Set before either action runs so the player's finish result reaches invokeListener,
            // falling back to "default" if tag is null.
            StreamingAudioPlayer.setTagListener(this.tag ?: "default"){
                invokeListener(it)
            }

            // 需要下载
            if (file.exists() && file.length() > 0) {

                cacheAction(file.path)
            } else {
                requestAction()
            }
        }

    }

    private fun invokeListener(success: Boolean) {

        path?.let {
            // The listener is looked up by the current tag at finish time, so a later play with
            // another tag redirects the result.
            tag?.let { it1 -> listeners[it1]?.invoke(success) }
        }
    }

    fun stopPlayback() {
        StreamingAudioPlayer.requestStop()
    }

    fun pausePlayback() {
        // Setting paused keeps playHexData from restarting the player as more chunks arrive.
        paused = true
        StreamingAudioPlayer.reset()
    }

    fun resumePlayback() {
        paused = false
        if (!StreamingAudioPlayer.isPlaying()){
            StreamingAudioPlayer.start()
        }
    }

    fun releasePlayer() {
        paused = true
        StreamingAudioPlayer.stop()
    }

    fun playHexData(hexData: String?, startAction: () -> Unit) {

        if (hexData.isNullOrEmpty()){
            return
        }
        // Until play has set path, chunks are dropped here.
        path?.let {
            StreamingAudioPlayer.playHexData(hexData)
            // startAction runs just before start, and only when the player is idle and not paused;
            // otherwise the chunk is only queued.
            if (!StreamingAudioPlayer.isPlaying() && !paused) {

                startAction()
                StreamingAudioPlayer.start()
            }
        }
    }

    fun isPlaying(): Boolean {
        return StreamingAudioPlayer.isPlaying()
    }

    private var playbackStateListener: ((PlaybackState) -> Unit)? = null

    /** True once a streamed chunk has started the player; cleared by [stop]. */
    var isPrepared: Boolean = false
        private set

    /** Receives PLAYING when streamed speech starts, then COMPLETED or ERROR when it ends. */
    fun setOnPlaybackStateListener(listener: (PlaybackState) -> Unit) {
        playbackStateListener = listener
    }

    /**
     * Queues one hex-encoded PCM chunk of streamed speech. The first chunk while idle starts the
     * player and reports PLAYING; the end of playback reports COMPLETED (or ERROR on a reset).
     */
    fun addUrl(hexData: String) {
        if (hexData.isEmpty()) return
        StreamingAudioPlayer.playHexData(hexData)
        // Unlike playHexData, this does not check paused.
        if (!StreamingAudioPlayer.isPlaying()) {
            isPrepared = true
            StreamingAudioPlayer.setTagListener(TAG) { success ->
                playbackStateListener?.invoke(if (success) PlaybackState.COMPLETED else PlaybackState.ERROR)
            }
            StreamingAudioPlayer.start()
            playbackStateListener?.invoke(PlaybackState.PLAYING)
        }
    }

    /** Stops streamed playback and drops the prepared flag; no listener is notified. */
    fun stop() {
        isPrepared = false
        StreamingAudioPlayer.stop()
    }

    fun onCacheFile(data: File) {
    }


}
