/*
 * Describes a request to the "plot/info" endpoint and the data classes its response is mapped
 * into. Callers build the request through setId, and the request library reads getApi for the
 * path. Bean is the top-level record: it holds a list of Ai entries, an optional UserSelfSetting
 * and role tags.
 */
package com.peldavex.ai.http.api

import android.os.Parcelable
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.hjq.http.config.IRequestApi
import kotlinx.parcelize.Parcelize

class PlotInfoApi : IRequestApi {
    /**
     * Stays null until setId is called, and setId is the only code here that writes it.
     */
    private var id: String? = null

    /**
     * Returns the same instance so the call can be chained where the request is built.
     */
    fun setId(id: String?): PlotInfoApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/info"
    }

    /**
     * Constructor defaults are empty strings, "0" for identifier and count fields, and empty
     * lists, but every field stays nullable, so readers still need null checks.
     */
    data class Bean(
        var ai_list: List<Ai>? = emptyList(),
        var auth_status: String? = "",
        var author_avatar: String? = "",
        var author_name: String? = "",
        var character_settings: String? = "",
        var create_time: String? = "",
        var create_user: String? = "0",
        var followed_num: String? = "0",
        var friends_num: String? = "0",
        var id: String? = "0",
        var bg_image: String? = "",
        var memory_perm_bought: String? = "",
        var memory_perm_status: String? = "",
        var bg_image_id: String? = "",
        var introduction: String? = "",
        var is_follow: Int? = 0,
        var mark: Int? = 0,
        var message_num: String? = "0",
        var global_background: String? = "",
        var status: Int? = 0,
        var fail_reason: String? = "",
        var status_cn: String? = "",
        var title: String? = "",
        var ai_nickname: String? = "",
        var update_time: String? = "",
        var user_role: String? = "",
        var user_self_settings: UserSelfSetting? = null,
        var memory_num: String? = "",
        var memory_num_limit: String? = "",
        var video_url: String? = "",
        var role_tags: List<UserGetRoleTagsApi.Data>? = ArrayList(),
        var role_tags_collection: List<String>? = ArrayList()
    ) {
        companion object {
            /**
             * When bean is null, both arguments become null through the safe calls; otherwise
             * ai_nickname is passed, with title as the value defaultIfBlank is given as its
             * default.
             */
            fun getDisplayName(bean: Bean?) = bean?.ai_nickname.defaultIfBlank(bean?.title)
        }
    }

    data class Ai(
        var bg_image: String? = "",
        var head_image: String? = "",
        var id: String? = "0",
        var timbre_id: String? = "0",
        var mix_timbre_id: String? = "0",
        var nickname: String? = "",
        var open_remark: String? = "",
        var setting: String? = "",
        var auth_status: String? = ""
    )

    /**
     * Parcelize generates the Parcelable implementation, so this object, unlike the other classes
     * here, can be written into a Parcel or Bundle.
     */
    @Parcelize
    data class UserSelfSetting(
        var nickname: String? = "",
        var gender: String? = "",
        var setting: String? = ""
    ) : Parcelable


    data class UserSetting(
        var detail_setting: String? = "",
        var gender: String? = "",
        var identity: String? = "",
        var name: String? = "",
        var nickname: String? = "",
        var other_setting: String? = ""
    )
}
