/*
 * Base for comment row holders: subclasses implement bind and pass CommentEvent objects, with a
 * view model, to the shared reduceBlock.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

abstract class BaseCommentViewHolder(
    itemView: View,
    val reduceBlock: (CommentEvent, CommentViewModel) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: CommentItem)
}
