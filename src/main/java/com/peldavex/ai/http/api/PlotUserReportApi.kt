/*
 * Builds a report request for the "plot/userReport" path from six string fields, set through
 * chained setters that each return the same instance. The body is form-encoded, so each field goes
 * out as a flat key-value pair named after the field.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class PlotUserReportApi : IRequestApi, IRequestType {
    // Field names are sent as the request parameter keys.
    private var chat_type: String? = null
    private var content: String? = null
    private var id: String? = null
    /**
     * Image ids and URLs are single strings, so a caller sending several images must join them
     * into one value before setting it.
     */
    private var image_ids: String? = null
    private var image_urls: String? = null
    private var report_type: String? = null

    fun setChatType(chatType: String?): PlotUserReportApi {
        this.chat_type = chatType
        return this
    }

    fun setContent(content: String?): PlotUserReportApi {
        this.content = content
        return this
    }

    fun setId(id: String?): PlotUserReportApi {
        this.id = id
        return this
    }

    fun setImageIds(imageIds: String?): PlotUserReportApi {
        this.image_ids = imageIds
        return this
    }

    fun setImageUrls(imageUrls: String?): PlotUserReportApi {
        this.image_urls = imageUrls
        return this
    }

    fun setReportType(reportType: String?): PlotUserReportApi {
        this.report_type = reportType
        return this
    }

    override fun getApi(): String {
        return "plot/userReport"
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.FORM
    }
}
