/*
 * Request for "ai/addFriends" carrying two id strings; both start as null, and the chained setters
 * overwrite them on the same instance.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiAddFriendsApi : IRequestApi {

    private var im_id: String? = null
    private var id: String? = null

    override fun getApi(): String {
        return "ai/addFriends"
    }

    fun setId(id: String?) = apply { this.id = id }
    fun setImId(im_id: String?) = apply { this.im_id = im_id }

}
