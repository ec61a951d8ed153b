/*
 * Turns the outcome of a follow request into UI changes. Streaming state is cleared first. On
 * success the follow flag is flipped on either the group chat info or the single AI info. On
 * failure the error message is shown.
 */
package com.peldavex.ai.chat

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * 关注得Ui显示
 */
class FollowResultCollector(private val viewModel: ChatViewModel, private val follow: Int?) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        viewModel.callEmitStreamingState(false)
        value.onSuccess {
            // The success text is sent only when follow is not 1, which is the same case in which
            // the flag below is set to 1.
            if (follow == null || follow != 1) {
                viewModel.intentChannel.send(
                    ChatActions.ChatEvent.ShowError(
                        AppApplication.getInstance().getString(R.string.tv_focus_success),
                    ),
                )
            }
            if (viewModel.isGroupChatFlag()) {
                val info = viewModel.currentChatInfo()
                // A follow of 1 yields 0, while null or any other value yields 1; a null chat info
                // sends null to updateChatInfo.
                viewModel.updateChatInfo(info?.copy(isFollowValue = if (follow != null && follow == 1) 0 else 1))
            } else {
                viewModel._uiState.update { current ->
                    current.copy(aiInfo = current.aiInfo?.copy(isFollow = if (follow == null || follow != 1) 1 else 0))
                }
            }
        }
        value.onFailure { error ->
            viewModel.intentChannel.send(
                ChatActions.ChatEvent.ShowError(error.message.toString()),
            )
        }
    }
}
