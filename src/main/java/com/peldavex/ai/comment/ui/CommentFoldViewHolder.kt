/*
 * Binds one folding row of the comment list. It shows the row's text and sets the expand button,
 * divider line, fold button and expand area to shown or hidden from the item's load state and line
 * count. Throttled clicks pass reducer events for the bound item to reduceBlock with the view
 * model. The loading animation is hidden on every bind and only appears if the item is still
 * LOADING 400 ms later.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.comment.logic.impl.ExpandReducer
import com.peldavex.ai.comment.logic.impl.FoldReducer
import com.peldavex.ai.comment.logic.impl.StartExpandReducer
import com.peldavex.ai.comment.ui.CommentItem.FoldingItem.FoldingLoadState.LOADED_ALL
import com.peldavex.ai.comment.ui.CommentItem.FoldingItem.FoldingLoadState.LOADING
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.comment.logic.CommentEvent

class CommentFoldViewHolder(
    itemView: View,
    val viewModel: CommentViewModel,
    reduceBlock: (CommentEvent, CommentViewModel) -> Unit,
) : BaseCommentViewHolder(itemView, reduceBlock) {

    val lineView = itemView.findViewById<View>(R.id.v_line)
    val expandText = itemView.findViewById<TextView>(R.id.expand)
    val foldText = itemView.findViewById<TextView>(R.id.fold)
    val expandButton = itemView.findViewById<LinearLayout>(R.id.ll_btn_expand)
    val foldButton = itemView.findViewById<LinearLayout>(R.id.ll_btn_fold)
    val expandLayout = itemView.findViewById<LinearLayout>(R.id.ll_expand)
    val loadingView = itemView.findViewById<LottieAnimationView>(R.id.lav_loading)

    override fun bind(item: CommentItem) {
        // The cast throws ClassCastException if any other CommentItem subtype is bound here.
        item as CommentItem.FoldingItem
        expandText?.text = item.content
        expandButton?.visibility =
            if (item.loadState == LOADED_ALL) View.GONE
            else View.VISIBLE
        expandButton?.setOnClickListener { v ->
            if (ThrottleHelper.isViewClickTooFast(v, 800L)) return@setOnClickListener
            // Two events go out in order: start-expand first, then expand, both for the same item.
            reduceBlock(StartExpandReducer(item), viewModel)
            reduceBlock(ExpandReducer(item), viewModel)
        }
        // The divider is hidden only when both hold, for example LOADED_ALL with lines == 1;
        // LOADED_ALL with lines == 2 still shows it.
        lineView?.visibility =
            if (item.loadState == LOADED_ALL && item.lines == 1) View.GONE
            else View.VISIBLE
        foldButton?.visibility =
            if (item.lines == 1) View.GONE
            else View.VISIBLE
        // The fold click is attached to foldText, while foldButton's visibility is what hides it.
        foldText?.setOnClickListener { v ->
            if (ThrottleHelper.isViewClickTooFast(v, 800L)) return@setOnClickListener
            reduceBlock(FoldReducer(item), viewModel)
        }
        expandLayout?.visibility =
            if (item.loadState == LOADING) View.INVISIBLE
            else View.VISIBLE
        // The reset is needed because recycled holders may carry a VISIBLE animation from an
        // earlier item.
        loadingView?.visibility = View.GONE
        // Show the loading animation only if still loading after a short delay
        loadingView?.postDelayed({
            // loadState is read when the callback runs, not when bind ran.
            loadingView?.visibility =
                if (item.loadState == LOADING) View.VISIBLE
                else View.GONE
        }, 400)
    }

}
