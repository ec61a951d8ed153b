/*
 * Describes a request to the comment/add endpoint; its five nullable text fields are filled only
 * through chained setters that each return this, and no response type is declared here.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class CommentAddApi: IRequestApi {
    private var reply_id: String? = null
    private var content: String? = null
    private var pid: String? = null
    private var relation_id: String? = null
    private var type: String? = null
    fun setContent(content: String?): CommentAddApi {
        this.content = content
        return this
    }
    fun setPid(pid: String?): CommentAddApi {
        this.pid = pid
        return this
    }
    fun setRelationId(relation_id: String?): CommentAddApi {
        this.relation_id = relation_id
        return this
    }
    /**
     * reply_id and pid are stored separately, and nothing here checks that they agree.
     */
    fun setReplyId(reply_id: String?): CommentAddApi {
        this.reply_id = reply_id
        return this
    }
    fun setType(type: String?): CommentAddApi {
        this.type = type
        return this
    }
    override fun getApi(): String {
        return "comment/add"
    }
}
