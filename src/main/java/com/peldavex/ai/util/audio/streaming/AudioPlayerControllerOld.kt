/*
 * Plays a message's audio as a WAV file through PlaybackManager and maps its finish to
 * PlaybackState callbacks: COMPLETED on success, ERROR otherwise. play uses an existing
 * cachePath.wav or else reports LOADING. playFromCache and playStreamingAudio first convert PCM
 * (the given path or its .temp file) into a .wav next to it. appendBytes and finalizeTempFile grow
 * and rename a .temp file, and stop halts PlaybackManager and drops the callback stored by play.
 */
package com.peldavex.ai.util.audio.streaming

import android.content.Context
import app.file.FileCommonUtil
import com.peldavex.ai.util.audio.PlaybackManager
import java.io.File
import java.io.FileOutputStream

/**
 *  播放控制器
 */
class AudioPlayerControllerOld {

    private val stateListeners = mutableMapOf<String, (PlaybackState) -> Unit>()

    // 核心播放逻辑
    suspend fun play(context: Context, messageId: String, audioUrl: String, onStateChanged: (PlaybackState) -> Unit) {
        stateListeners[messageId] = onStateChanged
        val cachePath = AudioPlaybackManager.getInstance(context).getCachePath(messageId)

        val useSuc = FileCommonUtil.isFileExists(cachePath+".wav")
        if (useSuc) {
            onStateChanged(PlaybackState.PLAYING)
            PlaybackManager.getInstance().play(cachePath + ".wav") { success ->
                onStateChanged(if (success) PlaybackState.COMPLETED else PlaybackState.ERROR)
            }
        } else {
            showLoading(messageId, cachePath, onStateChanged)
        }
    }

    fun appendBytes(filePath: String, bytes: ByteArray) {
        // Opens in append mode and closes after each write, so repeated calls grow one file chunk
        // by chunk.
        FileOutputStream(filePath, true).use { out ->
            out.write(bytes)
        }
    }

    fun finalizeTempFile(messageId: String) {

        // Paths are built from messageId alone, with .temp renamed to .wav; an existing .wav is
        // deleted first so the name is free.
        val srcFile = File("$messageId.temp")
        val desFile = File("$messageId.wav")
        if (srcFile.exists()) {
            if (desFile.exists()) {
                desFile.delete()
            }
            srcFile.renameTo(desFile)
        }
    }

    suspend fun playFromCache(tag: String, path: String, onStateChanged: (PlaybackState) -> Unit) {

        onStateChanged(PlaybackState.LOADING)
        val suc = StreamingAudioPlayer.convertPcmToWavAsync(path, "$path.wav")
        if (suc) {
            onStateChanged(PlaybackState.PLAYING)
            PlaybackManager.getInstance().play("$path.wav") { success ->
                onStateChanged(if (success) PlaybackState.COMPLETED else PlaybackState.ERROR)
            }
        } else {
            // Example: a failed conversion reports LOADING, then ERROR, deletes the source, then
            // reports LOADING again via showLoading.
            onStateChanged(PlaybackState.ERROR)
            // 删除损坏缓存
            File(path).delete()
            showLoading(tag, path, onStateChanged)
        }
    }

    suspend fun playStreamingAudio(filePath: String, onStateChanged: (PlaybackState) -> Unit) {

        // A failed conversion reports no state, leaving the caller at its last one.
        val suc = StreamingAudioPlayer.convertPcmToWavAsync("$filePath.temp", "$filePath.wav")
        if (suc) {
            onStateChanged(PlaybackState.PLAYING)
            PlaybackManager.getInstance().play("$filePath.wav") { success ->
                onStateChanged(if (success) PlaybackState.COMPLETED else PlaybackState.ERROR)
            }
        }
    }


    fun showLoading(messageId: String, cachePath: String, onStateChanged: (PlaybackState) -> Unit) {
        onStateChanged(PlaybackState.LOADING)
    }

    fun stop(tag: String) {
        // 停止播放并清理资源
        PlaybackManager.getInstance().stop()
        stateListeners.remove(tag)

    }
}
