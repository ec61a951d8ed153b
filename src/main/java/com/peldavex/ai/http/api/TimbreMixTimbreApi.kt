/*
 * Describes a voice synthesis request to timbre/mixTimbre that is sent as a JSON body. Callers
 * chain setters for model, pitch, speed, text and a list of timbre weights, and Bean reads the
 * reply as one audio string.
 */
package com.peldavex.ai.http.api

import com.peldavex.ai.bean.TimberWeightsBean
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestBodyStrategy
import com.hjq.http.config.IRequestType
import com.hjq.http.model.RequestBodyType

class TimbreMixTimbreApi : IRequestApi ,IRequestType {

    //模型标识
    private var model: String? = null

    //调整基频
    private var pitch: String? = null

    //语音倍速
    private var speed: String? = null

    //需要合成的文本内容
    private var text: String? = null


    /**
     * Starts as an empty list, but setTimberWeights can replace it with null.
     */
    private var timber_weights:ArrayList<TimberWeightsBean>? = arrayListOf()

    fun setModel(model: String?): TimbreMixTimbreApi {
        this.model = model
        return this
    }

    fun setPitch(pitch: String?): TimbreMixTimbreApi {
        this.pitch = pitch
        return this
    }

    fun setSpeed(speed: String?): TimbreMixTimbreApi {
        this.speed = speed
        return this
    }

    fun setText(text: String?): TimbreMixTimbreApi {
        this.text = text
        return this
    }



    fun  setTimberWeights(timberWeights: ArrayList<TimberWeightsBean> ?): TimbreMixTimbreApi {
        this.timber_weights = timberWeights
        return this
    }
    override fun getApi(): String {
        return "timbre/mixTimbre"
    }

    override fun getBodyType(): IRequestBodyStrategy {
        return RequestBodyType.JSON
    }

    /**
     * audio is an empty string when no value is supplied.
     */
    data class Bean(
        var audio: String? = "")

}
