/*
 * Describes the request that edits a plot at the "plot/update" path and is sent as a JSON body.
 * Callers chain the setters, each of which stores one value and returns the same instance. They
 * then hand the object to the com.hjq.http client, which reads getApi and getBodyType and
 * serializes the private fields under their snake_case names. Only the open-remarks field starts
 * non-null, as an empty list of PlotCreateApi.RequestBean borrowed from the create request.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class PlotUpdateApi : IRequestApi, IRequestType {
    // Field names are sent as the request parameter keys.
    private var ai_ids: String? = null
    /**
     * Starts as an empty list rather than null, so a request built without setAiOpenRemarks still
     * has a list to serialize; passing null to the setter replaces it.
     */
    private var ai_open_remarks: ArrayList<PlotCreateApi.RequestBean>? = ArrayList<PlotCreateApi.RequestBean>()
    private var auth_status: String? = null
    private var bg_image: String? = null
    private var bg_image_id: String? = null
    private var global_background: String? = null
    private var id: String? = null
    private var introduction: String? = null
    private var role_tags: String? = null
    private var role_tags_ids: String? = null
    private var title: String? = null
    private var user_gender: String? = null
    private var user_nickname: String? = null
    private var user_setting: String? = null

    fun setAiIds(aiIds: String?): PlotUpdateApi {
        this.ai_ids = aiIds
        return this
    }

    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes to that list before
     * the request is sent show up in the body.
     */
    fun setAiOpenRemarks(aiOpenRemarks: ArrayList<PlotCreateApi.RequestBean>?): PlotUpdateApi {
        this.ai_open_remarks = aiOpenRemarks
        return this
    }

    fun setAuthStatus(authStatus: String?): PlotUpdateApi {
        this.auth_status = authStatus
        return this
    }

    fun setBgImage(bgImage: String?): PlotUpdateApi {
        this.bg_image = bgImage
        return this
    }

    fun setBgImageId(bgImageId: String?): PlotUpdateApi {
        this.bg_image_id = bgImageId
        return this
    }

    fun setGlobalBackground(globalBackground: String?): PlotUpdateApi {
        this.global_background = globalBackground
        return this
    }

    fun setId(id: String?): PlotUpdateApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "plot/update"
    }

    override fun getBodyType(): IRequestBodyStrategy {
        // A JSON body lets ai_open_remarks go out as a nested array of objects, unlike the flat
        // key-value FORM body that PlotUserReportApi uses.
        return RequestBodyType.JSON
    }

    fun setIntroduction(introduction: String?): PlotUpdateApi {
        this.introduction = introduction
        return this
    }

    fun setRoleTags(roleTags: String?): PlotUpdateApi {
        this.role_tags = roleTags
        return this
    }

    fun setRoleTagsIds(roleTagsIds: String?): PlotUpdateApi {
        this.role_tags_ids = roleTagsIds
        return this
    }

    fun setTitle(title: String?): PlotUpdateApi {
        this.title = title
        return this
    }

    fun setUserGender(userGender: String?): PlotUpdateApi {
        this.user_gender = userGender
        return this
    }

    fun setUserNickname(userNickname: String?): PlotUpdateApi {
        this.user_nickname = userNickname
        return this
    }

    fun setUserSetting(userSetting: String?): PlotUpdateApi {
        this.user_setting = userSetting
        return this
    }
}
