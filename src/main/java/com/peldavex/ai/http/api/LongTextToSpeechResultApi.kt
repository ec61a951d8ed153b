/*
 * Queries a long text-to-speech task by task_id; Bean gives the audio URL, its expiry time and
 * per-sentence timing and text.
 */
package com.peldavex.ai.http.api

import com.hjq.http.config.IRequestApi

class LongTextToSpeechResultApi : IRequestApi {
    override fun getApi(): String {
        return "ai/longTextToSpeechResult"
    }

    private var task_id: String? = null

    fun setTaskId(task_id: String?): LongTextToSpeechResultApi {
        this.task_id = task_id
        return this
    }

    data class Bean(
        val audio_url: String,
        val sentences: List<Sentence>,
        val task_id: String,
        val task_status: Int,
        val text_length: Int,
        val url_expire_time: Long
    )

    /**
     * One spoken sentence with its time span, its paragraph number, and both origin_text and text.
     */
    data class Sentence(
        val begin_time: Int,
        val end_time: Long,
        val origin_text: String,
        val paragraph_no: Int,
        val text: String
    )
}
