/*
 * Builds a DNS resolve request for the hjq EasyHttp library and models its JSON reply. The one
 * object supplies host, path, body type and an interceptor hook, so the library reads everything
 * from it. The chained setters fill the private fields that EasyHttp sends as parameters, while
 * the @HttpIgnore field is kept out. Bean, Answer and Question are the shapes of the parsed
 * response.
 */
package com.peldavex.ai.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.config.IRequestServer
import com.hjq.http.config.IRequestType
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.model.RequestBodyType
import com.hjq.http.request.HttpRequest

class AliDnsApi: IRequestServer, IRequestApi, IRequestType, IRequestInterceptor {

    @HttpIgnore
    private var token: String?=null
    private var name: String? = null
    private var type: String? = null
    private var uid: String? = null
    private var ak: String? = null
    private var key: String? = null
    private var ts: String? = null

    /**
     * Each setter stores the value as given, null included, and returns this, so calls can be
     * chained before the request is sent.
     */
    fun setAk(ak: String?): AliDnsApi {
        this.ak = ak
        return this
    }

    fun setKey(key: String?): AliDnsApi {
        this.key = key
        return this
    }

    fun setName(name: String?): AliDnsApi {
        this.name = name
        return this
    }

    fun setTs(ts: String?): AliDnsApi {
        this.ts = ts
        return this
    }

    fun setType(type: String?): AliDnsApi {
        this.type = type
        return this
    }

    fun setUid(uid: String?): AliDnsApi {
        this.uid = uid
        return this

    }


    override fun getApi(): String {
        return  "resolve"

    }

    override fun getBodyType(): IRequestBodyStrategy {
        // Parameters are encoded as a JSON body rather than as form fields.
        return RequestBodyType.JSON
    }

    override fun getHost(): String {
        return "https://223.5.5.5/"
    }

    /**
     * Left empty, so params and headers go out exactly as the fields produced them.
     */
    override fun interceptArguments(
        httpRequest: HttpRequest<*>,
        params: HttpParams,
        headers: HttpHeaders
    ) {
    }

    /**
     * 返回的bean
     */
    data class Bean(
        var AD: Boolean? = false,
        var Answer: List<Answer>? = listOf(),
        var CD: Boolean? = false,
        var Question: Question? = Question(),
        var RA: Boolean? = false,
        var RD: Boolean? = false,
        var Status: Int? = 0,
        var TC: Boolean? = false,
        var uid: Int? = 0
    )

    /**
     * One Answer record in the reply, with data holding the answer value as text.
     */
    data class Answer(
        var TTL: Int? = 0,
        var data: String? = "",
        var name: String? = "",
        var type: Int? = 0
    )

    data class Question(
        var name: String? = "",
        var type: Int? = 0
    )
}
