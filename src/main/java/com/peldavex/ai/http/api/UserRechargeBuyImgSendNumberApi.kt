/*
 * Describes the request for the image send count (balance). It optionally carries a category id,
 * which the setter fills.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 提示图片发送数量（余额）
 */
class UserRechargeBuyImgSendNumberApi : IRequestApi {

    fun setCategoryId(category_id: String?): UserRechargeBuyImgSendNumberApi {
        this.category_id = category_id
        return this
    }

    override fun getApi() = "user_recharge/buyImgSendNumber"
    private var category_id : String? = null
}
