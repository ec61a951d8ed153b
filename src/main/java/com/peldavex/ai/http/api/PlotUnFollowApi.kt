/*
 * Request for plot/unfollow, the reverse of plot/follow, carrying only the plot id set through
 * setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 取关剧情
 * /plot/unfollow
 */
class PlotUnFollowApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): PlotUnFollowApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/unfollow"
    }
}
