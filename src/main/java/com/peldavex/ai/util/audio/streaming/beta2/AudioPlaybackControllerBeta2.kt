/*
 * Streams hex-encoded PCM audio for one chat message. Each chunk is decoded, appended to a cache
 * file, and then either starts playback or is queued on the player. The cache path comes from the
 * message text, timbre id and message id, so the same message and voice map to the same file. A
 * state listener, registered once playback starts, clears the playing flag; when the player
 * drains, it converts the PCM file to WAV. A lifecycle observer is attached at construction and is
 * detached only by release.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.chat.message.Message2.AudioAndTextMessage
import app.file.FileCommonUtil
import com.peldavex.ai.sse.AiInfo
import com.peldavex.ai.util.ByteFileWriter
import com.peldavex.ai.util.Md5Utils
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioPlaybackControllerBeta2(
    private val context: Context,
    private val scope: CoroutineScope,
    private val messageItem: AudioAndTextMessage,
    private val aiInfo: AiInfo?,
    private val lifecycleOwner: LifecycleOwner
) {
    private var currentCacheKey: String? = null
    private val playing = AtomicBoolean(false)
    private var writeJob: Job? = null
    private var fileWriteJob: Job? = null
    private var playJob: Job? = null
    private var wavFile: File? = null




    // 缓存键与缓存文件路径
    private val cacheKey: String by lazy {
        // Plain concatenation, for example content "hi", timbre "t1" and id "7" give "hit17"; this
        // key also names the player and the listener.
        messageItem.readContent + (aiInfo?.timbre_id ?: "") + messageItem.id
    }

    private val cachePath: String by lazy {
        // The directory and hash are joined directly, with no separator added here.
        FileCommonUtil.getRecordDownloadDir(context) + Md5Utils.md5Formatted(cacheKey)
    }

    // 播放器实例
    private val player: StreamingAudioPlayerBeta2 by lazy {
        // Looked up by cacheKey, so the player is tied to this message and voice.
        AudioPlayerManagerBeta2.getOrCreatePlayer(cacheKey)
    }
    // 生命周期观察者
    private val lifecycleObserver = AudioLifecycleObserverBeta2(player, cacheKey)

    init {
        // Registering in init attaches the observer as soon as the controller exists; release must
        // run to remove it.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /** 检查缓存是否存在 */
    fun checkAndPlayFromCache(): Boolean {
        if (File(cachePath).exists()) {
            scope.launch(Dispatchers.IO) {
            }
            return true
        }
        return false
    }

    /** PCM转WAV */
    private fun convertPcmToWav() {
        scope.launch(Dispatchers.IO) {
            val pcmPath = cachePath
            // The WAV sits beside the PCM with a ".wav" suffix, and the PCM is deleted only when
            // the conversion reports success.
            val wavPath = "$pcmPath.wav"

            // 转换PCM到WAV
            val success = player.convertPcmToWavAsync(pcmPath, wavPath)

            if (success) {
                // 删除临时PCM文件
                File(pcmPath).delete()
            }
        }
    }
    /** 释放资源 */
    fun release() {
        // The observer is removed before the jobs are cancelled and the track released.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        writeJob?.cancel()
        playJob?.cancel()
        player.releaseTrack()
    }

    fun reportError(msg: String, e: Exception) {
        val crashMessage = """
            === Audio Playback Error ===
            Message Tag: ${cacheKey}            Error Message: ${e.message}            Stack Trace: ${Log.getStackTraceString(e)}            Device Info: ${getDeviceInfo()}        """.trimIndent()

        // 将错误信息上报，包括自定义的 deviceInfo 和错误信息
        CrashReport.postCatchedException(Exception("$msg\n$crashMessage"))
    }

    // 获取设备信息
    fun getDeviceInfo(): String {
        return "DEVICE_INFO_PLACEHOLDER"
    }

    fun startFromCache() {
          if (checkAndPlayFromCache()) {
              // 使用缓存播放
              return
          }

        // 缓存未命中时的处理逻辑
        onCacheMiss()
    }

    private fun onCacheMiss() {
    }

    fun startPlayback(cacheData:ByteArray) {
        // 如果正在播放，直接返回（避免重复启动）
        if (playing.get()) return

        // 正常音频流播放. The reset comes first: it tells the previous playback's listener
        // "stopped", which clears playing.
        player.reset()
        // Set synchronously, so a chunk arriving before the Main block runs is enqueued instead of
        // starting a second playback.
        playing.set(true)  // 标记为播放状态
        // The first chunk is queued before start, so the player has data as soon as it runs.
        player.enqueuePcm(cacheData)

        writeJob = scope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.Main) {
                    player.start()  // 启动底层播放器
                    currentCacheKey = cacheKey
                    playing.set(true)  // 更新状态
                    // 添加播放结束监听器
                    player.addStateListener(cacheKey) { draining ->
                        playing.set(false)  // 播放结束，更新状态
                        // Conversion happens only when the listener reports draining, not on every
                        // stop.
                        if (draining) {
                            convertPcmToWav()  // 转换PCM到WAV
                        }
                    }

                }
            } catch (e: Exception) {
                reportError("播放失败", e)  // 上报错误
            }
        }
    }

    @Throws(IOException::class)
    fun writeToFile(data: ByteArray) {
        // The cache file is created on the first chunk and reused for all later ones.
        if (wavFile == null) {
            val cacheFile = File(cachePath)
            if (!cacheFile .exists()) cacheFile .createNewFile()
            wavFile = cacheFile
        }

        // Each write joins the previous write job, so chunks are appended in call order even
        // though each runs in its own IO coroutine.
        val previousWrite = fileWriteJob
        fileWriteJob = scope.launch(Dispatchers.IO) {
            previousWrite?.join()
            try {
                FileOutputStream(wavFile, true).use { fos ->
                    fos.write(data)
                    fos.flush()
                }
            } catch (e: Exception) {
                reportError("写入文件失败", e)
            }
        }

    }

    @Throws(IOException::class)
    fun appendHexAudio(hex: String) {
        var fixedHex = hex
        // An odd-length string gets a leading zero, for example "abc" becomes "0abc", four digits
        // that form whole byte pairs.
        if (fixedHex.length % 2 != 0) {
            fixedHex = "0$fixedHex"
        }
        val data = ByteFileWriter.hexToBytes(fixedHex)
        // Writing before playback means the disk copy holds every chunk, including the one that
        // starts playback.
        writeToFile(data)
        if (!playing.get()) { // 注意这里判断是否正在播放,如果没有播放就开始播放(第一次调用才播放),保证连续插入播放
            startPlayback(data)
        } else {
            // Later chunks go onto the already running player's queue.
            player.enqueuePcm(data)
        }
    }
}
