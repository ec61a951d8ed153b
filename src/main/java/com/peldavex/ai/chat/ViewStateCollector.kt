package com.peldavex.ai.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.peldavex.ai.chat.ChatContract.ChatState
import com.peldavex.ai.util.BuyMessageDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import repository.MessageRepository

/**
 * ViewStateCollector
 */
class ViewStateCollector(
    /**
     * fragment
     */
    private val fragment: ChatFragment
) : FlowCollector<ChatState> {
    override suspend fun emit(value: ChatState) {
        handleState(value)
    }

    private fun handleState(state: ChatState) {
        // Lists are compared by equality, so an equal list skips resubmitting and skips the scroll
        // and refresh steps below.
        if (state.messagesList != fragment.adapter.currentList) {
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    // A new list instance is submitted, so the adapter keeps its own list.
                    fragment.adapter.submitList(state.messagesList.toList()) {
                        // This runs after the diff is applied, so the scroll and the last-item
                        // check see the new list.
                        if (state.scrollToEndFlag) {
                            fragment.scrollToEnd()
                        }
                        val lastItem = fragment.adapter.currentList.lastOrNull()
                        // When the last item has no more history, refresh stops and load-more is
                        // turned off.
                        if (lastItem != null && !lastItem.hasMore) {
                            fragment.refreshLayout?.finishRefresh()
                            fragment.refreshLayout?.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }

        // aiInfo sets the follow view in any chat; in group chats the chatInfo step below runs
        // later and its value wins.
        state.aiInfo?.let {
            fragment.setFollowView(it.isFollowValue)
            MessageRepository.updateFollowState(false)
        }

        state.chatInfo?.let {
            if (fragment.isGroupChat) {
                fragment.setFollowView(it.isFollow)
                MessageRepository.updateFollowState(false)
            }
        }

        state.imageInput?.let {
            // Skipped only when the image frame exists and is GONE; otherwise progress is set to
            // 100.
            if (fragment.flInputImage == null || fragment.flInputImage?.visibility != View.GONE) {
                fragment.inputImageUrl = it.showUrl
                fragment.toUploadImageProgress(100)
            }
        }

        state.aiReplyForecast?.let {
            // Suggestions are applied only while the inspiration list is visible; otherwise they
            // are dropped.
            if (fragment.rvInspirationList != null && fragment.rvInspirationList?.visibility == View.VISIBLE) {
                fragment.adapterChatInspiration.setItems(it.listAlias?.toMutableList())
                fragment.hideLoadingSkeletonScreenChatInspiration()
                fragment.setBlurViewInputView(true)
            }
        }

        state.aiReSay?.let {
            fragment.chatRebuildDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.setItemsAnimated(it.listAlias)
                }
            }
        }

        run {
            // the value is read but not used
            state.refreshState
            // Refresh is finished whenever no load-more is in progress.
            if (!state.isLoadingMore) fragment.refreshLayout?.finishRefresh()
        }

        state.errorMessage?.let {
            fragment.toast(it)
        }

        state.codeText?.let {
            // The first matching check wins, and codes that match no check are not cleared here.
            // Where a branch needs a context and there is none, the code stays set.
            when {
                fragment.viewModel.isRateLimitCode(it) -> {
                    fragment.context?.let { context ->
                        fragment.viewModel.clearCode()
                        BuyMessageDialogUtils.showBuyMessageDialog(context, fragment, null, "8")
                    }
                }

                fragment.viewModel.isRetryableCode(it) -> {
                    fragment.viewModel.clearCode()
                    BuyMessageDialogUtils.showNoDiamondsDialog(fragment.context)
                }

                fragment.viewModel.isAudioErrorCode(it) -> {
                    fragment.viewModel.clearCode()
                }

                fragment.viewModel.isMemorySlotLimitCode(it) -> {
                    fragment.context?.let { context ->
                        fragment.viewModel.clearCode()
                        BuyMessageDialogUtils.showBuyMessageDialog(
                            context,
                            fragment,
                            BuyMessageCallback(fragment),
                            "10",
                            fragment.conversationId
                        )
                    }
                }

                fragment.viewModel.isFreeChatExhausted(it) -> {
                    fragment.viewModel.clearCode()
                    val chatModel = state.chatModel ?: ""
                    fragment.showChatFreeNumIsZeroDialog(chatModel)
                }

                fragment.viewModel.isQuotaExceededCode(it) -> {
                    fragment.viewModel.clearCode()
                    fragment.showNotEnoughCandyDialog()
                }
            }
        }
    }
}
