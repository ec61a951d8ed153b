/*
 * Starts playback of hexData through the audio manager. The message is marked PLAYING only from
 * the onStart callback, which means when playback actually begins rather than when invoke runs.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import com.peldavex.ai.util.audio.streaming.AudioPlaybackManager
import com.peldavex.ai.util.audio.streaming.PlaybackState

internal class StreamSynthesisCoroutine(
    private val audioManager: AudioPlaybackManager,
    private val hexData: String,
    private val viewModel: ChatViewModel,
    private val message: Message2.AudioAndTextMessage
) {
    operator fun invoke() {
        audioManager.startPlayback(
            hexData,
            onStart = {
                viewModel.updatePlayState(PlaybackState.PLAYING, message)
            }
        )
    }
}
