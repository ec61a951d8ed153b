/*
 * Describes a paged request for the current user's own AI list, along with the shapes of its
 * response. A caller creates AiMyList and sets paging through setPage and setPageSize. Both
 * setters return the same instance, so they chain. The request's endpoint comes from getApi. The
 * response is Bean, which holds two counts and a data_list of Data entries. Data and
 * TimberWeightsData are Parcelable through @Parcelize, so a whole entry can be passed in an Intent
 * or Bundle.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

//获取我的ai列表
class AiMyList : IRequestApi {


    /**
     * Stays null until setPage is called. No range check is made, so zero, negative or null values
     * are stored exactly as given.
     */
    private var page: Int? = null
    /**
     * Stays null until setPageSize is called. Like page, it is stored without any check.
     */
    private var page_size: Int? = null

    /**
     * Returns this so that AiMyList().setPage(1).setPageSize(20) sets both values in one
     * expression. Passing null clears a page that was set earlier.
     */
    fun setPage(page: Int?): AiMyList {
        this.page = page
        return this
    }

    /**
     * Works the same way as setPage: it stores the value as given and returns the same instance
     * for chaining.
     */
    fun setPageSize(page_size: Int?): AiMyList {
        this.page_size = page_size
        return this
    }

    /**
     * The path is a fixed constant that does not depend on page or page_size, so paging never
     * changes the endpoint.
     */
    override fun getApi(): String {
        return "ai/myAiList"
    }


    //发送参数
    data class RequestBean(
        var ai_id: String,
        var chat_use_num: String,
        var voice_use_num: String
    ) {

    }

    ////返回参数
    data class Bean(
        //已创建AI数量
        var ai_number: Int? = 0,
        //已创建AI总数量
        var count: Int? = 0,
        var data_list: List<Data>? = emptyList()
    )

    /**
     * The generated Parcelable code writes every constructor property, including the base64 image
     * strings and the drafts fields, so large base64 values make the parcel larger. Unlike the
     * other properties, is_can_update_image is a non-null String.
     */
    @Parcelize
    data class Data(
        //背景图片
        var bg_image: String? = "",
        //背景原图
        var bg_image_original: String? = "",
        //	聊天使用数量
        var chat_use_num: Int? = 0,
        //	ai编码
        var code: String? = "",
        //评论数量
        var comment_num: String? = "0",
        //	创建时间
        var create_time: String? = "",
        //	创建人
        var create_user: String? = "0",
        //	驳回原因
        var fail_reason: String? = "",
        //	关注数
        var follow_num: String? = "0",
        var followed_num: String? = "0",
        var message_num: String? = "0",
        //	头像
        var head_image: String? = "",
        //	ai id
        var id: String? = "0",
        //	云信用户id
        var im_user_id: String? = "",
        //	介绍
        var introduction: String? = "",
        //昵称
        var nickname: String? = "",
        //开场白
        var open_remark: String? = "",
        //	性别
        var sex: String? = "",
        //	状态
        var status: String? = "",
        //	标签
        var tags: List<String>? = emptyList(),
        //	ai的下音色id
        var timbre_id: String? = "",
        //修改时间
        var update_time: String? = "",
        //	语音使用数量
        var voice_use_num: Int? = 0,
        //聊天使用开关
        var chatNumCheck: Boolean? = false,
        //语音使用开关
        var voiceNumCheck: Boolean? = false,
        //画风
        var painting_style: String? = "",
        //样貌描述
        var image_desc: String? = "",
        //	背景图id
        var bg_image_id: String? = "",
        //	头像id
        var head_image_id: String? = "",
        //背景图base64
        var bg_image_base: String? = "",
        //头像base64
        var head_image_base: String? = "",
        var settings: String? = "",
        var is_show_settings: String? = "",
        //是否授权
        var auth_status: String? = "",
        //关注人数
        var friends_num: String? = "",
        //是否开启明信片
        var is_ai_card_open: String? = "",
        //是否可以修改图片
        var is_can_update_image: String = "",
        //		状态文字
        var status_cn: String? = "",
        //		AI的角色标签能力
        var role_tags: List<UserGetRoleTagsApi.Data?>? = ArrayList(),
        ///用户AI角色标签数据
        var role_tags_collection: List<String>? = ArrayList(),
        //未读消息数量
        var unRead: Int? = 0,
        //	是否关注
        var is_follow: Int? = 0,


        //1 内存总槽 String
        var memory_total_slot: String? = "",
        //2 内存使用槽 String
        var memory_used_slot: String? = "",
        //3 permStatus 内存包开通状态 String
        var memory_perm_status: String? = "",
        //4 permBought 内存包购买状态 String
        var memory_perm_bought: String? = "",
        //5 语速 String
        var speed: String? = "",
        //6 声调 String
        var pitch: String? = "",
        //7 mix音色id String
        var mix_timber_id: String? = "",

        //8 tts模型名称 String
        var timber_model: String? = "",
        //9 mix音色权重列表 List<TimberWeightsData>
        var timber_weights: List<TimberWeightsData?>? = ArrayList(),
        //10 暴露包开通状态 String
        var promotion_status: String? = "",
        //11 暴露包购买数量 String
        var exposure_num_bought: String? = "0",
        //12 视频是否开通 String
        var video_status: String? = "0",
        //13 视频url String
        var video_url: String? = "",
        //14 视频id String
        var video_id: String? = "",
        //15 永久记忆条数 String
        var memory_num: String? = "",
        //16 永久记忆上限 String
        var memory_num_limit: String? = "",

        //草稿
        var draftsImageUrl: String? = null,
        var draftsImageFile: String? = null,
        var draftsTimbreName: String? = null

    ) : Parcelable

    /**
     * Must be Parcelable because Data.timber_weights holds these items, and Data's generated
     * parcel code has to write each element. The weight is kept as a String, so any numeric use
     * needs parsing.
     */
    @Parcelize
    data class TimberWeightsData(
        //音色名称,
        var name: String? = null,
        //音色的试听链接,
        var url: String? = null,
        //体验地址,
        var trial: String? = null,
        //音色id,
        var timbre_id: String? = null,
        //音色比例(权重),
        var timbre_weight: String? = null,
        //音色id
        var voice_id: String? = null,

        ) : Parcelable

}
