/*
 * Describes a purchase request to user_recharge/buyMemoryNum that carries category, count, related
 * id and type. Each value is set through a chainable setter that returns this.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BuyMemoryNumApi:IRequestApi {

    override fun getApi(): String {
        return "user_recharge/buyMemoryNum"
    }

    private var category_id: String? = null
    /**
     * num is held as a String rather than a number, so callers must format it themselves. Any
     * field whose setter is never called stays null.
     */
    private var num: String? = null
    private var rel_id: String? = null
    private var type: String? = null

    fun setCategoryId(categoryId: String?):BuyMemoryNumApi{
        this.category_id  = categoryId
        return this
    }

    fun setNum(num: String?):BuyMemoryNumApi{
        this.num  = num
        return this
    }

    fun setRelId(relId: String?):BuyMemoryNumApi{
        this.rel_id  = relId
        return this
    }

    fun setType(type: String?):BuyMemoryNumApi{
        this.type  = type
        return this
    }

}
