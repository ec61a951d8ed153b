/*
 * Applies each ChatState to ChatFragment's views: messages, the follow button, the image preview,
 * suggestions, the rebuild dialog, refresh, toasts and error-code dialogs. Each step checks its
 * own nullable field, so a partial state updates only those parts, and later steps can overwrite
 * earlier ones.
 */
package com.peldavex.ai.chat

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.peldavex.ai.chat.ChatActions.ChatState
import com.peldavex.ai.util.BuyMessageDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import com.peldavex.ai.other.MessageRepository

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
        // Comparing by equals means an unchanged list is not resubmitted. toList gives the adapter
        // a snapshot rather than the state's own list object.
        if (state.messages != fragment.adapter.currentList) {
            // launch returns at once, so the submit and its callback run after the rest of
            // handleState has finished.
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    // The callback runs once the new list is committed, so the scroll and the
                    // last-item check see the new items.
                    fragment.adapter.submitList(state.messages.toList()) {
                        if (state.scrollToEnd) {
                            fragment.scrollToEnd()
                        }
                        val lastItem = fragment.adapter.currentList.lastOrNull()
                        // A last item with hasMore false ends refresh and turns load-more off. An
                        // empty list leaves both unchanged.
                        if (lastItem != null && !lastItem.hasMore) {
                            fragment.refreshLayout?.finishRefresh()
                            fragment.refreshLayout?.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }

        // aiInfoData sets the follow view in any chat; in group chats the chatInfoBean step below
        // runs later and its value wins.
        state.aiInfoData?.let {
            fragment.setFollowView(it.is_follow)
            MessageRepository.setIsChange(false)
        }

        state.chatInfoBean?.let {
            if (fragment.isGroupChat) {
                fragment.setFollowView(it.is_follow)
                MessageRepository.setIsChange(false)
            }
        }

        state.uploadedImage?.let {
            // The URL is taken unless the image frame exists and is hidden. If the frame is null,
            // the URL is still stored and progress is set to 100.
            if (fragment.flInputImage == null || fragment.flInputImage?.visibility != View.GONE) {
                fragment.inputImageUrl = it.show_url
                fragment.toUploadImageProgress(100)
            }
        }

        state.replyForecast?.let {
            // Suggestions apply only while the inspiration list exists and is visible; otherwise
            // this forecast is ignored.
            if (fragment.rvInspirationList != null && fragment.rvInspirationList?.visibility == View.VISIBLE) {
                fragment.adapterChatInspiration.setData(it.list?.toMutableList())
                fragment.hideLoadingSkeletonScreenChatInspiration()
                fragment.setBlurViewInputView(true)
            }
        }

        state.aiReSayData?.let {
            fragment.chatRebuildDialog?.let { dialog ->
                if (dialog.isShowing()) {
                    dialog.setItemsAnimated(it.list)
                }
            }
        }

        run {
            if (!state.isLoadingMore) fragment.refreshLayout?.finishRefresh()
        }

        state.errorMessage?.let {
            fragment.toast(it)
        }

        state.code?.let {
            // Branches are tried in order and only the first match runs, so a code matching
            // several predicates gets the earliest handler.
            when {
                fragment.viewModel.isRateLimitCode(it) -> {
                    // With no context, nothing happens, not even clearCode, so the code stays set.
                    fragment.context?.let { context ->
                        fragment.viewModel.clearCode()
                        BuyMessageDialogUtils.showBuyMessageDialog(context, fragment, null, "8")
                    }
                }

                fragment.viewModel.isRetryableCode(it) -> {
                    fragment.viewModel.clearCode()
                    BuyMessageDialogUtils.showNoDiamondsDialog(fragment.context)
                }

                // Audio errors are only cleared; no dialog is shown.
                fragment.viewModel.isAudioErrorCode(it) -> {
                    fragment.viewModel.clearCode()
                }

                fragment.viewModel.isErrorCode1022(it) -> {
                    fragment.context?.let { context ->
                        fragment.viewModel.clearCode()
                        // Unlike the rate-limit case, this passes the conversation id and a
                        // BuyMessageCallback, so a purchase updates memory_total_slot.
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
                    val chatModel = state.chatModelId ?: ""
                    fragment.showChatFreeNumIsZeroDialog(chatModel)
                }

                fragment.viewModel.isQuotaExceededCode(it) -> {
                    fragment.viewModel.clearCode()
                    fragment.showNotEnoughCandyDialog()
                }

                else -> Unit
            }
        }
    }
}
