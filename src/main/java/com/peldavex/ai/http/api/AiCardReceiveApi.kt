/*
 * Builds the ai_card/receive request from a card ids string and a cover image id, both null until
 * their chainable setters assign them.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 获取卡牌接口
 */


class AiCardReceiveApi : IRequestApi {
    private var card_ids: String? = null

    private var fm_image_id: String? = null

    fun setCardIds(cardIds: String?): AiCardReceiveApi {
        this.card_ids = cardIds
        return this
    }

    fun setFmImageId(fmImageId: String?): AiCardReceiveApi {
        this.fm_image_id = fmImageId
        return this
    }

    override fun getApi(): String {
        return "ai_card/receive"
    }
}
