/*
 * Reports a thrown error as a ShowError intent carrying its message.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.chat.ChatContract.DataIntent

internal suspend fun ChatViewModel.aiInfoErrorHandler(e:Throwable){
    intentChannel.send(DataIntent.ShowError(e.message.toString()))
}
