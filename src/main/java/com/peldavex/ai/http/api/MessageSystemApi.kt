/*
 * Builds the paged request for the "message/system" endpoint and models its reply. setPage and
 * setPageSize each store one value and return the same instance, so they chain. The response
 * parses into Bean, whose data_list holds Data entries and whose total gives the overall count.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

/**
 * Desc: 系统消息
 */
class MessageSystemApi : IRequestApi {

    private var page: Int? = null
    private var page_size: Int? = null

    fun setPage(page: Int?): MessageSystemApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MessageSystemApi {
        this.page_size = page_size
        return this
    }


    override fun getApi(): String = "message/system"

    data class Bean(
        var data_list: List<Data>? = emptyList(),
        var total: Int? = 0,
    )

    @Parcelize
    data class Data(
        var content: String? = "",//内容
        var create_time: String? = "",//创建时间
        var head_image: String? = "",
        var id: String? = "0",//用户id
        var image: String? = "",
        var rec_id: String? = "0",//系统消息id
        var title: String? = "",//标题
        var nickname: String? = ""
    ) : Parcelable
}
