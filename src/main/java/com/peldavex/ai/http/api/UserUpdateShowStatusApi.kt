/*
 * Request that sets the AI display status and a price list; both setters chain by returning this.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * @Describe 设置Ai显示状态
 */
class UserUpdateShowStatusApi: IRequestApi {
    private var show_status: String? = null
    /**
     * Starts as an empty list, but setSetPrice replaces it outright, including with null.
     */
    private var set_price: ArrayList<AiMyList.RequestBean> ?= arrayListOf()

    fun setSetPrice(value: ArrayList<AiMyList.RequestBean>?): UserUpdateShowStatusApi {
        this.set_price = value
        return this
    }

    fun setShowStatus(value: String?): UserUpdateShowStatusApi {
        this.show_status = value
        return this
    }


    override fun getApi(): String {
        return "user/updateShowStatus"
    }
}
