/*
 * Describes the request for a reward from an AI to a user. Chained setters fill the three nullable
 * fields, and getApi supplies the user_recharge/rewardLove path.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class RewardLoveApi : IRequestApi {
    override fun getApi(): String {
        return "user_recharge/rewardLove"
    }

    private var from_ai_id: String? = null
    private var to_user_id: String? = null
    private var category_id: String? = null

    fun setFromAiId(from_ai_id: String?): RewardLoveApi {
        this.from_ai_id = from_ai_id
        return this
    }

    /**
     * The parameter is named to_plot_id, but its value is stored in to_user_id, which is the field
     * sent.
     */
    fun setToUserId(to_plot_id: String?): RewardLoveApi {
        this.to_user_id = to_plot_id
        return this
    }

    fun setCategoryId(category_id: String?): RewardLoveApi {
        this.category_id = category_id
        return this
    }
}
