/*
 * Builds the request for the plot/create endpoint. A caller chains the setters to fill in the
 * plot's title, introduction, background image, role tags and user settings, plus a list of AI
 * opening remarks. The caller then hands the object to the HTTP library, which takes the path from
 * getApi and the encoding from getBodyType. Each setter only stores its argument and returns the
 * same instance, so the calls can come in any order, and a repeated call overwrites the earlier
 * value.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class PlotCreateApi : IRequestApi, IRequestType {

    private var ai_ids: String? = null
    private var auth_status: String? = null
    private var bg_image: String? = null
    private var bg_image_id: String? = null
    private var global_background: String? = null
    private var introduction: String? = null
    private var role_tags: String? = null
    private var role_tags_ids: String? = null
    private var title: String? = null
    private var user_gender: String? = null
    private var user_nickname: String? = null
    private var user_setting: String? = null
    /**
     * Starts as an empty list rather than null, so a request built without setAiOpenRemarks still
     * carries an empty list; passing null to the setter replaces it with null.
     */
    private var ai_open_remarks: ArrayList<RequestBean>? = ArrayList()

    fun setAiIds(ai_ids: String?): PlotCreateApi {
        this.ai_ids = ai_ids
        return this
    }

    fun setAiOpenRemarks(ai_open_remarks: ArrayList<RequestBean>?): PlotCreateApi {
        this.ai_open_remarks = ai_open_remarks
        return this
    }

    fun setAuthStatus(auth_status: String?): PlotCreateApi {
        this.auth_status = auth_status
        return this
    }

    fun setBgImage(bg_image: String?): PlotCreateApi {
        this.bg_image = bg_image
        return this
    }

    fun setBgImageId(bg_image_id: String?): PlotCreateApi {
        this.bg_image_id = bg_image_id
        return this
    }

    fun setGlobalBackground(global_background: String?): PlotCreateApi {
        this.global_background = global_background
        return this
    }

    fun setIntroduction(introduction: String?): PlotCreateApi {
        this.introduction = introduction
        return this
    }

    fun setRoleTags(role_tags: String?): PlotCreateApi {
        this.role_tags = role_tags
        return this
    }

    fun setRoleTagsIds(role_tags_ids: String?): PlotCreateApi {
        this.role_tags_ids = role_tags_ids
        return this
    }

    fun setTitle(title: String?): PlotCreateApi {
        this.title = title
        return this
    }

    fun setUserGender(user_gender: String?): PlotCreateApi {
        this.user_gender = user_gender
        return this
    }

    fun setUserNickname(user_nickname: String?): PlotCreateApi {
        this.user_nickname = user_nickname
        return this
    }

    fun setUserSetting(user_setting: String?): PlotCreateApi {
        this.user_setting = user_setting
        return this
    }

    override fun getApi(): String {
        return "plot/create"
    }

    override fun getBodyType(): IRequestBodyStrategy {
        // Sends the fields as a JSON body, which lets the nested list of RequestBean objects
        // travel as an array of objects.
        return RequestBodyType.JSON
    }

    /**
     * One entry of ai_open_remarks, pairing an AI id with its opening remark and setting; all
     * three default to empty strings.
     */
    data class RequestBean(
        var ai_id: String? = "",
        var open_remark: String? = "",
        var setting: String? = "",
    )

}
