/*
 * Plays a sent audio-and-text message with non-empty readContentValue by raising the audio click
 * event after a 300 ms pause.
 */
package com.peldavex.ai.chat

import kotlinx.coroutines.delay
import app.chat.message.Message2
import app.chat.model.MessageStatus

internal suspend fun ChatViewModel.autoPlayAudioAction(messageItem:Message2){
    delay(300)
    if (messageItem is Message2.AudioAndTextMessage && messageItem.readContentValue.isNotEmpty() && messageItem.status == MessageStatus.SENT) {
        // 自动触发播放音频
        val messagesList =
            mutableState.value.messagesList
        // Yields -1 if the message is no longer in the list, and the event is still sent.
        val chatMessageIndex = messagesList.indexOfFirst { it.id == messageItem.id }
        onEvent(ChatContract.Event.OnAudioClicked(messageItem, chatMessageIndex))
    }
}
