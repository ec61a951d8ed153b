/*
 * Describes the parameterless user/loveNumber request; its reply carries one string value.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class UserLoveNumberApi : IRequestApi {


    data class Bean(
        var love_number: String? = ""
    )


    override fun getApi() = "user/loveNumber"
}
