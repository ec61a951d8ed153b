/*
 * Posts id and im_user_id to "plot/addFriends". Both setters return this, so they chain, and each
 * value is set independently of the other.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/** 剧本角色添加好友**/
class PlotAddFriendsApi : IRequestApi {
    private var id: String? = null
    private var im_user_id: String? = null

    fun setId(id: String?): PlotAddFriendsApi {
        this.id = id
        return this
    }

    fun setImUserId(im_user_id: String?): PlotAddFriendsApi {
        this.im_user_id = im_user_id
        return this
    }

    override fun getApi(): String = "plot/addFriends"
}
