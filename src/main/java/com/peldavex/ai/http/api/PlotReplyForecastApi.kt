/*
 * Request for plot/replyForecast carrying only a plot id, set through the chainable setId.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class PlotReplyForecastApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): PlotReplyForecastApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/replyForecast"
    }
}
