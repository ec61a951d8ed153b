/*
 * Plays a stream of 16-bit mono PCM chunks at 44100 Hz through an AudioTrack, and can also wrap a
 * raw PCM file in a WAV header. Producers push chunks with enqueuePcm and signal the end with
 * markEndOfStream. start launches one coroutine on the IO dispatcher that builds the track, drains
 * the shared queue into it and reports played seconds to progress listeners. The loop ends when
 * playing is cleared, when a write cannot happen, or once the end flag is set and the queue is
 * empty; releaseTrack then tears the track down.
 */
package com.peldavex.ai.util.audio.streaming.beta2

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * 流式音频播放器
 * 用于播放实时流式接收的PCM音频数据
 *
 * 使用流程：
 * 1. 初始化播放器
 * 2. 添加监听器
 * 3. 开始接收PCM数据并加入队列
 * 4. 调用开始播放
 * 5. 可以暂停/恢复
 * 6. 播放完成后自动释放资源
 */
class StreamingAudioPlayerBeta2(private val scope: CoroutineScope = GlobalScope) {

    companion object {
        // 音频参数常量
        const val SAMPLE_RATE = 44100 // 采样率
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO // 单声道
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT // 16位PCM格式
        /**
         * Used both for progress, as bytes per second (44100 * 2 = 88200 for mono), and for the
         * WAV byte rate and block align.
         */
        const val BYTES_PER_SAMPLE = 2 // 每个采样点字节数
    }

    /**
     * Null until initTrack succeeds and again after releaseTrack; the write loop reads it once per
     * chunk.
     */
    private var audioTrack: AudioTrack? = null
    /**
     * Guards creating and releasing the track, and the start check, so two callers cannot build or
     * free a track at the same time.
     */
    private val lock = Any() // 线程同步锁

    // 状态管理
    private val playing = AtomicBoolean(false) // 播放状态
    private val paused = AtomicBoolean(false) // 暂停状态
    /**
     * Set by releaseTrack so a second release is a no-op; initTrack and enqueuePcm clear it so the
     * player can be used again.
     */
    private var released = false // 资源释放标志

    // 播放队列和协程任务
    private val pcmQueue: BlockingQueue<ByteArray> = LinkedBlockingQueue()
    /**
     * The single drain coroutine; start only launches a new one while playing is false.
     */
    private var writeJob: Job? = null // 播放协程任务
    /**
     * Read by the drain loop: once true and the queue is empty, the loop ends normally.
     */
    private var endOfStream = false // 数据流结束标志

    // 进度监听
    private val progressListeners = mutableListOf<((progress: Double) -> Unit)>()
    /**
     * Running byte count behind the progress value; start resets it to zero.
     */
    private val writtenBytes = AtomicLong(0L) // 已写入字节数

    // 监听器管理
    private val stateListeners = mutableMapOf<String, ((playing: Boolean) -> Unit)>()
    /**
     * Invoked on the main thread only when the loop ends through the end-of-stream condition.
     */
    private var startListener: (() -> Unit)? = null

    // ==================== 播放控制方法 ====================

