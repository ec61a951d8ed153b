/*
 * Builds a request to comment/relationRecord keyed by a relation id and a type. Both are nullable
 * strings set through chained setters, and Bean models one returned record.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentRelationRecordApi : IRequestApi {

    override fun getApi() = "comment/relationRecord"

    private var relation_id: String? = null
    private var type: String? = null

    fun setRelationId(relationId: String?): CommentRelationRecordApi {
        this.relation_id = relationId
        return this
    }

    fun setType(type: String?): CommentRelationRecordApi {
        this.type = type
        return this
    }


    /**
     * The request sends type as a String, but here type is an Int defaulting to 0. The counts
     * comment_num and follow_num arrive as strings.
     */
    data class Bean(
        var bg_image: String? = "",
        var comment_num: String? = "",
        var create_user: String? = "",
        var follow_num: String? = "",
        var head_image: String? = "",
        var nickname: String? = "",
        var relation_id: String? = "0",
        var title: String? = "",
        var type: Int? = 0
    )
}
