/*
 * Describes the JSON request that creates an AI at the ai/create endpoint. A caller builds one
 * instance by chaining the setters. Each setter stores its argument and returns the same object,
 * so the calls can come in any order and a later call overwrites an earlier one. The networking
 * library takes the path from getApi, the encoding from getBodyType and the body content from the
 * instance's fields. Fields that are never set stay null.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.bean.TimberWeightsBean
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class AiCreateApi : IRequestApi, IRequestType {

    /**
     * Holds a single ai_id string; no method of AiCreateApi creates or reads it.
     */
    data class Bean(
        val ai_id: String
    )

    /**
     * The field names double as the keys in the encoded body, so renaming a field changes what the
     * server receives.
     */
    private var nickname: String? = null
    private var tags: String? = null
    private var introduction: String? = null
    private var is_show_settings: String? = null
    private var sex: String? = null
    private var head_image_id: String? = null
    private var bg_image_id: String? = null
    private var head_image: String? = null
    private var bg_image: String? = null
    private var open_remark: String? = null
    private var painting_style: String? = null
    private var image_desc: String? = null
    private var timber_model: String? = null
    /**
     * Starts as an empty list rather than null, but setTimberWeights can replace it with null or
     * with the caller's own list, which is then shared, not copied.
     */
    private var timber_weights: ArrayList<TimberWeightsBean>? = arrayListOf()
    private var timbre_id: String? = null
    private var pitch: String? = null
    private var speed: String? = null
    private var settings: String? = null
    private var auth_status: String? = null
    private var role_tags: String? = null
    private var role_tags_ids: String? = null
    private var tag_ids: String? = null

    /**
     * Every setter below follows this pattern: store the possibly null argument as is and return
     * this for chaining.
     */
    fun setNickname(nickname: String?): AiCreateApi {
        this.nickname = nickname
        return this
    }

    fun setTags(tags: String?): AiCreateApi {
        this.tags = tags
        return this
    }

    fun setIntroduction(introduction: String?): AiCreateApi {
        this.introduction = introduction
        return this
    }

    fun setIsShowSettings(is_show_settings: String?): AiCreateApi {
        this.is_show_settings = is_show_settings
        return this
    }

    fun setSex(sex: String?): AiCreateApi {
        this.sex = sex
        return this
    }

    fun setHeadImageId(head_image_id: String?): AiCreateApi {
        this.head_image_id = head_image_id
        return this
    }

    fun setBgImageId(bg_image_id: String?): AiCreateApi {
        this.bg_image_id = bg_image_id
        return this
    }

    fun setHeadImage(head_image: String?): AiCreateApi {
        this.head_image = head_image
        return this
    }

    fun setBgImage(bg_image: String?): AiCreateApi {
        this.bg_image = bg_image
        return this
    }

    fun setOpenRemark(open_remark: String?): AiCreateApi {
        this.open_remark = open_remark
        return this
    }

    fun setPaintingStyle(painting_style: String?): AiCreateApi {
        this.painting_style = painting_style
        return this
    }

    fun setImageDesc(image_desc: String?): AiCreateApi {
        this.image_desc = image_desc
        return this
    }

    fun setTimberModel(timber_model: String?): AiCreateApi {
        this.timber_model = timber_model
        return this
    }

    fun setTimberWeights(timber_weights: ArrayList<TimberWeightsBean>?): AiCreateApi {
        this.timber_weights = timber_weights
        return this
    }

    fun setTimbreId(timbre_id: String?): AiCreateApi {
        this.timbre_id = timbre_id
        return this
    }
    fun setPitch(pitch: String?): AiCreateApi {
        this.pitch = pitch
        return this
    }

    fun setSpeed(speed: String?): AiCreateApi {
        this.speed = speed
        return this
    }

    fun setSettings(settings: String?): AiCreateApi {
        this.settings = settings
        return this
    }

    fun setAuthStatus(auth_status: String?): AiCreateApi {
        this.auth_status = auth_status
        return this
    }

    fun setRoleTags(role_tags: String?): AiCreateApi {
        this.role_tags = role_tags
        return this
    }

    fun setRoleTagsIds(role_tags_ids: String?): AiCreateApi {
        this.role_tags_ids = role_tags_ids
        return this
    }

    fun setTagIds(tag_ids: String?): AiCreateApi {
        this.tag_ids = tag_ids
        return this
    }

    /**
     * Endpoint path handed to the networking library.
     */
    override fun getApi(): String {
        return "ai/create"
    }

    /**
     * Selects JSON encoding instead of form encoding, so timber_weights goes out as a nested array
     * of objects rather than a flat string.
     */
    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }
}
