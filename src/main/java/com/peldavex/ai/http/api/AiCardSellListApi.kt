/*
 * Builds the request object for the ai_card/sellList path that getApi returns. Each setter stores
 * one optional value in a private field and returns the same instance, so calls can be chained in
 * any order, and a field that is never set stays null. Bean and Item are plain data holders for a
 * count and a list of card records.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardSellListApi : IRequestApi {
    override fun getApi(): String {
        return "ai_card/sellList"
    }


    /**
     *    ai_id                人物id
     *    order_type           排序方式
     *    page                 page
     *    page_size            pagesize
     *    type                 类型
     */

    private var ai_id: String? = null

    fun setAiId(ai_id: String?): AiCardSellListApi {
        this.ai_id = ai_id
        return this
    }

    private var order_type: String? = null

    fun setOrderType(order_type: String?): AiCardSellListApi {
        this.order_type = order_type
        return this
    }


    private var page: Int? = null

    /**
     * Unlike the String? fields, page and page_size are Int?, and passing null clears an earlier
     * value because the setter assigns without checks.
     */
    fun setPage(page: Int?): AiCardSellListApi {
        this.page = page
        return this
    }


    private var page_size: Int? = null

    fun setPageSize(page_size: Int?): AiCardSellListApi {
        this.page_size = page_size
        return this
    }


    private var type: String? = null

    fun setType(type: String?): AiCardSellListApi {
        this.type = type
        return this
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a new
     * Bean starts with count 0 and an empty list.
     */
    data class Bean(
        var count: Int? = 0,
        var list: List<Item>? = listOf(),
    )

    /**
     * Ids default to 0 and text to the empty string, but each property stays nullable, so null can
     * still be assigned later.
     */
    data class Item(
        var ai_group_id: Int? = 0,
        var ai_id: Int? = 0,
        var belong_user: Int? = 0,
        var create_time: String? = "",
        var desc: String? = "",
        var fm_image: String? = "",
        var fm_image_id: Int? = 0,
        var id: Int? = 0,
        var introduction: String? = "",
        var is_sell: String? = "",
        var love_code: String? = "",
        var number: String? = "",
        var original_user: Int? = 0,
        var sell_price: String? = "",
        var sell_start_time: Int? = 0,
        var status: String? = "",
        var title: String? = "",
        var type: String? = "",
        var update_time: String? = ""
    )
}
