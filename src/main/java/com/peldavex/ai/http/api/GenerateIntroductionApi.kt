/*
 * Request to ai/generateIntroduction built from a nickname, sex and tags, each a nullable string
 * set by a chained setter. Bean holds the returned text.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class GenerateIntroductionApi : IRequestApi {
    override fun getApi() = "ai/generateIntroduction"

    private var nickname: String? = null

    private var sex: String? = null

    private var tags: String? = null

    fun setNickname(nickname: String?): GenerateIntroductionApi {
        this.nickname = nickname
        return this
    }

    fun setSex(sex: String?): GenerateIntroductionApi {
        this.sex = sex
        return this
    }

    fun setTags(tags: String?): GenerateIntroductionApi {
        this.tags = tags
        return this
    }

    /**
     * introduction is non-null with no default, so unlike the other response classes, this Bean
     * has no no-argument constructor.
     */
    data class Bean(
        val introduction: String
    )
}
