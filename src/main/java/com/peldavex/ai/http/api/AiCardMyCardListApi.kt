/*
 * Describes one request to the ai_card/myCardList path for the com.hjq.http request library, plus
 * the data classes for its reply. Each setter stores one nullable parameter and returns the same
 * instance, so calls can be chained before sending. A Bean groups a list of Card entries under an
 * id, a title and a cover image.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardMyCardListApi : IRequestApi {
    override fun getApi() = "ai_card/myCardList"

    /**
     * ai群组id
     */
    private var ai_group_id: String? = null
    fun setAiGroupId(ai_group_id: String?): AiCardMyCardListApi {
        this.ai_group_id = ai_group_id
        return this
    }
    /**
     * Left null unless setPage is called, since no default page is set here.
     */
    private var page: Int? = null
    fun setPage(page: Int?): AiCardMyCardListApi {
        this.page = page
        return this
    }
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): AiCardMyCardListApi {
        this.page_size = page_size
        return this
    }

    /**
     * Every field is nullable and has a default, so a Bean can be built with no arguments.
     */
    data class Bean(
        var ai_id: Int? = 0,
        var card_count: Int? = 0,
        var card_list: List<Card>? = emptyList(),
        var fm_image: String? = "",
        var id: Int? = 0,
        var title: String? = ""
    )

    /**
     * Prices, sale flag and status are held as strings, while ids and sell_start_time are Ints.
     */
    data class Card(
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
