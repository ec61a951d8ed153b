/*
 * Describes the request for a user report for the com.hjq.http library. getApi gives the path, and
 * the private fields hold the values that are sent. getBodyType makes those values go out as a
 * form body. Each setter stores one value and returns this, so callers can chain every setter
 * before handing the object to the library.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class ReportApi : IRequestApi, IRequestType {
    override fun getApi(): String {
        return "ai/userReport"
    }

    /**
     * The field names are in snake_case because the library sends each field under its own name,
     * so renaming a field changes the key the server receives.
     */
    private var ai_id: String? = null
    private var chat_type: String? = null
    private var content: String? = null
    private var image_ids: String? = null
    private var image_urls: String? = null
    private var report_type: String? = null
    private var reported_im_user_id: String? = null

    fun setAiId(ai_id: String?): ReportApi {
        this.ai_id = ai_id
        return this
    }

    fun setChatType(chat_type: String?): ReportApi {
        this.chat_type = chat_type
        return this
    }

    fun setContent(content: String?): ReportApi {
        this.content = content
        return this
    }

    fun setImageIds(image_ids: String?): ReportApi {
        this.image_ids = image_ids
        return this
    }

    fun setImageUrls(image_urls: String?): ReportApi {
        this.image_urls = image_urls
        return this
    }

    fun setReportType(report_type: String?): ReportApi {
        this.report_type = report_type
        return this
    }

    fun setReportedImUserId(reported_im_user_id: String?): ReportApi {
        this.reported_im_user_id = reported_im_user_id
        return this
    }

    /**
     * FORM sends the fields as form key/value pairs, unlike SetChatPriceApi, which uses a JSON
     * body.
     */
    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.FORM
    }
}
