/*
 * Plays a stream of mono 16-bit PCM chunks at 44.1 kHz through an AudioTrack that a background
 * thread creates, feeds from a blocking queue and releases when the loop ends. Callers queue bytes
 * with enqueueAudio or playHexData, then call start, which resets the stop flag and byte count and
 * launches that thread. Progress listeners receive the seconds of audio written so far. Tag
 * listeners receive a success flag when playback finishes or is reset. State is shared through
 * atomics, and track creation and release run under one lock; the object also wraps raw PCM files
 * in a 44-byte WAV header and deletes cached files.
 */
package com.peldavex.ai.util.audio.streaming

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.peldavex.ai.util.ByteFileWriter
import com.peldavex.ai.util.Md5Utils
import app.file.FileCommonUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StreamingAudioPlayer {

    /**
     * updateProgress and the WAV header both assume this mono 16-bit layout, which is 2 bytes per
     * frame.
     */
    private const val SAMPLE_RATE = 44100
    private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO
    private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    /**
     * Created by initTrack on the playback thread and cleared by releaseTrack, both under lock.
     */
    private var audioTrack: AudioTrack? = null

    private val lock = Any()

    // 播放状态
    private val playing = AtomicBoolean(false)

    // 停止请求
    private val stopRequested = AtomicBoolean(false)
    /**
     * Marks the current track as torn down so releaseTrack's teardown runs once per track;
     * initTrack clears it before building a new track.
     */
    private val trackReleased = AtomicBoolean(false)
    private var playThread: Thread? = null

    // 待播放音频数据队列
    private val pendingAudio = LinkedBlockingQueue<ByteArray>()
    private val progressListeners = mutableListOf<(Double) -> Unit>()
    /**
     * Counts bytes written since the last start; start resets it.
     */
    private val bytesWritten = AtomicLong(0)
    private var onCompleteListener: (() -> Unit)? = null
    /**
     * Keyed by tag, so setting the same tag again replaces its listener; notification follows
     * insertion order.
     */
    private val tagListeners = LinkedHashMap<String, (Boolean) -> Unit>()

    private fun initTrack() {
        synchronized(lock) {
            if (audioTrack == null) {
                // Re-arms the flag so releaseTrack's compareAndSet can tear down this new track
                // later.
                trackReleased.let {
                    if (it.get()) {
                        trackReleased.set(false)
                    }
                }
                val minBufferSize =
                    AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT) * 2 // 双缓冲
                audioTrack = AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    AUDIO_FORMAT,
                    minBufferSize,
                    AudioTrack.MODE_STREAM
                ).apply {
                    // The track starts playing at once, so playLoop's PLAYSTATE_PLAYING check
                    // passes for the first chunk.
                    play()
                }
            }
        }
    }

    /**
     * An odd length gets a leading zero so every byte has two digits, e.g. "abc" becomes "0abc",
     * which is 2 bytes; failures, including a null result hitting !!, are printed and the data is
     * dropped.
     */
    fun playHexData(hexString: String) {
        if (hexString.isBlank()) return
        try {
            var hex = hexString
            if (hex.length % 2 != 0) {
                hex = "0$hex"
            }
            enqueueAudio(ByteFileWriter.hexToBytes(hex)!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only queues the data; nothing plays until start runs the loop.
     */
    fun enqueueAudio(data: ByteArray) {
        try {
            pendingAudio.offer(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addProgressListener(listener: (Double) -> Unit) {
        progressListeners.add(listener)
    }

    fun removeTagListener(tag: String) {
        tagListeners.remove(tag)
    }

    fun isPlaying(): Boolean = playing.get()

    /**
     * Clears playing before notifying, and swallows a listener's exception so the remaining
     * listeners still run.
     */
    private fun notifyFinished(success: Boolean) {
        playing.set(false)
        tagListeners.forEach { (_, listener) ->
            try {
                listener(success)
            } catch (e: Exception) {
            }
        }
    }

    private fun updateProgress(written: Int) {
        if (progressListeners.isEmpty()) return
        // Example: 88,200 bytes written gives 88200 / 88200 = 1.0 second; bytes are counted only
        // while a listener is registered.
        val totalWritten = bytesWritten.addAndGet(written.toLong()).toDouble()
        val progress = totalWritten / (SAMPLE_RATE * 2)
        progressListeners.forEach { it(progress) }
    }

    /**
     * Runs on the thread from start. An empty 50 ms wait or a stop request counts as completion. A
     * released or non-playing track, or an exception, ends the loop without notifying listeners.
     * The track is released in every case.
     */
    private fun playLoop() {
        // 队列取空或收到停止请求时视为正常结束
        var completed = false
        initTrack()

        while (playing.get()) {
            try {
                // A gap longer than 50 ms between chunks therefore ends playback as completed.
                val data = pendingAudio.poll(50, TimeUnit.MILLISECONDS)
                if (data == null || stopRequested.get()) {
                    completed = true
                    break
                }
                // 检查AudioTrack是否已被释放
                if (trackReleased.get() || audioTrack?.playState != AudioTrack.PLAYSTATE_PLAYING) {
                    break
                }
                audioTrack?.write(data, 0, data.size)
                updateProgress(data.size)
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }
        // Also interrupts and clears playThread, which here is the current thread.
        releaseTrack()
        if (completed) {
            // Runs on the playback thread, before the tag listeners.
            onCompleteListener?.invoke()
            notifyFinished(true)
        }
    }

    fun setTagListener(tag: String, listener: (Boolean) -> Unit) {
        tagListeners[tag] = listener
    }

    /**
     * Does nothing while playing; queued audio is kept, so data enqueued before start plays first.
     */
    fun start() {
        if (playing.get()) return
        playing.set(true)
        stopRequested.set(false)
        bytesWritten.set(0)
        val thread = Thread { playLoop() }
        thread.start()
        playThread = thread
    }

    /**
     * Takes effect at the loop's next poll, after the chunk being written finishes.
     */
    fun requestStop() {
        stopRequested.set(true)
    }

    private fun releaseTrack() {
        synchronized(lock) {
            // compareAndSet makes repeated calls, from stop and from playLoop's end, tear down the
            // track only once.
            if (trackReleased.compareAndSet(false, true)) {
                try {
                    playThread?.interrupt()
                    playThread = null
                    if (audioTrack != null) {
                        if (audioTrack!!.playState != AudioTrack.PLAYSTATE_STOPPED) {
                            audioTrack!!.stop()
                        }
                        audioTrack!!.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Cleared even if stop or release throws, so initTrack will build a fresh
                    // track.
                    audioTrack = null
                }
            }
        }
    }

    fun clearTagListeners() {
        tagListeners.clear()
    }

    /**
     * Drops queued audio and reports failure to tag listeners without releasing the track; the
     * loop exits at its next playing check and releases it then.
     */
    fun reset() {
        playing.set(false)
        pendingAudio.clear()
        notifyFinished(false)
    }

    fun clearStopRequest() {
        stopRequested.set(false)
    }

    fun setOnCompleteListener(listener: () -> Unit) {
        onCompleteListener = listener
    }

    /**
     * Releases the track right away; tag listeners are not notified here.
     */
    fun stop() {
        playing.set(false)
        releaseTrack()
    }

    /**
     * Runs the blocking conversion on the IO dispatcher; any exception becomes false.
     */
    suspend fun convertPcmToWavAsync(pcmPath: String, wavPath: String): Boolean =
        withContext(Dispatchers.IO) {
            try {
                convertPcmToWav(pcmPath, wavPath)
                true
            } catch (e: Exception) {
                false
            }
        }

    // 将 PCM 文件转换为 WAV（在应用层手动加头）
    fun convertPcmToWav(pcmFilePath: String, wavFilePath: String) {
        val pcmInput = FileInputStream(pcmFilePath)
        val wavOutput = FileOutputStream(wavFilePath)

        // The header needs the data length before copying, so it is taken from the input channel's
        // size.
        val totalAudioLen = pcmInput.channel.size()
        val channels = 1 // 单声道
        val sampleRate = 44100
        val bytesPerSample = 2

        writeWavHeader(wavOutput, totalAudioLen, sampleRate, channels, bytesPerSample)

        // 写入音频数据
        val buffer = ByteArray(1024)
        var bytesRead: Int
        // Copies in 1 KB blocks until read returns -1.
        while (pcmInput.read(buffer).also { bytesRead = it } != -1) {
            wavOutput.write(buffer, 0, bytesRead)
        }
        pcmInput.close()
        wavOutput.close()
    }

    // 写入 WAV 文件头（44 字节）
    private fun writeWavHeader(
        out: FileOutputStream,
        totalAudioLen: Long,
        sampleRate: Int,
        channels: Int,
        bytesPerSample: Int
    ) {
        // The RIFF chunk size counts everything after its own 8 bytes, which is 36 header bytes
        // plus the data; 88,200 data bytes give 88,236.
        val totalDataLen = totalAudioLen + 36
        val header = ByteBuffer.allocate(44)

        // WAV integers are little-endian, while ByteBuffer defaults to big-endian.
        header.order(ByteOrder.LITTLE_ENDIAN) // 设置为小端

        // RIFF 头
        header.put("RIFF".toByteArray())
        header.putInt(totalDataLen.toInt()) // chunk size
        header.put("WAVE".toByteArray())

        // fmt 子块
        header.put("fmt ".toByteArray())
        header.putInt(16) // subchunk1Size
        header.putShort(1) // PCM 编码
        header.putShort(channels.toShort()) // 通道数
        header.putInt(sampleRate) // 采样率
        // Uses 2 bytes per sample, e.g. 44100 × 1 × 2 = 88,200.
        header.putInt(sampleRate * channels * 2) // byteRate
        header.putShort((channels * 2).toShort()) // blockAlign
        header.putShort(16) // bitsPerSample

        // data 子块
        header.put("data".toByteArray())
        // Lengths are truncated to Int when written.
        header.putInt(totalAudioLen.toInt()) // 数据长度

        out.write(header.array(), 0, 44)
    }

    fun deletePcmFile(context: Context, key: String) {
        val md5 = Md5Utils.md5Formatted(key)
        val fileDaer = FileCommonUtil.getRecordDownloadDir(context)
        // The MD5 name is appended to the directory string with no separator added.
        val fileWriter = File(fileDaer + md5)
        if (fileWriter.exists()) {
            fileWriter.delete()
        }
    }

    /**
     * Deletes only direct children whose names end in ".temp"; a missing directory or a null
     * listing does nothing.
     */
    fun deleteTempFiles(context: Context) {
        val fileDaer = FileCommonUtil.getRecordDownloadDir(context)
        val fileDir = File(fileDaer)
        if (fileDir.exists() && fileDir.isDirectory) {
            val files = fileDir.listFiles()
            files?.forEach { file ->
                if (file.name.endsWith(".temp")) {
                    file.delete()
                }
            }
        }
    }
}
