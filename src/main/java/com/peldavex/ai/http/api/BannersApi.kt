/*
 * Describes a request to common_api/banners that sends no parameters, and the shape its response
 * is read into: a Beans list of BeansItem records whose content and timestamp fields are typed
 * Any.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class BannersApi : IRequestApi {

    override fun getApi(): String {
        return "common_api/banners"
    }


    data class BeansItem(
        val content: Any,
        val create_time: Any,
        val id: Int,
        val image: String,
        val position: Int,
        val status: Int,
        val type: Int,
        val title: String,
        val update_time: Any,
        val url: String
    )

    class Beans : ArrayList<BeansItem>()

}
