/*
 * Gives the lottery/info request path and two models: Bean, whose prize_list holds Prize entries,
 * and Prize itself. Every field has a default, so either model can be built with no arguments.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   : 抽奖页内容
 */
class LotteryInfoApi : IRequestApi {

    override fun getApi(): String {
        return "lottery/info"
    }

    data class Bean(var create_time: String? = "",
                    var desc: String? = "",
                    var end_time: Long = 0,
                    var prize_expire_time: Long = 0,
                    var id: String? = "",
                    var prize_list: List<Prize>? = listOf(),
                    var start_time: String? ="",
                    var status: String? ="",
                    var title: String? ="",
                    var type: String? ="",
                    var user_lottery_num: String? = "",
                    var user_lottery_tips: String? = "")

    /**
     * One prize entry; id and type are nullable Ints defaulting to 0.
     */
    data class Prize(
        var fm_image_url: String? = "",
        var id: Int? = 0,
        var name: String? = "",
        var type: Int? = 0
    )
}
