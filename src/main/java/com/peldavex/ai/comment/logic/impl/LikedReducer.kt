/*
 * Sends a like or unlike request for one comment and, when the request reports success, updates
 * that comment in the list. The request is chosen from commentItem.isLike: "1" sends an unlike,
 * and any other value sends a like.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.data.CommentApi
import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.comment.logic.CommentEvent

/**
 * @description 点赞处理
 */
data class LikedReducer(val commentItem: CommentItem) : CommentEvent {
    override val reducer: suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { list, vm ->
        val (count, isLiked) = if (commentItem.isLike == "1") {
            CommentApi.unLikeComment(commentItem.id, vm)
        } else {
            CommentApi.likeComment(commentItem.id, vm)
        }
        list.map {
            // If the API's second value is false, every item is returned unchanged. Otherwise, the
            // item with the same type and id gets the returned count and its flag flipped between
            // "1" and "0".
            if (isLiked && it is CommentItem.Level1 && it.id == commentItem.id) {
                it.copy(
                    likeCount = count,
                    isLike = if ((commentItem as CommentItem.Level1).isLike == "1") "0" else "1"
                )
            } else if (isLiked && it is CommentItem.ChildCommentItem && it.id == commentItem.id) {
                it.copy(
                    likeCount = count,
                    isLike = if ((commentItem as CommentItem.ChildCommentItem).isLike == "1") "0" else "1"
                )
            } else {
                it
            }
        }
    }
}
