/*
 * Requests author/info for one author_id. Bean is the reply's shape, with every field a nullable
 * string that defaults to empty, except id, which defaults to "0".
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AuthorInfoApi:IRequestApi{

    private var author_id: String? = null

    override fun getApi(): String {
        return "author/info"
    }

    /**
     * Returns this so the call can be chained, and stores a null author_id unchanged.
     */
    fun setAuthorId(author_id: String?):AuthorInfoApi{
        this.author_id = author_id
        return this
    }

    /**
     * 返回的bean
     */
    data class Bean(
        var author_avatar: String? = "",
        var code: String? = "",
        var head_image: String? = "",
        var id: String? = "0",
        var nickname: String? = "",
        var personality_signature: String? = "",
        var show_status: String? = "",
        var status: String? = ""
    )
}
