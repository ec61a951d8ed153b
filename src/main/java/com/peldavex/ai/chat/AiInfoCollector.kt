/*
 * Builds a collector that stores each successful AI info result in the view model state and
 * reports any failure as a ShowError intent.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.chat.ChatContract.DataIntent
import com.peldavex.ai.http.api.AiInfoApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

@Suppress("ktlint:standard:function-naming")
internal fun AiInfoCollector(viewModel: ChatViewModel) =
    FlowCollector<Result<AiInfoApi.Bean>> { value ->
        if (value.isSuccess) {
            value.getOrNull()?.let { data ->
                viewModel.mutableState.update { it.copy(aiInfoData = data) }
                // Fired only after the new AI info data is already in state.
                viewModel.trigger.fire()
            }
        }
        value.exceptionOrNull()?.let {
            viewModel.intentChannel.send(
                DataIntent.ShowError(it.message.toString()),
            )
        }
    }
