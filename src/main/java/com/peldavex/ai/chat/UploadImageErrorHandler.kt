/*
 * Reports a failed image upload as a ShowError intent whose text is the localized file-failure
 * string filled in with the error message.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.chat.ChatContract.DataIntent

internal suspend fun ChatViewModel.uploadImageErrorHandler(e:Throwable){
    intentChannel.send(
        DataIntent.ShowError(
            AppApplication.getContext().getString(
                com.agtechltd.tofai.R.string.chat_msg_file_failed,
                e.message
            )
        )
    )
}
