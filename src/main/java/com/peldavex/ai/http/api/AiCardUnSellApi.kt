/*
 * Request object for the ai_card/unSell path, holding one card_id that is set through a chainable
 * setter returning the same instance.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiCardUnSellApi : IRequestApi {
    override fun getApi(): String {
        return "ai_card/unSell"
    }


    /**
     *    card_id         卡牌id
     */

    private var card_id: String? = null

    fun setCardId(card_id: String?): AiCardUnSellApi {
        this.card_id = card_id
        return this
    }


}
