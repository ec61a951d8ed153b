/*
 * Handles each result of the add-memory request. Success or failure both clear the streaming flag
 * and send a ShowError event, so success text also travels through that event. Only success bumps
 * the memory slot count.
 */
package com.peldavex.ai.chat

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import exception.ServiceException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AddMemoryCollector(
    private val viewModel: ChatViewModel,
) :
    FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        value.onSuccess {
            viewModel.emitStreamingState(false)
            //添加记忆成功 更新当前记忆字段
            viewModel.state.value.aiInfo?.memoryUsedSlot =
                (parseLeadingIntOrDefault(
                    viewModel.state.value.aiInfo?.memoryUsedSlotValue
                ) + 1).toString()
            val string =
                AppApplication.getContext().getString(R.string.chat_msg_memory_success)
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(
                    string
                )
            )
        }.onFailure { throwable ->
            viewModel.emitStreamingState(false)
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(
                    throwable.message ?: ""
                )
            )
            // Only ServiceException failures change the state code. Any other failure just shows
            // its message.
            if (throwable is ServiceException) {
                viewModel.state.update {
                    it.copy(
                        code = "1022"
                    )
                }
            }
        }
    }
}
