/*
 * Shows an animated loading row and, while the item is still IDLE, starts loading by sending
 * StartLoadLv1Reducer and then LoadLv1Reducer to reduceBlock.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.agtechltd.tofai.R
import com.peldavex.ai.comment.logic.impl.LoadLv1Reducer
import com.peldavex.ai.comment.logic.impl.StartLoadLv1Reducer
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

class LoadingViewHolder(
    itemView: View,
    private val viewModel: CommentViewModel,
    reduceBlock: (CommentEvent, CommentViewModel) -> Unit
) : BaseCommentViewHolder(itemView, reduceBlock) {

    private val loadingView by lazy { itemView.findViewById<LottieAnimationView>(R.id.lav_loading) }

    override fun bind(item: CommentItem) {
        loadingView?.apply {
            isVisible = false // 先隐藏
            postDelayed({ isVisible = true }, 400) // 稍后显示
        }

        // Only an IDLE item triggers the two events, so rebinding a row whose state has moved on
        // sends nothing. The cast throws for any other item type.
        if ((item as CommentItem.Loading).state == CommentItem.Loading.LoadState.IDLE) {
            reduceBlock.invoke(StartLoadLv1Reducer(), viewModel)
            reduceBlock.invoke(LoadLv1Reducer(), viewModel)
        }
    }
}
