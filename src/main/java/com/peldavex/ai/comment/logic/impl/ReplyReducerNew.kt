/*
 * Reply event that hands dialog input and posting to AddCommentHelper and applies the returned
 * insertion to a copy of the list.
 */
package com.peldavex.ai.comment.logic.impl

import android.view.View
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

/**
 * 回复评论用法
 */
class ReplyReducerNew(
    private val parentComment: CommentItem,
    private val view: View?,
    private val addCommentHelper: AddCommentHelper,
) : CommentEvent {
    /**
     * The helper supplies both the new item and its index, so this reducer does no positioning of
     * its own, and the list passed in is never mutated.
     */
    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> =
        { list, vm ->
            val result = addCommentHelper.addCommentWithInputDialog(list, parentComment, view)

            list.toMutableList().apply {
                // A null result leaves an unchanged copy; insertIndex must lie within 0..size
                // or add throws.
                result?.let {
                    add(it.insertIndex, it.newItem)
                }
            }
        }

}
