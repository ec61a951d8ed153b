/*
 * Works like the total ranking request but reads the monthly list from "rankings/queryMonth",
 * again with a JSON body that has no parameters.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.bean.RankingListBean
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class RankingMonthListAPI : IRequestApi, IRequestType {
    override fun getApi(): String {
        return "rankings/queryMonth"
    }
    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    /**
     * A concrete ArrayList subclass records RankingListBean as its element type, which erased
     * generics would otherwise lose at parse time.
     */
    class Bean : ArrayList<RankingListBean>()
}
