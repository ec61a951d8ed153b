/*
 * Sends a list of AiMyList.RequestBean entries to ai/setChatPrice as a JSON body, because
 * getBodyType selects JSON instead of form fields.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class SetChatPriceApi : IRequestApi , IRequestType {
    override fun getApi(): String {
        return "ai/setChatPrice"
    }

    /**
     * set_price starts as an empty list, but setSetPrice accepts null and replaces the whole list.
     */
    private var set_price: ArrayList<AiMyList.RequestBean>? = ArrayList()

    fun setSetPrice(set_price: ArrayList<AiMyList.RequestBean>?): SetChatPriceApi {
        this.set_price = set_price
        return this
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }
}
