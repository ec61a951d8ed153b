/*
 * Keeps one MediaRecorder, its output file and its callback in shared fields. start fills them
 * only after the recorder has really started. finish and cancel first copy the fields out and
 * clear them through release, then stop and release the copied recorder. A main-thread Runnable
 * reposts itself every 100 ms, turns maxAmplitude into decibels, and stops once the recorder field
 * is null. Since isRecording reads that same field, it turns false before stop is even called.
 */
package recording

import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.video.cache.AppContextHolder
import java.io.File
import kotlin.math.log10

/**
 * Records one voice clip at a time (AAC in an .m4a file in the app's cache) for the hold-to-talk
 * dialogs. While recording it reports the input level in decibels every 100 ms; [finish] hands
 * the file to the callback, [cancel] deletes it.
 */
object RecordingManager {

    /** Callbacks of one recording, all on the main thread. */
    interface RecordingCallback {
        fun onStarted()
        fun onFinished(audioFile: String?)
        fun onCanceled()
        fun onFailed(code: Int, msg: String?)
        fun onVoiceDb(db: Double)
    }

    /** The recorder could not be set up or started (no microphone, no permission...). */
    const val ERROR_START = 1

    /** The recorder failed while stopping, usually because the clip was too short. */
    const val ERROR_STOP = 2

    private const val LEVEL_INTERVAL_MS = 100L

    /**
     * The main looper makes the level reports, and every callback called from the level task, run
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var callback: RecordingCallback? = null

    private val levelTask = object : Runnable {
        override fun run() {
            val current = recorder ?: return
            // If the recorder is in a state where maxAmplitude throws IllegalStateException, that
            // reading counts as 0.
            val amplitude = try {
                current.maxAmplitude
            } catch (e: IllegalStateException) {
                0
            }
            // maxAmplitude is 0..32767; silence reports 0 dB.
            callback?.onVoiceDb(if (amplitude > 0) 20 * log10(amplitude.toDouble()) else 0.0)
            // The chain of reposts ends because release removes the pending post and the next run
            // finds recorder null.
            handler.postDelayed(this, LEVEL_INTERVAL_MS)
        }
    }

    fun isRecording(): Boolean = recorder != null

    /** Starts a new recording; one still running is cancelled first. */
    fun start(callback: RecordingCallback) {
        // Cancelling the old recording tells its own callback onCanceled before the new callback
        // is stored.
        if (recorder != null) cancel()
        this.callback = callback
        val context = AppContextHolder.get().getContext()
        // Each recording gets its own file, named after the start time in milliseconds.
        val file = File(context.cacheDir, "record_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val created = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        // MediaRecorder requires these calls in this order: source, format, encoder, output file,
        // prepare, start.
        try {
            created.setAudioSource(MediaRecorder.AudioSource.MIC)
            created.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            created.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            created.setOutputFile(file.absolutePath)
            created.prepare()
            created.start()
        } catch (e: Exception) {
            created.release()
            file.delete()
            this.callback = null
            callback.onFailed(ERROR_START, e.message)
            return
        }
        // The fields are set only after start succeeded, so isRecording is never true for a
        // recorder that failed to start.
        recorder = created
        outputFile = file
        callback.onStarted()
        // The first level report comes 100 ms after onStarted.
        handler.postDelayed(levelTask, LEVEL_INTERVAL_MS)
    }

    /** Stops the recording and reports the file; does nothing when none is running. */
    fun finish() {
        val current = recorder ?: return
        val file = outputFile
        val listener = callback
        // Clearing the state before stop means the level task can no longer report. It also means
        // a callback that calls start from onFinished or onFailed finds nothing still running.
        release()
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured. In
            // that case the file is deleted and ERROR_STOP is reported instead of onFinished.
            current.stop()
        } catch (e: RuntimeException) {
            current.release()
            file?.delete()
            listener?.onFailed(ERROR_STOP, e.message)
            return
        }
        current.release()
        listener?.onFinished(file?.absolutePath)
    }

    /** Stops the recording and deletes its file; does nothing when none is running. */
    fun cancel() {
        // The order here is the same as in finish. A failure in stop is ignored because the file
        // is deleted in either case.
        val current = recorder ?: return
        val file = outputFile
        val listener = callback
        release()
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // A clip too short to stop cleanly is discarded anyway.
        }
        current.release()
        file?.delete()
        listener?.onCanceled()
    }

    /**
     * This only resets the shared fields and stops the level reports. The caller must still
     * release its own copy of the recorder.
     */
    private fun release() {
        handler.removeCallbacks(levelTask)
        recorder = null
        outputFile = null
        callback = null
    }
}
