package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.http.api.CommentFirstApi

/**
 * Implementing the function type lets the helper call it as mapper(it), or pass it wherever a
 * mapping function is expected.
 */
class EntityToCommentMapper : (CommentFirstApi.ICommentEntity) -> CommentItem{
    override fun invoke(entity: CommentFirstApi.ICommentEntity): CommentItem {
        // Only Data and Child are mapped. Any other ICommentEntity throws
        // IllegalArgumentException, which addCommentViaApi does not catch.
        return when (entity) {
            is CommentFirstApi.Data -> {
                CommentItem.Level1(
                    id = entity.id,
                    content = entity.content,
                    likeOrNot = entity.like,
                    likeCount = entity.likeCount,
                    userInfo = entity.userInfo,
                    childCount = entity.childCountValue,
                    createTime = entity.createTimeValue,
                    createUser = entity.createUserValue,
                    isOwn = entity.isOwn,
                    isAuthor = entity.isAuthorValue,
                    isTop = entity.isTop,
                    status = entity.statusValue,
                    type = entity.typeValue
                )
            }

            is CommentFirstApi.Child -> {
                // Children keep pid and the reply target. AddCommentHelper reads pid so that a
                // reply to a child lands under the same Level1 comment.
                CommentItem.ChildCommentItem(
                    id = entity.id,
                    content = entity.content,
                    likeOrNot = entity.like,
                    likeCount = entity.likeCount,
                    userInfo = entity.userInfo,
                    createTime = entity.createTimeValue,
                    createUser = entity.createUserValue,
                    isOwn = entity.isOwn,
                    isAuthor = entity.isAuthor,
                    isTop = entity.isTop,
                    status = entity.status,
                    type = entity.type,
                    pid = entity.pidValue,
                    relationId = entity.relationIdValue,
                    replyId = entity.replyId,
                    replyUser = entity.replyUser,
                    replyUserId = entity.replyUserId
                )
            }

            else -> throw IllegalArgumentException("not implemented entity: $entity")
        }
    }
}
