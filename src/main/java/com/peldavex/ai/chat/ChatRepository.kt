package com.peldavex.ai.chat

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiLargeModelSpeechSynthesisListApi
import com.peldavex.ai.http.api.ChatGetPlotRecordApi
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.PlotDeleteRecordApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.CacheMode
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.PostRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import app.chat.message.Message2

@SuppressLint("CheckResult")
open class ChatRepository {
    /**
     * Subclasses override this to switch record fetching to the plot API with plotId instead of
     * the AI record API with aiId.
     */
    open fun isPlotMode() = false
    /**
     * 获取AI信息
     *
     * @param lifecycleOwner LifecycleOwner
     * @param id String
     */
    private fun getAiInfo(
        lifecycleOwner: LifecycleOwner, id: String
    ): Flow<Result<AiInfoApi.Bean>> = channelFlow {
        try {
            val bean = try {
                (EasyHttp.post(lifecycleOwner)
                    .api(AiInfoApi().apply {
                        // A stored response is used only when the network request fails.
                        cacheMode = CacheMode.USE_CACHE_AFTER_FAILURE
                        this.id = id
                    }) as PostRequest).execute(object :
                    ResponseClass<HttpData<AiInfoApi.Bean?>>() {

                })?.data
            } catch (e: Throwable) {
                // Reporting the failure here and yielding null means a failed request emits one
                // failure and never a success.
                send(Result.failure(e))
                null
            }
            if (bean != null) send(Result.success(bean))
        } catch (e: Exception) {
            // Catches exceptions raised outside the request itself, such as from sending the
            // success result.
            send(Result.failure(e))
        }
    }

    /**
     * 删除单条消息
     */
    fun deleteRecord(
        isGroupChat: Boolean,
        lifecycleOwner: LifecycleOwner,
        id: String,
        msgId: String,
    ): Flow<Result<Any?>> = channelFlow {
        try {
            val data = if (isGroupChat) {
                (EasyHttp.post(lifecycleOwner)
                    .api(PlotDeleteRecordApi().apply {
                        this.plotId = id
                        this.msgId = msgId
                    }) as PostRequest).execute(
                    deleteRecordGroupResponse()
                )
            } else {
                (EasyHttp.post(lifecycleOwner)
                    .api(PlotDeleteRecordApi().apply {
                        this.plotId = id
                        this.msgId = msgId
                    }) as PostRequest).execute(
                    deleteRecordResponse()
                )
            }
            // A null response or isSuccess false becomes a failure whose message falls back to the
            // generic request error.
            if (data != null && data.isSuccess) {
                send(Result.success(data.data))
            } else {
                send(
                    Result.failure(
                        Throwable(
                            data?.message.defaultIfBlank(
                                AppApplication.getContext()
                                    .getString(R.string.chat_msg_request_error)
                            )
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            send(Result.failure(e))
        }
    }

    /**
     * Named subclasses keep the generic response type at runtime, which erasure would otherwise
     * drop, so the body can be parsed into it.
     */
    private class deleteRecordResponse : ResponseClass<HttpData<Boolean>>()
    private class deleteRecordGroupResponse : ResponseClass<HttpData<Boolean>>()

    /**
     * 获取远程消息记录
     */
    suspend fun fetchMessagesFromServer(
        lifecycleOwner: LifecycleOwner,
        conversationId: String,
        pageSize: Int,
        lastMessageId: String
    ): Result<List<Message2>> = withContext(Dispatchers.IO) {
        try {
            val response = EasyHttp.post(lifecycleOwner)
                .api(
                    if (isPlotMode()) ChatGetPlotRecordApi().apply {
                        plotId = conversationId
                        // Page stays 0 on every call; older history is reached by passing the id
                        // of the oldest message already held as lastMessageId.
                        page = 0
                        this.pageSize = pageSize
                        this.lastMessageId = lastMessageId
                    } else ChatGetRecordApi().apply {
                        aiId = conversationId;
                        page = 0;
                        this.pageSize = pageSize;
                        this.lastMessageId = lastMessageId
                    }
                ).execute(fetchMessagesResponse())

            // On failure only a null server message falls back to the resource string; a blank
            // message is passed through as is.
            when {
                response.isSuccess -> {
                    val bean = response.data
                    val records = bean?.listValue

                    val messages = if (bean != null && records != null) {
                        // hasMore is true unless completeValue is exactly 1, so a missing
                        // completeValue still reports more history. Example: completeValue 0 or
                        // null gives true, 1 gives false.
                        records.map { item ->
                            Message2.fromRecordItem(item, 0, conversationId)
                                .copy(hasMore = bean.completeValue != 1)
                                .run(Message2.Companion::toMessage)
                        }
                    } else {
                        // A success with no bean or no list is an empty page, not an error.
                        emptyList()
                    }
                    Result.success(value = messages)
                }

                else -> Result.failure(
                    Throwable(
                        response.message ?: AppApplication.getContext()
                            .getString(R.string.chat_record_error)
                    )
                )
            }
        } catch (e: Throwable) {
            // The caller receives a failed Result instead of an exception, including for
            // cancellation.
            Result.failure(e)
        }
    }

    private class fetchMessagesResponse :
        ResponseClass<HttpData<ChatGetRecordApi.Bean>>()

    private class FetchRemoteMessagesResponse1 :
        ResponseClass<HttpData<ChatGetRecordApi.Bean>>()

    /**
     * 获取AI发音列表
     */
    private fun getAudioFile(
        lifecycleOwner: LifecycleOwner,
        text: String,
        timbreId: String,
    ): Flow<Result<AiLargeModelSpeechSynthesisListApi.Bean?>> = channelFlow {
        try {
            val data = (EasyHttp.post(lifecycleOwner)
                .api(AiLargeModelSpeechSynthesisListApi().apply {
                    this.text = text
                    this.timbreId = timbreId
                }) as PostRequest).execute(getAudioFileResponse())
            if (data != null && data.isSuccess) {
                val value = data.data
                // A successful response with a null or empty list is still a failure.
                if (value.isNullOrEmpty()) {
                    send(Result.failure(Throwable(AppApplication.getContext().getString(R.string.toast_null))))
                } else {
                    // Only the first entry is checked for an audio URL; its error message is used
                    // when the URL is missing.
                    val audioFile = value[0]
                    if (audioFile.audioUrl.isNullOrEmpty()) {
                        send(
                            Result.failure(
                                Throwable(
                                    audioFile.errorMessage ?: AppApplication.getContext()
                                        .getString(R.string.toast_failure)
                                )
                            )
                        )
                    } else {
                        // The whole list is emitted, not just the first entry.
                        send(Result.success(value))
                    }
                }
            } else {
                send(
                    Result.failure(
                        Throwable(
                            data?.message.defaultIfBlank(
                                AppApplication.getContext()
                                    .getString(R.string.chat_msg_request_error)
                            )
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            send(Result.failure(e))
        }
    }

    private class getAudioFileResponse :
        ResponseClass<HttpData<AiLargeModelSpeechSynthesisListApi.Bean>>()
}
