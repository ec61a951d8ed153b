/*
 * Describes a purchase request to user_recharge/buyMemorySlot that carries ai_id and category_id,
 * and the Bean its response is read into.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BuyMemorySlotApi : IRequestApi {

    override fun getApi(): String {
        return "user_recharge/buyMemorySlot"
    }

    private var ai_id: String? = null
    private var category_id: String? = null

    fun setAiId(aiId: String?):BuyMemorySlotApi{
        this.ai_id  = aiId
        return this
    }

    fun setCategoryId(categoryId: String?):BuyMemorySlotApi{
        this.category_id  = categoryId
        return this
    }

    /**
     * slot_num defaults to "0" when the Bean is built without arguments. It is a String, so it
     * must be parsed before any arithmetic.
     */
    data class Bean(
        var slot_num: String? = "0"
    )

}
