package com.peldavex.ai.util.audio.streaming.beta2

import app.chat.message.Message2
import com.peldavex.ai.util.audio.streaming.PlaybackState

/**
 * Playback states. Completed carries the finished message, and Error carries optional text.
 */
sealed class AudioState {
    object Idle : AudioState()
    object Loading : AudioState()
    object Playing : AudioState()
    data class Completed(val message: Message2.AudioAndTextMessage) : AudioState()
    data class Error(val message: String?) : AudioState()

    /** The state as the message views show it; Idle (playback ended without success) clears them like COMPLETED. */
    val playbackState: PlaybackState
        get() = when (this) {
            Loading -> PlaybackState.LOADING
            Playing -> PlaybackState.PLAYING
            is Error -> PlaybackState.ERROR
            Idle, is Completed -> PlaybackState.COMPLETED
        }
}
