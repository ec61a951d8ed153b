package com.peldavex.ai.util.audio.streaming.beta2

import app.chat.message.Message2

/**
 * Playback states. COMPLETED carries the finished message, and ERROR carries optional text.
 */
sealed class AudioState {
    object Idle : AudioState()
    object Loading : AudioState()
    object Playing : AudioState()
    data class COMPLETED(val message: Message2.AudioAndTextMessage) : AudioState()
    data class ERROR(val message: String?) : AudioState()
}
