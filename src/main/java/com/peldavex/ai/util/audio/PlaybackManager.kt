/*
 * Keeps one lazily created MediaPlayer behind a process-wide instance. play() resets it, sets the
 * data source and listeners, and prepares it asynchronously; the prepared listener then starts the
 * sound. stop() resets the player, while release() frees it so the next play() makes a new one.
 * The playing flag is set just before prepareAsync and cleared by completion, error, a thrown
 * exception, stop or release.
 */
package com.peldavex.ai.util.audio

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Plays one sound file or URL at a time (voice previews, cached voice replies) on a MediaPlayer
 * shared by the whole app; starting a sound stops the one before. onComplete gets true when the
 * sound played to its end and false when it could not be played; stop() ends playback without
 * calling it. The last path stays readable after stop(), so a caller can tell whether a tap on the
 * sound that was playing should only stop it.
 */
class PlaybackManager private constructor() {

    private var mediaPlayer: MediaPlayer? = null
    private var currentPath: String? = null

    // Set from play() until completion, error or stop(), so a sound still being prepared counts.
    @Volatile
    private var playing = false

    fun play(path: String, onComplete: (Boolean) -> Unit) {
        stop()
        currentPath = path
        // The player is reused after stop(), whose reset returns it to the idle state where
        // setDataSource is allowed; after release() it is null and a fresh one is made.
        val player = mediaPlayer ?: MediaPlayer().also { mediaPlayer = it }
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            player.setDataSource(path)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener {
                playing = false
                onComplete(true)
            }
            player.setOnErrorListener { _, _, _ ->
                playing = false
                onComplete(false)
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and onComplete runs once.
                true
            }
            playing = true
            player.prepareAsync()
        } catch (e: Exception) {
            // A bad path or a call in the wrong state throws here, and the caller hears false
            // synchronously, before play() returns.
            playing = false
            onComplete(false)
        }
    }

    fun isPlaying(): Boolean = playing

    fun getCurrentPath(): String? = currentPath

    /** Stops the current sound; its onComplete is not called. */
    fun stop() {
        playing = false
        // reset() is valid in every state, also while preparing, and drops the pending callbacks.
        mediaPlayer?.reset()
    }

    fun release() {
        playing = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private val shared by lazy { PlaybackManager() }

        @JvmStatic
        fun getInstance(): PlaybackManager = shared
    }
}
