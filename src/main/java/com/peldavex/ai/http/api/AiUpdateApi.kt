/*
 * Describes the ai/update request, which sends many AI profile values in one call. Each chained
 * setter stores one value in a private field, and the EasyHttp client later reads those fields
 * under their snake_case names. Implementing IRequestType lets getBodyType choose a JSON body, so
 * the timber_weights list of TimberWeightsBean objects can be sent as a nested array. No setter
 * validates or converts its input, so callers pass values already in the server's format.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.bean.TimberWeightsBean
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

import java.util.ArrayList

class AiUpdateApi : IRequestApi, IRequestType {

    override fun getApi(): String {
        return "ai/update";
    }

    private var id: String? = null
    /**
     * Each image has both a path field and an id field. Nothing here keeps the two in step,
     * because each has its own independent setter.
     */
    private var head_image: String? = null//头像图片路径
    private var head_image_id: String? = null//头像图片id

    private var bg_image: String? = null//背景图片路径
    private var bg_image_id: String? = null//背景图片id

    private var image_desc: String? = null//图片描述

    private var open_remark: String? = null
    private var nickname: String? = null
    private var introduction: String? = null
    /**
     * Speed and pitch are Strings, so the caller formats any numbers before setting them.
     */
    private var speed: String? = null
    private var pitch: String? = null

    private var auth_status: String? = null//授权状态
    private var timbre_id: String? = null
    private var settings: String? = null
    /**
     * Tags and their ids, and role tags and their ids, are separate fields. Nothing checks that
     * each pair matches.
     */
    private var tags: String? = null
    private var tag_ids: String? = null
    private var role_tags: String? = null
    private var role_tags_ids: String? = null
    private var sex: String? = null
    private var painting_style: String? = null //画风
    private var timber_model: String? = null//音色模型
    /**
     * This field starts as an empty list rather than null, so by default it holds a list instead
     * of nothing. Passing null to setTimberWeights replaces the list with null.
     */
    private var timber_weights: ArrayList<TimberWeightsBean>? = ArrayList()//混合音色权重表
    private var is_show_settings: String? = null//是否显形

    /**
     * JSON is what lets the nested timber_weights list be sent as structured data.
     */
    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    fun setId(id: String?): AiUpdateApi {
        this.id = id
        return this
    }

    fun setHeadImage(headImage: String?): AiUpdateApi {
        this.head_image = headImage
        return this
    }

    fun setHeadImageId(headImageId: String?): AiUpdateApi {
        this.head_image_id = headImageId
        return this
    }

    fun setBgImage(bgImage: String?): AiUpdateApi {
        this.bg_image = bgImage
        return this
    }

    fun setBgImageId(bgImageId: String?): AiUpdateApi {
        this.bg_image_id = bgImageId
        return this
    }

    fun setImageDesc(imageDesc: String?): AiUpdateApi {
        this.image_desc = imageDesc
        return this
    }

    fun setOpenRemark(openRemark: String?): AiUpdateApi {
        this.open_remark = openRemark
        return this
    }

    fun setNickname(nickname: String?): AiUpdateApi {
        this.nickname = nickname
        return this
    }


    fun setIntroduction(introduction: String?): AiUpdateApi {
        this.introduction = introduction
        return this
    }

    fun setSpeed(speed: String?): AiUpdateApi {
        this.speed = speed
        return this
    }

    fun setPitch(pitch: String?): AiUpdateApi {
        this.pitch = pitch
        return this
    }

    fun setAuthStatus(authStatus: String?): AiUpdateApi {
        this.auth_status = authStatus
        return this
    }

    fun setTimbreId(timbreId: String?): AiUpdateApi {
        this.timbre_id = timbreId
        return this
    }

    fun setSettings(settings: String?): AiUpdateApi {
        this.settings = settings
        return this
    }

    fun setTags(tags: String?): AiUpdateApi {
        this.tags = tags
        return this
    }

    fun setTagIds(tagIds: String?): AiUpdateApi {
        this.tag_ids = tagIds
        return this
    }

    fun setRoleTags(roleTags: String?): AiUpdateApi {
        this.role_tags = roleTags
        return this
    }

    fun setRoleTagsIds(roleTagsIds: String?): AiUpdateApi {
        this.role_tags_ids = roleTagsIds
        return this
    }

    fun setSex(sex: String?): AiUpdateApi {
        this.sex = sex
        return this
    }

    fun setPaintingStyle(paintingStyle: String?): AiUpdateApi {
        this.painting_style = paintingStyle
        return this
    }

    fun setTimberModel(timberModel: String?): AiUpdateApi {
        this.timber_model = timberModel
        return this
    }

    /**
     * The setter keeps a reference to the caller's list itself, so any change to that list made
     * before the request is sent appears in the body.
     */
    fun setTimberWeights(timberWeights: ArrayList<TimberWeightsBean>?): AiUpdateApi {
        this.timber_weights = timberWeights
        return this
    }

    fun setIsShowSettings(isShowSettings: String?): AiUpdateApi {
        this.is_show_settings = isShowSettings
        return this
    }
}
