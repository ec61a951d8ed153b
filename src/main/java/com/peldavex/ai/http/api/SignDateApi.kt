/*
 * Requests the sign-in calendar from sign/date. Bean holds the result. Every property of Bean and
 * SignRecord has a default, so both can be built with no arguments.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class SignDateApi : IRequestApi {
    override fun getApi(): String {
        return "sign/date"
    }

    data class Bean(
        var able_sign: Int? = 0,
        var get_num: String? = "0",
        var data: List<String>? = listOf(),
        val sign_records: List<SignRecord> = listOf()
    )

    data class SignRecord(
        val date: String = "",
        val get_num: Int = 0
    )
}
