/*
 * Describes one request for a page of first-level comments, sent to the "comment/first" path, and
 * the types a response is read into. Callers build it with chained setters that fill nullable
 * query fields. The response is a Bean that wraps Data items. Each Data may carry Child replies,
 * and both implement ICommentEntity so their shared fields can be handled alike.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * description   :评论列表一级扥接口
 */
class CommentFirstApi : IRequestApi{

    /**
     * These fields stay null until a setter assigns them, and no setter checks its value.
     */
    private var page:Int? = null
    private var page_size:Int? = null
    private var relation_id:String? = null
    private var type:String? = null


    /**
     * Each setter returns this same instance, so a request can be built in one chain.
     */
    fun setPage(page: Int?): CommentFirstApi {
        this.page = page
        return this
    }

    fun setPageSize(pageSize: Int?): CommentFirstApi {
        this.page_size = pageSize
        return this
    }


    fun setRelationId(relationId: String?): CommentFirstApi {
        this.relation_id = relationId
        return this
    }

    fun setType(type: String?): CommentFirstApi {
        this.type = type
        return this
    }

    /**
     * Only the path is given here, so the base address must come from elsewhere.
     */
    override fun getApi(): String {
        return "comment/first"
    }

    data class ReplyUser(
        val head_image: String? = "",
        val id: Int? = 0,
        val nickname: String? = ""
    )

    data class UserInfoX(
        val head_image: String? = "",
        val id: Int? = 0,
        val nickname: String? = ""
    )

     /**
      * Holds the fields that Data and Child both override: id, content, like counts, like state
      * and author.
      */
     interface ICommentEntity{
        val content: String?
        val is_like: String?
        val like: String?
        val id: String?
        val user_info: UserInfoX?

    }


    /**
     * Counts such as like and child_count are strings, with "0" as the default.
     */
    data class Data(
        override val id: String? = "0",
        override val content: String? = "",
        override  val like: String? = "0",
        override val is_like: String? = "0",
        override val user_info:UserInfoX? = UserInfoX(),
        val child: List<Child>? = emptyList(),
        val child_count: String? = "0",
        val create_time: String? = "",
        val create_user: String? = "0",
        val is_own: Int? = 0,
        val is_author: Int? = 0,
        val is_top: String? = "",
        val status: String? = "",
        val type: String? = ""
    ):ICommentEntity

    /**
     * Default values give an empty list and zero totals when the response omits them.
     */
    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0,
        var total_comment: Int? = 0
    )

    /**
     * Unlike Data, it adds pid, reply_id and reply_user, which point at the comment or user being
     * answered.
     */
    data class Child(
        override val id: String? = "0",
        override val content: String? = "",
        override val like: String? = "0",
        override  val is_like:String? = "0",
        override val user_info: UserInfoX? = UserInfoX(),
        var create_time: String? = "",
        var create_user: String? = "0",
        var is_own: Int? = 0,
        var is_author: Int? = 0,
        var is_top: String? = "",
        var status: String? = "",
        var type: String? = "",
        var pid: String? = "0",
        var relation_id: String? = "0",
        var reply_id: String? = "0",
        var reply_user: ReplyUser? = null,
        var reply_user_id: String? = "0"
    ):ICommentEntity


}
