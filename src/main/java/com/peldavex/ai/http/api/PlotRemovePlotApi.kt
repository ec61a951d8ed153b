/*
 * Request for plot/removePlot, which removes one plot from the plot list by the id given to setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 移除剧情列表中的一个剧情
 */
class PlotRemovePlotApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): PlotRemovePlotApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/removePlot"
    }
}
