/*
 * Builds the request for the "addressBook/add" endpoint; each setter stores one value and returns
 * the same instance, so the calls can be chained before the request is sent.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AddressBookAddApi : IRequestApi {

    private var im_user_id: String? = null
    private var id: String? = null

    private var type: String? = null

    override fun getApi(): String {
        return "addressBook/add"
    }

    fun setId(id: String?) = apply { this.id = id }
    fun setImUserId(im_user_id: String?) = apply { this.im_user_id = im_user_id }
    fun setType(type: String?) = apply { this.type = type }

}
