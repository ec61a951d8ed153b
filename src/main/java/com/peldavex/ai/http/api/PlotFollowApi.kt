/*
 * Request for plot/follow carrying only the plot id; setId returns the instance so it can be
 * chained.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 关注剧情 /plot/follow
 */
class PlotFollowApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): PlotFollowApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/follow"
    }
}
