/*
 * Builds the ai/rewrite request for the EasyHttp client. Chained setters fill private fields, and
 * the client reads those fields to form the parameters. The nested Bean models one returned
 * message record.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiRewriteApi : IRequestApi {

    override fun getApi(): String {
        return "ai/rewrite";
    }

    /**
     * The field names, not the setter names, are the keys the server receives, so renaming a field
     * changes the request.
     */
    private var ai_id: String? = null
    private var msg_id: String? = null
    private var msg_type: String? = null
    private var content: String? = null

    fun setAiId(aiId: String?): AiRewriteApi {
        this.ai_id = aiId
        return this
    }

    fun setContent(content: String?): AiRewriteApi {
        this.content = content
        return this
    }

    fun setMsgId(msgId: String?): AiRewriteApi {
        this.msg_id = msgId
        return this
    }

    fun setMsgType(msgType: String?): AiRewriteApi {
        this.msg_type = msgType
        return this
    }


    /**
     * Response model in which every field is a nullable String. Count-like fields default to "0"
     * and the rest default to empty text.
     */
    data class Bean(
        var ai_id: String? = "",
        var create_time: String? = "",
        var create_user_id: String? = "0",
        var expected_read_time: String? = "0",//预期阅读时间
        var id: String? = "",
        var msg_content: String? = "",//消息文本内容
        var read_content: String? = "",
        var role: String? = "",
        var source: String? = "",
        var type: String? = ""
    )
}
