/*
 * Request for the ai/imIdToAiList path carrying im_ids; each reply row reuses AiInfoApi.Bean.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import java.util.ArrayList

/**
 * 根据IM账号列表，查询ai列表
 */
class AiImIdToAiListApi : IRequestApi {

    private var im_ids: String? = null

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setImIds(imIds: String?) : AiImIdToAiListApi {
        this.im_ids = imIds
        return this
    }

    override fun getApi() = "ai/imIdToAiList"

    class Bean: ArrayList<AiInfoApi.Bean>()

}
