/*
 * Models every kind of row the comment list can show as one sealed type, so a when over
 * CommentItem can cover all cases. The shared open properties default to null, and each row kind
 * overrides only the ones it has. relationId groups a first-level comment, its replies and its
 * folding row under the parent's id. Counts and flags are kept as strings.
 */
package com.peldavex.ai.comment.ui

import com.peldavex.ai.http.api.CommentFirstApi

/**
 * One row of the comment list: a first-level comment, a reply under it, the fold/expand row of
 * its replies, or the loading row at the end of the list.
 */
sealed class CommentItem {
    /**
     * Loading always has the id "loading"; the other rows take theirs from their constructor.
     */
    abstract val id: String?
    open val userInfo: CommentFirstApi.UserInfoX? = null
    open val content: String? = null
    open val likeCount: String? = null
    /** "1" when the current user likes the comment. */
    open val isLike: String? = null
    /** The comment a row belongs to: itself for a first-level comment, else its parent. */
    open val relationId: String? = null
    open val type: String? = null
    open val isOwn: Int? = null
    /** "1" when the comment is pinned. */
    open val isTop: String? = null

    /** 一级评论 */
    data class Level1(
        override val id: String?,
        override val content: String?,
        override val isLike: String?,
        override val likeCount: String?,
        override val userInfo: CommentFirstApi.UserInfoX?,
        val childCount: String?,
        val createTime: String?,
        val createUser: String?,
        override val isOwn: Int?,
        val isAuthor: Int?,
        override val isTop: String?,
        val status: String?,
        override val type: String?
    ) : CommentItem() {
        /**
         * A first-level comment groups with its own replies by having relationId equal to its id.
         */
        override val relationId: String? get() = id
    }

    /** 二级评论（回复） */
    data class ChildCommentItem(
        override val id: String?,
        override val content: String?,
        override val isLike: String?,
        override val likeCount: String?,
        override val userInfo: CommentFirstApi.UserInfoX?,
        val createTime: String?,
        val createUser: String?,
        override val isOwn: Int?,
        val isAuthor: Int?,
        override val isTop: String?,
        val status: String?,
        override val type: String?,
        /** The first-level comment this reply is listed under. */
        val pid: String?,
        override val relationId: String?,
        val replyId: String?,
        val replyUser: CommentFirstApi.ReplyUser?,
        val replyUserId: String?
    ) : CommentItem()

    /**
     * The row under a first-level comment's replies that loads more of them ([page] is the next
     * page to ask for) or folds them back. [lines] is 1 while nothing has been expanded.
     */
    data class FoldingItem(
        val parentId: String?,
        /** Replies the parent has in all, as the server counts them. */
        val childCount: String?,
        override val id: String?,
        val page: Int = 1,
        val page_size: Int = 3,
        val loadState: FoldingLoadState = FoldingLoadState.IDLE,
        val totalCountText: String? = childCount
    ) : CommentItem() {
        /**
         * The folding row joins its parent's group through parentId.
         */
        override val relationId: String? get() = parentId
        /**
         * The row shows its count text as content; it defaults to childCount but can be set apart
         * from it.
         */
        override val content: String? get() = totalCountText
        val lines: Int get() = page
        val expanded: Boolean get() = page > 1
        /**
         * The same text as content.
         */
        val foldedCount: String? get() = totalCountText

        enum class FoldingLoadState { IDLE, LOADING, LOADED, LOADED_ALL }
    }

    /** The loading row at the end of the list; [page] is the last page loaded. */
    data class Loading(
        val page: Int,
        val state: LoadState,
        val page_size: Int = 10
    ) : CommentItem() {
        /**
         * A fixed id: every Loading row has the same one.
         */
        override val id: String get() = "loading"

        enum class LoadState { IDLE, LOADING, LOADED, LOADED_ALL }
    }
}
