/*
 * Builds the ai/speechSynthesis request from a mixed-timbre id, the text and a remark flag. Bean
 * receives the single audio field of the reply.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiSpeechSynthesisApi : IRequestApi {

    override fun getApi(): String {
        return "ai/speechSynthesis";
    }

    private var mix_timbre_id: String? = null//混合音色的id
    private var text: String? = null
    private var is_open_remark: String? = null

    fun setMixTimbreId(mixTimbreId: String?): AiSpeechSynthesisApi {
        this.mix_timbre_id = mixTimbreId
        return this
    }

    fun setText(text: String?): AiSpeechSynthesisApi {
        this.text = text
        return this
    }

    /**
     * The flag is a String rather than a Boolean, so the caller must pass the exact text the
     * server expects.
     */
    fun setIsOpenRemark(isOpenRemark: String?): AiSpeechSynthesisApi {
        this.is_open_remark = isOpenRemark
        return this
    }

    data class Bean(
        var audio: String? = ""
    )
}
