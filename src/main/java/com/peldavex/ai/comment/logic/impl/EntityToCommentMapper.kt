/*
 * Turns comment entities from the API into UI list items. The mapper is a function type, so it can
 * be called as mapper(entity). Data becomes a Level1 item that carries a child count, and Child
 * becomes a ChildCommentItem that carries the parent and reply fields. Any other entity type
 * throws.
 */
package com.peldavex.ai.comment.logic.impl

import com.peldavex.ai.comment.ui.CommentItem
import com.peldavex.ai.http.api.CommentFirstApi

/**
 * Because it implements the function type, an instance can be passed wherever a (ICommentEntity)
 * -> CommentItem lambda is expected.
 */
class EntityToCommentMapper : (CommentFirstApi.ICommentEntity) -> CommentItem{
    override fun invoke(entity: CommentFirstApi.ICommentEntity): CommentItem {
        // Any other ICommentEntity implementation throws IllegalArgumentException, with the entity
        // written into the message.
        return when (entity) {
            is CommentFirstApi.Data -> {
                // Fields are copied one to one from the snake_case names, with like going into
                // likeCount.
                CommentItem.Level1(
                    id = entity.id,
                    content = entity.content,
                    isLike = entity.is_like,
                    likeCount = entity.like,
                    userInfo = entity.user_info,
                    childCount = entity.child_count,
                    createTime = entity.create_time,
                    createUser = entity.create_user,
                    isOwn = entity.is_own,
                    isAuthor = entity.is_author,
                    isTop = entity.is_top,
                    status = entity.status,
                    type = entity.type
                )
            }

            is CommentFirstApi.Child -> {
                // Child items have no child count but keep pid, relation and reply-target fields.
                // AddCommentHelper reads pid back when a reply targets this item.
                CommentItem.ChildCommentItem(
                    id = entity.id,
                    content = entity.content,
                    isLike = entity.is_like,
                    likeCount = entity.like,
                    userInfo = entity.user_info,
                    createTime = entity.create_time,
                    createUser = entity.create_user,
                    isOwn = entity.is_own,
                    isAuthor = entity.is_author,
                    isTop = entity.is_top,
                    status = entity.status,
                    type = entity.type,
                    pid = entity.pid,
                    relationId = entity.relation_id,
                    replyId = entity.reply_id,
                    replyUser = entity.reply_user,
                    replyUserId = entity.reply_user_id
                )
            }

            else -> throw IllegalArgumentException("not implemented entity: $entity")
        }
    }
}
