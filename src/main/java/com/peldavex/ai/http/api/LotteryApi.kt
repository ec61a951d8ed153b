/*
 * Points requests at the lottery/lottery path through IRequestApi, and Bean is a model whose
 * nullable fields default to empty strings.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   : 抽奖
 */
class LotteryApi : IRequestApi {

    override fun getApi(): String {
        return "lottery/lottery"
    }

    data class Bean(
        var fm_image_url: String? = "",
        var id: String? = "",
        var name: String? = ""
    )
}
