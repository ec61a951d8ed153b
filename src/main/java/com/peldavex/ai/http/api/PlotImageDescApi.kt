/*
 * Parameterless request for plot/imageDesc whose response Bean holds one image_desc string, empty
 * by default.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

/**
 * 获取图片描述
 */
class PlotImageDescApi : IRequestApi {
    override fun getApi(): String {
        return "plot/imageDesc"
    }

    data class Bean(
        var image_desc: String? = "",
    )
}
