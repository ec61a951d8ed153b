/*
 * Describes the request for the "ai_card/myCardCategories" endpoint and the shape of its reply. A
 * caller builds one instance, chains setPage and setPageSize on it, and hands it to the HTTP layer
 * that reads getApi. The reply maps to Bean, which holds a count and a list of Data groups. Each
 * group carries its own count and a list of Card entries.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AICardMyCardCategoriesApi : IRequestApi {
    override fun getApi(): String {
        return "ai_card/myCardCategories"
    }
    /**
     * Stays null until setPage is called, so the page is left unset by default.
     */
    private var page: Int? = null
    /**
     * Returns this same instance so the setters can be chained, for example
     * setPage(1).setPageSize(20).
     */
    fun setPage(page: Int?): AICardMyCardCategoriesApi {
        this.page = page
        return this
    }
    /**
     * Works like page: it stays null until setPageSize sets it, and the setter returns the same
     * instance.
     */
    private var page_size: Int? = null
    fun setPageSize(page_size: Int?): AICardMyCardCategoriesApi {
        this.page_size = page_size
        return this
    }

    /**
     * 响应参数
     */
    data class Bean(
        var count: Int? = 0,
        var data_list: List<Data>? = emptyList(),
    )

    /**
     * Every field here is nullable with a default except isVisibility, which cannot be null and
     * defaults to true.
     */
    data class Data(
        /**
         * ai人id
         */
        var ai_id: Int? = 0,
        var card_list: List<Card>? = emptyList(),
        var count: Int? = 0,
        /**
         * ai封面
         */
        var fm_image: String? = "",
        var id: Int? = 0,
        var title: String? = "",
        var isVisibility: Boolean = true,
    )

    /**
     * Timestamps appear twice on a card, as Int fields such as create_time and as String fields
     * such as created_at.
     */
    data class Card(
        var ai_group_id: Int? = 0,
        /**
         * ai人id
         */
        var ai_id: Int? = 0,
        /**
         * 归属用户id
         */
        var belong_user: Int? = 0,
        var create_time: Int? = 0,
        /**
         * 创建时间
         */
        var created_at: String? = "",
        /**
         * 创建人
         */
        var created_by_id: String? = "",
        var delete_time: Int? = 0,
        /**
         * 描述
         */
        var desc: String? = "",
        /**
         * 封面图片
         */
        var fm_image: String? = "",
        /**
         * 封面id
         */
        var fm_image_id: Int? = 0,
        /**
         * ai卡片id
         */
        var id: Int? = 0,
        var introduction: String? = "",
        /**
         * 是否正在售卖
         */
        var is_sell: String? = "",
        var love_code: String? = "",
        /**
         * 当前卡片备注
         */
        var mark: String? = "",
        /**
         * 卡片编号
         */
        var number: String? = "",
        var original_user: Int? = 0,
        var row_num: Int? = 0,
        /**
         * 卖价
         */
        var sell_price: String? = "",
        /**
         * 上架时间
         */
        var sell_start_time: Int? = 0,
        /**
         * 状态
         */
        var status: String? = "",
        /**
         * 名称
         */
        var title: String? = "",
        /**
         * 类型
         */
        var type: String? = "",
        var update_time: Int? = 0,
        /**
         * 更新时间
         */
        var updated_at: String? = "",
        /**
         * 更新人
         */
        var updated_by_id: String? = ""
    )
}
