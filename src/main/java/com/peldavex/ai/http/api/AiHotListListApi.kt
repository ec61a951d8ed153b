/*
 * Request for the AI hot list path with no parameters of its own; Bean, a plain list of BeanItem,
 * is the shape the returned rows are read into.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import java.util.ArrayList

/**
 * AI热搜榜
 */
class AiHotListListApi : IRequestApi {

    override fun getApi() = "square/aiHotList"

    class Bean: ArrayList<BeanItem>()

    /**
     * Every field is nullable with a default, so a row lacking a key still gets a value;
     * ranking_num is kept as text and defaults to "0".
     */
    data class BeanItem(
        var bg_image: String? = "",
        var code: String? = "",
        var comment_num: Int? = 0,
        var create_time: String? = "",
        var follow_num: Int? = 0,
        var followed_num: Int? = 0,
        var head_image: String? = "",
        var id: Int? = 0,
        var im_user_id: String? = "",
        var introduction: String? = "",
        var nickname: String? = "",
        var open_remark: String? = "",
        var status: String? = "",
        var tags: List<String>? = listOf(),
        var timbre_id: Int? = 0,
        var ranking_num: String? = "0",          //排行榜排名
        var ranking_title: String? = "",       //周榜标题、月榜标题
        var update_time: String? = ""
    )

}
