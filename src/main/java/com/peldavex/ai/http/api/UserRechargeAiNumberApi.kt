/*
 * Describes the user_recharge/aiNumber request, whose only parameter, a category id, is set by a
 * chained setter.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserRechargeAiNumberApi : IRequestApi {
    private var category_id: String? = null
    fun setCategoryId(category_id: String?): UserRechargeAiNumberApi {
        this.category_id = category_id
        return this
    }

    override fun getApi() = "user_recharge/aiNumber"
}
