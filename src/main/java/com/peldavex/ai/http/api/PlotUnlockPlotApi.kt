/*
 * Request for plot/unlockPlot, which opens a plot, carrying only the id set through the chainable
 * setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 开放剧情
 */
class PlotUnlockPlotApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): PlotUnlockPlotApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/unlockPlot"
    }
}
