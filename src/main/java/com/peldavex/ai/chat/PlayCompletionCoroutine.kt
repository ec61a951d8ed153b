/*
 * Finishes playback of an audio message. Unless content is exactly "CANCEL", it shows content as
 * an error, or the request-error string when content is null.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.util.audio.streaming.PlaybackState

internal class PlayCompletionCoroutine(
    private val content: String?,
    private val viewModel: ChatViewModel,
    private val message: Message2.AudioAndTextMessage
) {
    suspend operator fun invoke() {
        if (content != "CANCEL") {
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(
                    content
                        ?: AppApplication.getContext()
                            .getString(R.string.toast_request_error)
                )
            )
        }
        // This step runs whatever the content, so a cancelled playback still ends as COMPLETED.
        viewModel.updatePlayState(PlaybackState.COMPLETED, message)
    }
}
