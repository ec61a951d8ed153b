/*
 * Displays a comment thread in a RecyclerView, with top-level comments, child comments, folding
 * rows and a loading row, each row type having its own layout and view holder. The list first
 * holds one idle loading row. Rows are matched by id, then compared only on the fields they show.
 * The holders, loadPage and the dispatch methods all share one view model and reduceBlock, sending
 * reducers as events through that block.
 */
package com.peldavex.ai.comment.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.comment.logic.impl.LoadLv1Reducer
import com.peldavex.ai.comment.logic.impl.ReplyReducer
import com.peldavex.ai.comment.logic.impl.StartLoadLv1Reducer
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

class CommentAdapter(
    private val viewModel: CommentViewModel,
    private val reduceBlock: CommentEvent.(CommentViewModel) -> Unit
) : ListAdapter<CommentItem, BaseCommentViewHolder>(object : DiffUtil.ItemCallback<CommentItem>() {

    override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean  = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
        // Rows of different subclasses never count as equal, and this check also keeps the casts
        // below from failing.
        if (oldItem::class.java != newItem::class.java) return false

        // Full equality lets the field checks below be skipped. When it fails, only the listed
        // fields decide (the shown ones: a like or a pin rebinds the row).
        if (oldItem == newItem) return true

        return when (oldItem) {
            is CommentItem.Level1 -> (newItem as CommentItem.Level1)
                .let { it.id == oldItem.id && it.childCount == oldItem.childCount && it.likeCount == oldItem.likeCount && it.isLike == oldItem.isLike && it.isTop == oldItem.isTop }

            is CommentItem.ChildCommentItem -> (newItem as CommentItem.ChildCommentItem)
                .let { it.id == oldItem.id && it.likeCount == oldItem.likeCount && it.isLike == oldItem.isLike }

            // Unequal folding rows always rebind: their load state and counts show on the row.
            is CommentItem.FoldingItem -> false

            is CommentItem.Loading -> (newItem as CommentItem.Loading).let { it.state == oldItem.state && it.page == oldItem.page }

            else -> false
        }
    }
}) {
    companion object{

        const val TYPE_PRIMARY = 0

        const val TYPE_SECONDARY = 1

        const val TYPE_FOLDING = 2

        const val TYPE_LOADING = 3

    }
    init {
        // The adapter starts with one idle loading row for page 0, so the loading holder shows
        // before any comments are submitted.
        submitList(listOf(CommentItem.Loading(0, CommentItem.Loading.LoadState.IDLE)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCommentViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the three listed, including TYPE_FOLDING, falls to the folding
        // layout.
        return when (viewType) {

            TYPE_PRIMARY -> {
                val view = inflater.inflate(R.layout.comment_primary_item, parent, false)
                CommentViewHolder(view, viewModel, reduceBlock)
            }

            TYPE_SECONDARY -> {
                CommentItemViewHolder(inflater.inflate(R.layout.comment_secondary_item, parent, false), viewModel, reduceBlock)

            }

            TYPE_LOADING -> {
                val loadingView = inflater.inflate(R.layout.comment_loading_item, parent, false)
                LoadingViewHolder(loadingView, viewModel,reduceBlock)
            }

            else -> {
                LayoutInflater.from(parent.context).let { inflater ->
                    val view = inflater.inflate(R.layout.comment_folding_item, parent, false)
                    CommentFoldViewHolder(view, viewModel, reduceBlock)
                }
            }
        }
    }

    // Sends StartLoadLv1Reducer first and then LoadLv1Reducer for the given page, both through
    // reduceBlock with the shared view model.
    fun loadPage(page: Int) {
        reduceBlock(StartLoadLv1Reducer(), viewModel)
        reduceBlock(LoadLv1Reducer(page), viewModel)
    }

    override fun onBindViewHolder(holder: BaseCommentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a Level1, ChildCommentItem or Loading row maps to TYPE_FOLDING,
        // which onCreateViewHolder's else branch builds.
        return when (getItem(position)) {
            is CommentItem.Level1 -> TYPE_PRIMARY
            is CommentItem.ChildCommentItem -> TYPE_SECONDARY
            is CommentItem.Loading -> TYPE_LOADING
            else -> TYPE_FOLDING
        }
    }


    // Stores the item and view on the view model before running a ReplyReducer without reply text,
    // so the selection is set when the event runs.
    fun dispatchItemAction(item: CommentItem?, view: View?) {

        viewModel.setSelectedComment(item)

        viewModel.setAnchorView(view)

        reduceBlock(ReplyReducer(item, view),viewModel)
    }

    // Follows the same order as dispatchItemAction, but the ReplyReducer also carries the reply
    // content.
    fun dispatchReply(selectedComment: CommentItem?, anchorView: View?, replyContent: String) {

        viewModel.setSelectedComment(selectedComment)

        viewModel.setAnchorView(anchorView)

        reduceBlock(ReplyReducer(selectedComment, anchorView, replyContent),viewModel)
    }
}
