/*
 * Starts a long text-to-speech task from text and a timbre id; Bean returns the task_id, status
 * and text length, and the audio is fetched later by task id.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LongTextToSpeechApi : IRequestApi {
    override fun getApi(): String {
        return "ai/longTextToSpeech"
    }

    private var text: String? = null

    private var timbre_id: String? = null

    fun setText(text: String?): LongTextToSpeechApi {
        this.text = text
        return this
    }

    fun setTimbreId(timbre_id: String?): LongTextToSpeechApi {
        this.timbre_id = timbre_id
        return this
    }

    data class Bean(
        val task_id: String,
        val task_status: Int,
        val text_length: Int
    )
}
