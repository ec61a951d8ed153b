/*
 * Builds a speech-synthesis request to the path ai/miniMaxSpeechSynthesis. Callers fill the
 * private fields through chained setters, each of which returns the same instance, and the HTTP
 * library reads those fields when it sends the request. Bean and its nested Data, BaseResp and
 * ExtraInfo model the reply, with every property defaulting to an empty string or zero.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class AiMiniMaxSpeechSynthesisApi : IRequestApi{

    /**
     * The fields keep their snake_case names rather than the setter names, and the setters accept
     * null and pass values through unchecked.
     */
    private var is_open_remark:String? = null

    fun setIsOpenRemark(isOpenRemark: String?):AiMiniMaxSpeechSynthesisApi{
        this.is_open_remark = isOpenRemark
        return this
    }

    private var mix_timbre_id:String? = null

    fun setMixTimbreId(mixTimbreId: String?):AiMiniMaxSpeechSynthesisApi{
        this.mix_timbre_id = mixTimbreId
        return this
    }

    private var output_format:String? = null

    fun setOutputFormat(outputFormat: String?):AiMiniMaxSpeechSynthesisApi{
        this.output_format = outputFormat
        return this
    }

    private var text:String? = null

    fun setText(text: String?):AiMiniMaxSpeechSynthesisApi{
        this.text = text
        return this
    }

    private var timbre_id:String? = null

    fun setTimbreId(timbreId: String?):AiMiniMaxSpeechSynthesisApi{
        this.timbre_id = timbreId
        return this
    }

    override fun getApi(): String {
        return "ai/miniMaxSpeechSynthesis"
    }

    /**
     * Nested objects default to fresh empty instances, so bean.data?.audio reads as an empty
     * string rather than null unless the reply sets it to null.
     */
    data class Bean(
        var base_resp: BaseResp? = BaseResp(),
        var data: Data? = Data(),
        var extra_info: ExtraInfo? = ExtraInfo(),
        var trace_id: String? = ""
    )

    data class Data(
        var audio: String? = "",
        var ced: String? = "",
        var status: Int? = 0
    )

    data class BaseResp(
        var status_code: Int? = 0,
        var status_msg: String? = ""
    )

    data class ExtraInfo(
        var audio_channel: Int? = 0,
        var audio_format: String? = "",
        var audio_length: Int? = 0,
        var audio_sample_rate: Int? = 0,
        var audio_size: Int? = 0,
        var bitrate: Int? = 0,
        var invisible_character_ratio: Int? = 0,
        var usage_characters: Int? = 0,
        var word_count: Int? = 0
    )
}
