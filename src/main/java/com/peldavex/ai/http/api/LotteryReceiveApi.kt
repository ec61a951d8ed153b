/*
 * Names the lottery/receive request path and carries one id, set through a setter that returns
 * this for chaining.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * desc   : 领取卡劵
 */
class LotteryReceiveApi : IRequestApi {

    override fun getApi(): String {
        return "lottery/receive"
    }

    /** id 	string 抽奖ID */
    private var id: String? = null
    fun setId(id: String?): LotteryReceiveApi {
        this.id = id
        return this
    }
}
