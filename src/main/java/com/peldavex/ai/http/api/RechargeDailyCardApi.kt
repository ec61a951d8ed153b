/*
 * Sends a category id and a number, both strings set by chained setters, to
 * "user_recharge/rechargeDailyCard", leaving the body format to the client's default.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class RechargeDailyCardApi : IRequestApi {

    // Field names are sent as the request parameter keys.
    private var category_id: String? = null
    private var number: String ? = null

    fun setCategoryId(categoryId: String?): RechargeDailyCardApi {
        this.category_id = categoryId
        return this
    }

    fun setNumber(number: String?): RechargeDailyCardApi {
        this.number = number
        return this
    }

    override fun getApi(): String {
        return "user_recharge/rechargeDailyCard"
    }
}
