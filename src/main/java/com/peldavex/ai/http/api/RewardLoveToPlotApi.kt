/*
 * Has the same shape as RewardLoveApi, but the sender is identified by from_plot_id. Chained
 * setters fill the from_plot_id, to_user_id and category_id fields for the rewardLoveToPlot path.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class RewardLoveToPlotApi : IRequestApi {
    override fun getApi(): String {
        return "user_recharge/rewardLoveToPlot"
    }

    private var from_plot_id: String? = null
    private var to_user_id: String? = null
    private var category_id: String? = null

    fun setFromPlotId(from_plot_id: String?): RewardLoveToPlotApi {
        this.from_plot_id = from_plot_id
        return this
    }

    /**
     * As in RewardLoveApi, the value passed as to_plot_id is stored in to_user_id.
     */
    fun setToUserId(to_plot_id: String?): RewardLoveToPlotApi {
        this.to_user_id = to_plot_id
        return this
    }

    fun setCategoryId(category_id: String?): RewardLoveToPlotApi {
        this.category_id = category_id
        return this
    }
}
