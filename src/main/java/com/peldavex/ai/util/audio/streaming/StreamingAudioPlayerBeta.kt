/*
 * Streams raw 16-bit mono PCM at 44100 Hz through one AudioTrack held by this singleton. Callers
 * push byte chunks or hex strings into a blocking queue, and startPlayback launches an IO
 * coroutine that creates the track and drains the queue until it runs dry, is paused, released or
 * stopped. Atomic flags, a lock around creating and releasing the track, and two listener
 * collections are shared by the caller threads and that coroutine. Progress listeners receive
 * seconds of audio written so far. Completion listeners receive false from stopPlayback and true
 * when the drain loop ends by itself. The object also turns PCM files into WAV files, deletes
 * cached files and posts error context to Bugly.
 */
package com.peldavex.ai.util.audio.streaming

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import app.file.FileCommonUtil
import app.video.cache.AppContextHolder
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.util.ByteFileWriter
import com.peldavex.ai.util.Md5Utils
import com.tencent.bugly.crashreport.CrashReport
import logging.AppLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object StreamingAudioPlayerBeta {
    private const val SAMPLE_RATE = 44100
    private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO
    private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

    /**
     * Only initAudioTrack assigns this and only releaseResources clears it, both under lock;
     * writeToAudioTrack reads it without the lock into a local copy.
     */
    @Volatile
    private var audioTrack: AudioTrack? = null

    /**
     * The coroutine of the current drain loop; resumePlayback checks whether it is cancelled or
     * completed before starting a new one.
     */
    private var playbackJob: Job? = null
    /**
     * Set by the compareAndSet in startPlayback and cleared by stopPlayback or
     * notifyPlaybackComplete, so at most one drain loop is started per session.
     */
    private val isPlaying = AtomicBoolean(false)
    private val isPaused = AtomicBoolean(false)
    /**
     * Once true, initAudioTrack creates no track and releaseResources does nothing, until
     * startPlayback resets it.
     */
    private val isReleased = AtomicBoolean(false)
    private val lock = Any()

    /**
     * Created without a capacity, so offer does not block.
     */
    private val audioQueue: BlockingQueue<ByteArray> = LinkedBlockingQueue()

    private val progressListeners = mutableListOf<(Double) -> Unit>()

    /**
     * Total bytes written since the last startPlayback, used to compute progress in seconds.
     */
    private val bytesPlayed = AtomicLong(0)


    /**
     * Keyed by tag, so adding a second listener with the same tag replaces the first.
     */
    private val playbackCompleteListeners = mutableMapOf<String, (Boolean) -> Unit>()

    /**
     * 添加一个播放完成的监听器。
     * @param tag 标签，用于标识监听器。
     * @param listener 监听器，当播放完成或出错时调用。
     */
    fun addPlaybackCompleteListener(tag: String, listener: (Boolean) -> Unit) {
        playbackCompleteListeners[tag] = listener
    }


    fun addProgressListener(listener: (Double) -> Unit) {
        // Duplicates are allowed; each entry is called once for every chunk written.
        progressListeners.add(listener)
    }

    /**
     * 删除指定 key 对应的缓存文件（文件名为 key 的 MD5）。
     * @param context 上下文，用于获取下载目录。
     * @param key 缓存文件的 key。
     */
    fun deleteCachedFile(context: Context, key: String) {
        val downloadDir = FileCommonUtil.getRecordDownloadDir(context)
        val encryptFileName = Md5Utils.md5Formatted(key)
        // The hashed name is appended to the directory string with no separator added between
        // them.
        val tempFileName = "$downloadDir$encryptFileName"
        val file = File(tempFileName)
        if (file.exists()) {
            file.delete()
        }
    }

    private fun deleteTempFiles(context: Context) {
        val downloadDir = File(FileCommonUtil.getRecordDownloadDir(context))
        if (!downloadDir.exists() || !downloadDir.isDirectory) return

        // Only direct children ending in ".temp" are deleted, without recursion; a null listing
        // deletes nothing.
        downloadDir.listFiles()?.forEach { file ->
            if (file.name.endsWith(".temp")) {
                file.delete()
            }
        }
    }


    /**
     * 清除播放完成的监听器。
     */
    fun clearPlaybackCompleteListeners() {
        playbackCompleteListeners.clear()
    }

    /**
     * 移除指定标签的播放完成监听器。
     * @param tag 要移除的监听器的标签。
     */
    fun removePlaybackCompleteListener(tag: String) {
        playbackCompleteListeners.remove(tag)
    }

    /**
     * 通知所有播放结束的监听器，播放已结束或发生错误。
     * @param success 表示播放是否成功完成。
     */
    private fun notifyPlaybackComplete(success: Boolean) {
        // The flag is cleared before listeners run, so a listener that calls startPlayback can
        // begin a new session.
        isPlaying.set(false)
        playbackCompleteListeners.forEach { (tag, listener) ->
            try {
                listener(success)
            } catch (error: Exception) {
                AppLogger.error(error, "Listener failed for $tag")
                reportError("PlaybackCompleteListenerFailure", error)
            }
        }
    }

    /**
     * 报告错误到错误跟踪系统，如果处于测试模式则仅打印错误信息。
     * @param tag 错误标签，用于标识错误类型。
     * @param throwable 产生的异常，用于错误追踪。
     */
    private fun reportError(tag: String, throwable: Throwable) {
        // In test mode the error is only logged and nothing is posted.
        if (AppConfig.isTestMode()) {
            AppLogger.error(throwable, "Error reported to Bugly: $tag")
            return
        }

        try {
            val deviceInfo = getDeviceInfo()
            val errorContext = buildString {
                append("发生时间: ${System.currentTimeMillis()}\n")
                append("错误标签: $tag\n")
                append("$deviceInfo\n")
                // The queue size and flags are captured at the moment of the report, not at the
                // moment of the failure.
                append("缓冲区大小: ${audioQueue.size}\n")
                append("当前播放状态: ${isPlaying.get()}\n")
                append("当前暂停状态: ${isPaused.get()}\n")
                append("当前释放状态: ${isReleased.get()}\n")
            }
            CrashReport.postCatchedException(Exception("Debug Info - $errorContext", throwable))
        } catch (e: Exception) {
            AppLogger.error(e, "Failed to report error to Bugly")
        }
    }

    private fun getRomName(): String {
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        // Conditions are checked in order on the lowercased brand and the first substring match
        // wins, e.g. "Xiaomi" gives "MIUI".
        val romName = when {
            brand.contains("xiaomi") -> "MIUI"
            brand.contains("huawei") -> "EMUI"
            brand.contains("meizu") -> "Flyme"
            brand.contains("oppo") -> "ColorOS"
            brand.contains("vivo") -> "Funtouch OS"
            brand.contains("samsung") -> "One UI"
            brand.contains("sony") -> "Xperia UI"
            brand.contains("htc") -> "HTC Sense"
            brand.contains("lg") -> "LG UX"
            brand.contains("google") -> "Pixel Experience"
            else -> "AOSP / Unknown"
        }
        return romName
    }

    private fun getDeviceInfo(): String {
        // Any failure here, such as getPackageInfo throwing, yields a short message string
        // instead, so reportError still posts.
        return try {
            val deviceInfo = StringBuilder()

            // 设备硬件信息
            with(deviceInfo) {
                append("Device Info:\n")
                append("MODEL: ${Build.MODEL}\n")
                append("BRAND: ${Build.BRAND}\n")
                append("MANUFACTURER: ${Build.MANUFACTURER}\n")
                append("PRODUCT: ${Build.PRODUCT}\n")
                append("DEVICE: ${Build.DEVICE}\n")
                append("BOARD: ${Build.BOARD}\n")
                append("HARDWARE: ${Build.HARDWARE}\n")
                append("FINGERPRINT: ${Build.FINGERPRINT}\n")
                append("DISPLAY: ${Build.DISPLAY}\n\n")

                // 系统版本信息
                append("System Version:\n")
                append("SDK_INT: ${Build.VERSION.SDK_INT}\n")
                append("RELEASE: ${Build.VERSION.RELEASE}\n")
                append("INCREMENTAL: ${Build.VERSION.INCREMENTAL}\n")
                append("CODENAME: ${Build.VERSION.CODENAME}\n\n")

                // 应用版本信息
                val packageInfo = AppContextHolder.get().getContext().packageManager
                    .getPackageInfo(
                        AppContextHolder.get().getContext().packageName,
                        0
                    )
                append("App Version:\n")
                append("Version Name: ${packageInfo.versionName}\n\n")

                // 获取ROM信息
                append("ROM Info:\n")
                append("ROM: ${getRomName()}\n")
            }
            deviceInfo.toString()
        } catch (e: Exception) {
            "Failed to collect device info: ${e.message}"
        }
    }


    // 提供一个统一的停止和释放播放的方法
    fun stopAndRelease() {
        // 设置播放状态为false，停止播放逻辑
        stopPlayback()
        // 释放 AudioTrack
        releaseResources()
    }

    private fun convertPcmToWav(pcmFilePath: String, wavFilePath: String) {
        val fis = FileInputStream(pcmFilePath)
        // An existing WAV file at this path is overwritten.
        val fos = FileOutputStream(wavFilePath)

        // 写入 WAV 文件头
        writeWavHeader(
            fos,
            fis.channel.size(),
            SAMPLE_RATE,
            1,  // 单声道
            2   // 每个样本16位，即2字节
        )

        // 写入 PCM 数据
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (fis.read(buffer).also { bytesRead = it } != -1) {
            fos.write(buffer, 0, bytesRead)
        }

        fis.close()
        fos.close()
    }

    /**
     * 异步工具方法：调用转换并返回 Result<Boolean>
     */
    suspend fun convertPcmToWavAsync(pcmPath: String, wavPath: String): Result<Boolean> {
        // Runs on the IO dispatcher; any exception becomes Result.failure, and success is always
        // true.
        return withContext(Dispatchers.IO) {
            try {
                convertPcmToWav(pcmPath, wavPath)
                Result.success(true)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    // 写入 WAV 文件头的工具函数（固定按 16 位采样写入）
    private fun writeWavHeader(fos: FileOutputStream, pcmSize: Long, sampleRate: Int, channels: Int, bitsPerSample: Int) {
        // The RIFF size excludes the 8 bytes of "RIFF" plus this field, leaving 36 of the 44
        // header bytes; e.g. 88200 bytes of PCM give 88236.
        val totalDataLen = pcmSize + 36

        val header = ByteBuffer.allocate(44).apply {
            order(ByteOrder.LITTLE_ENDIAN) // 使用小端字节序
            put("RIFF".toByteArray())
            putInt(totalDataLen.toInt()) // 文件大小
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16) // Subchunk1Size for PCM
            putShort(1) // AudioFormat (PCM = 1)
            putShort(channels.toShort()) // Number of Channels
            putInt(sampleRate) // Sample Rate
            // Two bytes per sample are hard-coded here and in BlockAlign: 44100 × 1 × 2 = 88200
            // bytes per second for mono.
            putInt(sampleRate * channels * 2) // ByteRate
            putShort((channels * 2).toShort()) // BlockAlign
            putShort(16) // BitsPerSample
            put("data".toByteArray())
            putInt(pcmSize.toInt()) // Subchunk2Size
        }
        fos.write(header.array())
    }

    /**
     * 将十六进制字符串转换为字节数组并放入缓冲队列
     *
     * @param hexString 要转换的十六进制字符串
     */
    fun enqueueHexString(hexString: String) {
        if (hexString.isBlank()) return

        try {
            // An odd-length string gets a leading zero, so "abc" becomes "0abc", which holds two
            // whole bytes.
            val realHex = if (hexString.length % 2 != 0) "0$hexString" else hexString
            val byteArray = ByteFileWriter.hexToBytes(realHex)
            enqueueAudioData(byteArray)
        } catch (e: Exception) {
            AppLogger.error(e, "Failed to convert hex string to byte array")
            reportError("HexConversionFailure", e)
        }
    }

    /**
     * 将音频数据放入缓冲队列
     *
     * @param data 音频数据
     */
    fun enqueueAudioData(data: ByteArray) {
        if (data.isEmpty()) return

        try {
            // offer returns at once, and the chunk keeps its order behind earlier ones.
            if (!audioQueue.offer(data)) {
                AppLogger.warn("Failed to offer data to buffer queue, queue might be full")
            }
        } catch (e: Exception) {
            AppLogger.error(e, "Failed to enqueue audio data")
            reportError("EnqueueDataFailure", e)
        }
    }

    /**
     * 启动播放缓冲区中的音频数据。
     * 如果已经在播放，则不执行任何操作。
     */
    fun startPlayback() {
        // A call made while already playing does nothing; otherwise the pause and release flags
        // and the byte counter are reset before the new coroutine starts.
        if (!isPlaying.compareAndSet(false, true)) return
        isPaused.set(false)
        isReleased.set(false)
        bytesPlayed.set(0)

        // A new scope is made for each session, and its job is kept so releaseResources can cancel
        // it.
        playbackJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                initAudioTrack()
                playNextChunk()
            } catch (e: Exception) {
                AppLogger.error(e, "Playback thread encountered error")
                reportError("PlaybackThreadFailure", e)
            }
        }
    }

    /**
     * 初始化音频轨道。
     * 创建并配置AudioTrack对象，用于播放音频数据。
     */
    private fun initAudioTrack() {
        synchronized(lock) {
            // If a track exists or resources were released, no track is made; if construction
            // fails, audioTrack stays null and later chunks are dropped by writeToAudioTrack until
            // the loop ends.
            if (audioTrack != null || isReleased.get()) return

            try {
                val bufferSize =
                    AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, ENCODING) * 2

                // The buffer is twice the platform minimum for this format.
                audioTrack = AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    ENCODING,
                    bufferSize,
                    AudioTrack.MODE_STREAM
                ).also {
                    // play() starts right away, so in stream mode sound is output as soon as
                    // chunks are written.
                    it.play()
                    AppLogger.info("AudioTrack initialized successfully")
                }
            } catch (e: Exception) {
                AppLogger.error(e, "Failed to initialize AudioTrack")
                reportError("AudioTrackInitFailure", e)
            }
        }
    }

    /**
     * 播放下一个音频块。
     * 从队列中取出音频数据，写入AudioTrack进行播放。
     * 如果队列为空或播放被暂停，则停止播放。
     */
    private suspend fun playNextChunk() {
        var hasData = true

        try {
            // NonCancellable.isActive is always true, so cancelling playbackJob does not stop this
            // loop; only isPlaying, an empty queue, pause, release or an exception end it.
            while (NonCancellable.isActive && isPlaying.get()) {
                // The inner poll returns within 50 ms, well under the 5000 ms timeout, so a gap of
                // more than 50 ms between enqueued chunks ends the session.
                val chunk = withTimeoutOrNull(5000) {
                    audioQueue.poll(50, TimeUnit.MILLISECONDS)
                }

                // 无数据、暂停或已释放时结束播放，并在最后通知播放完成
                if (chunk == null || isPaused.get() || isReleased.get()) {
                    hasData = false
                    break
                }

                writeToAudioTrack(chunk)
                updateProgress(chunk.size)
            }
        } catch (e: Exception) {
            hasData = false
            AppLogger.error(e, "Error while playing next chunk")
        }

        // Runs on every exit path. Cancelling this coroutine's own job here does not interrupt the
        // non-suspending code after it, so listeners are still notified.
        releaseResources()

        // After stopPlayback the loop exits on isPlaying with hasData still true, so its earlier
        // false notification is not repeated. An empty queue, pause, release or an error all
        // report true.
        if (!hasData) {
            notifyPlaybackComplete(true)
        }
    }

    /**
     * 更新播放进度。
     * @param writtenTotalBytes 本次写入的字节数
     * 进度（秒）= 已播放字节数 / (采样率 × 2 字节)
     */
    private fun updateProgress(writtenTotalBytes: Int) {
        if (progressListeners.isEmpty()) return

        // The divisor is 44100 × 16 / 8 = 88200 bytes per second, so 44100 bytes written in total
        // give 0.5 seconds.
        val duration = bytesPlayed.addAndGet(writtenTotalBytes.toLong()).toDouble() /
                (SAMPLE_RATE * 16 / 8)

        progressListeners.forEach { it(duration) }
    }


    private fun writeToAudioTrack(data: ByteArray) {
        // Without a track the chunk is dropped silently, and updateProgress still counts it.
        val currentAudioTrack = audioTrack ?: return

        if (currentAudioTrack.playState != AudioTrack.PLAYSTATE_PLAYING) {
            AppLogger.warn("AudioTrack is not in playing state")
            return
        }

        val result = currentAudioTrack.write(data, 0, data.size)

        // AudioTrack.write() 会返回实际写入的字节数
        // 必须检查返回值，确保所有数据都被正确写入
        // 如果返回值为负数，说明写入失败
        if (result == AudioTrack.ERROR_INVALID_OPERATION || result == AudioTrack.ERROR_BAD_VALUE) {
            AppLogger.error("Write failed with error code $result")

            reportError("AudioWriteFailure", Exception("AudioTrack write error: $result"))
            throw RuntimeException("AudioTrack write error: $result")
        }

        AppLogger.debug("Wrote ${data.size} bytes to AudioTrack")
    }

    fun pausePlayback() {
        // Only sets the flag; the drain loop sees it after its next poll, then ends, releases the
        // track and notifies listeners.
        isPaused.set(true)
    }

    fun resumePlayback() {
        // Acts only when paused. A cancelled or completed job, or no job at all, leads to
        // startPlayback. A job still running is left alone, and startPlayback itself does nothing
        // while isPlaying is true.
        if (!isPaused.compareAndSet(true, false)) return

        playbackJob?.let {
            when {
                it.isCancelled -> {
                    it.cancel()
                    startPlayback()
                }

                it.isCompleted -> startPlayback()
            }
        } ?: startPlayback()
    }

    fun stopPlayback() {
        // Only the first call in a session acts. It drops pending chunks and notifies false; the
        // loop notices within one poll and releases the track.
        if (!isPlaying.compareAndSet(true, false)) return
        audioQueue.clear()
        notifyPlaybackComplete(false)
    }

    /**
     * 当前是否正在播放
     */
    fun isPlaying(): Boolean {
        return isPlaying.get()
    }

    private fun releaseResources() {
        synchronized(lock) {
            // The compareAndSet makes release happen once per session, since startPlayback resets
            // the flag.
            if (!isReleased.compareAndSet(false, true)) return

            try {
                playbackJob?.cancel()
                audioTrack?.let { track ->
                    if (track.playState != AudioTrack.PLAYSTATE_STOPPED) {
                        track.stop()
                    }
                    track.release()
                }
            } catch (e: Exception) {
                AppLogger.error(e, "Failed to release AudioTrack")
                reportError("ReleaseFailure", e)
            } finally {
                // Cleared in finally, so even a failed stop or release leaves no reference and the
                // next initAudioTrack builds a new track.
                audioTrack = null
                AppLogger.info("Resources released successfully")
            }
        }
    }

}