    /**
     * 初始化AudioTrack
     */
    private fun initTrack() {
        synchronized(lock) {
            // A released player gets a new track, and the flag is cleared.
            if (audioTrack == null || released) {
                // Clearing the flag here lets a later releaseTrack free this new track instead of
                // returning early.
                if (released) released = false
                try {
                    val minBuffer = AudioTrack.getMinBufferSize(
                        SAMPLE_RATE,
                        CHANNEL_CONFIG,
                        AUDIO_FORMAT
                    )
                    // Twice the minimum buffer gives the track headroom between the loop's writes.
                    val bufferSize = minBuffer * 2

                    val track = AudioTrack(
                        AudioManager.STREAM_MUSIC,
                        SAMPLE_RATE,
                        CHANNEL_CONFIG,
                        AUDIO_FORMAT,
                        bufferSize,
                        AudioTrack.MODE_STREAM
                    )
                    // The track is started before any data is written, so the loop's
                    // PLAYSTATE_PLAYING check passes for a freshly built track.
                    track.play()
                    audioTrack = track
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 释放AudioTrack资源
     */
    fun releaseTrack() {
        synchronized(lock) {
            if (released) return
            try {
                // When called from the drain coroutine itself this cancels the running job, but
                // the rest of this block has no suspension point and still runs.
                writeJob?.cancel()
                writeJob = null
                // Queued chunks are dropped, so a later start begins from new data only.
                pcmQueue.clear()

                audioTrack?.let { track ->
                    if (track.playState != AudioTrack.PLAYSTATE_STOPPED) track.stop()
                    track.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                audioTrack = null
                released = true
                playing.set(false)
                paused.set(false)
            }
        }
    }

    /**
     * 通知状态监听器
     */
    private fun notifyStateListeners(playing: Boolean) {
        stateListeners.forEach { (key, listener) ->
            try {
                listener.invoke(playing)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 将PCM数据加入播放队列
     */
    fun enqueuePcm(data: ByteArray) {
        // A new chunk makes a released player usable again, so the next start builds a fresh
        // track.
        synchronized(lock) { released = false }
        endOfStream = false
        pcmQueue.offer(data) // 非阻塞添加

    }

    /**
     * 开始播放
     */
    fun start() {
        synchronized(lock) {
            // A second call while the loop runs does nothing, so only one coroutine ever writes to
            // the track.
            if (playing.get()) return

            playing.set(true)
            paused.set(false)
            endOfStream = false
            writtenBytes.set(0)

            // 启动协程播放
            writeJob = scope.launch(Dispatchers.IO) {
                initTrack()
                // 仅在数据流正常结束时为false
                var canceled = true
                while (playing.get()) {
                    try {
                        // 从队列中取出PCM数据；暂停时丢弃取出的数据
                        val chunk = pcmQueue.poll()
                        // poll returns null at once on an empty queue, so the loop keeps cycling
                        // until data arrives, the end is reached or playing is cleared.
                        if (chunk == null || paused.get()) {
                            if (endOfStream && pcmQueue.isEmpty()) { // 结束条件
                                canceled = false
                                break
                            }
                            continue
                        }

                        // 写入音频数据
                        if (!released) {
                            val track = audioTrack
                            // If the player was released or the track is missing or not playing,
                            // control falls through to the break below and the loop stops.
                            if (track != null && track.playState == AudioTrack.PLAYSTATE_PLAYING) {
                                // In stream mode this write blocks until the track has taken the
                                // chunk, which paces the loop to playback speed.
                                track.write(chunk, 0, chunk.size)

                                notifyProgress(chunk.size)
                                continue
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 出错或AudioTrack不可用时停止播放
                    break
                }
                // canceled is false only when the loop exited through the end-of-stream check.
                if (!canceled) {
                    // 通知开始播放
                    withContext(Dispatchers.Main) {
                        startListener?.invoke()
                        notifyStateListeners(true)
                    }
                }
                // 播放结束，释放资源
                releaseTrack()
            }
        }
    }

    /**
     * 标记数据流结束
     */
    fun markEndOfStream() {
        endOfStream = true
    }

    /**
     * 通知进度监听器
     */
    private fun notifyProgress(size: Int) {
        if (progressListeners.isEmpty()) return
        // Bytes written while no progress listener is registered are not added, because of the
        // early return above.
        var written = writtenBytes.addAndGet(size.toLong()).toDouble()
        // Converts bytes to seconds of mono 16-bit audio: after 88200 bytes the value is 88200 /
        // (44100 * 2) = 1.0.
        val progressValue = written / (SAMPLE_RATE * BYTES_PER_SAMPLE)
        progressListeners.forEach { listener ->
            listener.invoke(progressValue)
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        paused.set(true)
    }

    /**
     * 恢复播放
     */
    fun resume() {
        paused.set(false)
    }

    /**
     * 重置播放器
     */
    fun reset() {
        // Order matters: resetState stops the loop and empties the queue, releaseTrack sets
        // released, and initTrack then sees that flag and builds and starts a new track.
        resetState()
        releaseTrack()
        initTrack()
    }

    /**
     * 重置播放状态
     */
    fun resetState() {
        playing.set(false)
        paused.set(false)
        pcmQueue.clear()
        notifyStateListeners(false)
    }

    // ==================== 状态查询方法 ====================

    /**
     * 检查播放状态
     */
    fun isPlaying() = playing.get()

    /**
     * 添加状态监听器
     */
    fun addStateListener(key: String, listener: (playing: Boolean) -> Unit) {
        // A listener added under an existing key replaces the earlier one.
        stateListeners[key] = listener
    }

    fun removeStateListener(key: String) {
        stateListeners.remove(key)
    }

    fun clearStateListeners() {
        stateListeners.clear()
    }

    /**
     * 设置开始播放监听器
     */
    fun setStartListener(listener: () -> Unit) {
        this.startListener = listener
    }

    /**
     * 添加进度监听器
     */
    fun addProgressListener(listener: (progress: Double) -> Unit) {
        progressListeners.add(listener)
    }

    fun removeProgressListener(listener: (progress: Double) -> Unit) {
        progressListeners.remove(listener)
    }


    // ==================== WAV头生成方法 ====================

    private fun writeWavHeader(out: FileOutputStream,
                               totalAudioLen: Long,
                               sampleRate: Int,
                               channels: Int,
                               bytesPerSample: Int) {
        // The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the
        // data, so 88200 PCM bytes give 88236 and a 88244-byte file.
        val totalDataLen = totalAudioLen + 36L
        // The canonical PCM WAV header is 44 bytes; all multi-byte fields are little-endian.
        val header = ByteBuffer.allocate(44).apply {
            order(ByteOrder.LITTLE_ENDIAN)

            // RIFF标识
            put("RIFF".toByteArray())
            putInt(totalDataLen.toInt()) // 文件总长度减去8字节
            put("WAVE".toByteArray())

            // fmt子块
            put("fmt ".toByteArray())
            putInt(16) // 子块大小
            putShort(1.toShort()) // 音频格式(PCM)
            putShort(channels.toShort())
            putInt(sampleRate)

            // 字节率 = sampleRate * channels * BYTES_PER_SAMPLE
            val byteRate = sampleRate * channels * BYTES_PER_SAMPLE
            // For this player, 44100 * 1 * 2 gives 88200 bytes per second.
            putInt(byteRate)

            // 数据块对齐 = channels * BYTES_PER_SAMPLE
            val blockAlign = channels * BYTES_PER_SAMPLE
            putShort(blockAlign.toShort())
            putShort(16.toShort()) // 16位

            // data子块
            put("data".toByteArray())
            putInt(totalAudioLen.toInt()) // PCM数据长度
        }

        out.write(header.array())
    }

    // ==================== PCM转WAV工具方法 ====================

    private fun writeWavFile(pcmPath: String, wavPath: String) {
        val pcmFile = FileInputStream(pcmPath)
        val wavFile = FileOutputStream(wavPath)

        // 获取PCM数据长度
        val totalAudioLen = pcmFile.channel.size()

        // 写入WAV文件头
        writeWavHeader(wavFile,
            totalAudioLen,
            SAMPLE_RATE,
            1, // 单声道
            BYTES_PER_SAMPLE)

        // 复制PCM数据到WAV文件
        val buffer = ByteArray(1024)
        var bytesRead: Int
        // Copies in 1 KB chunks until read reports end of file with -1.
        do {
            bytesRead = pcmFile.read(buffer)
            if (bytesRead != -1) {
                wavFile.write(buffer, 0, bytesRead)
            }
        } while (bytesRead != -1)

        pcmFile.close()
        wavFile.close()
    }

    suspend fun convertPcmToWavAsync(pcmPath: String, wavPath: String): Boolean {
        // The file work runs on the IO dispatcher; any exception becomes a false result instead of
        // propagating.
        return withContext(Dispatchers.IO) {
            try {
                writeWavFile(pcmPath, wavPath)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
