/*
 * Describes a paged request for the current user's plot list and the shape of its reply. Callers
 * set the page and page size through chained setters before sending the request. The reply is read
 * as a Bean whose list holds one Data per plot.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 我的情节列表
 */
class MyPlotListApi : IRequestApi {

    /**
     * The path is relative and carries no host or query part.
     */
    override fun getApi(): String {
        return "plot/myPlotList"
    }

    /**
     * Both paging values start as null and change only through the setters below.
     */
    private var page: Int? = null
    private var page_size: Int? = null

    /**
     * Returns this so calls can chain, for example MyPlotListApi().setPage(1).setPageSize(20);
     * passing null clears the value.
     */
    fun setPage(page: Int?): MyPlotListApi {
        this.page = page
        return this
    }

    fun setPageSize(page_size: Int?): MyPlotListApi {
        this.page_size = page_size
        return this
    }


    /**
     * Top-level reply object: count and ai_number sit beside data_list, which defaults to an empty
     * list.
     */
    data class Bean(
        var ai_number: Int? = 0,
        var count: Int? = 0,
        var data_list: List<Data>? = emptyList()
    )

    /**
     * Most identifiers and counters are stored as strings that default to "0", and mark is the
     * only Int; each role_tags entry reuses UserGetRoleTagsApi.Data.
     */
    data class Data(
        var auth_status: String? = "",
        var author_name: String? = "",
        var bg_image: String? = "",
        var bg_image_base: String? = "",
        var bg_image_id: String? = "0",
        var chapter_num: String? = "0",
        var character_settings: String? = "",
        var comment_num: String? = "0",
        var create_time: String? = "",
        var create_user: String? = "0",
        var followed_num: String? = "0",
        var friends_num: String? = "0",
        var global_background: String? = "",
        var id: String? = "0",
        var im_user_id: String? = "",
        var introduction: String? = "",
        var mark: Int? = 0,
        var narration_timbre_id: String? = "",
        var open_remark: String? = "",
        var open_remark_ai_id: String? = "0",
        var role_tags: MutableList<UserGetRoleTagsApi.Data>? = ArrayList(),
        var role_tags_collection: MutableList<String>? = ArrayList(),
        var status: String? = "0",
        var status_cn: String? = "",
        var title: String? = "",
        var unlock_count: String? = "0",
        var unlock_use_love_num: String? = "0",
        var update_time: String? = "",
        var user_role: String? = "",
        var video_status: String? = "",
        var message_num: String? = "",
        var video_url: String? = "",
    )

    /**
     * Holds a character's text settings, and every field defaults to an empty string.
     */
    data class UserSetting(
        var detail_setting: String? = "",
        var gender: String? = "",
        var identity: String? = "",
        var name: String? = "",
        var nickname: String? = "",
        var other_setting: String? = ""
    )
}
