/*
 * Builds a collector that puts each successful image upload result into the view model state and
 * reports any failure as a ShowError intent.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.chat.ChatContract.DataIntent
import com.peldavex.ai.http.api.UpdateImageApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

@Suppress("ktlint:standard:function-naming")
internal fun UploadImageCollector(viewModel: ChatViewModel) =
    FlowCollector<Result<UpdateImageApi.Bean>> { value ->
        if (value.isSuccess) {
            val data = value.getOrNull()
            // The update call builds the copy from the latest state, so concurrent changes to
            // other fields are kept.
            viewModel.mutableState.update { it.copy(imageInputData = data) }
        }
        value.exceptionOrNull()?.let {
            viewModel.intentChannel.send(
                DataIntent.ShowError(it.message.toString()),
            )
        }
    }
