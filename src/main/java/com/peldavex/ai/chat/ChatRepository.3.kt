package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import app.chat.data.ChatMessage
import app.chat.message.Message2
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 聊天存储库实现类
 *
 * 封装了数据获取的具体实现细节，实现了接口契约
 */
class ChatRepository : IChatRepository {

    /** 协程调度器 */
    private val scope: CoroutineDispatcher = Dispatchers.IO
    val chatService = ChatServer()

    /** 发送音频消息 Flow */
    override fun sendAudioMessage(
        audioFile: File,
        recordDuration: Int,
        recordContent: String
    ): Flow<List<Message2>> = chatService.sendAudioMessage(
        audioFile,
        recordDuration,
        recordContent
    )

    /** 发送文字消息 Flow */
    override fun sendTextMessage(text: String): Flow<List<Message2>> =
        chatService.sendTextMessage(text)

    /** 实时音频 Flow */
    override fun realTimeAudio(
        eventFile: RandomAccessFile.QueueEvent<Pair<ByteArray, Int>>
    ): Flow<List<Message2>> = chatService.realTimeAudio(eventFile)

    /** 上传图片 Flow */
    override fun uploadImage(
        lifecycleOwner: LifecycleOwner,
        file: File
    ): Flow<Result<UpdateImageApi.Bean>> = channelFlow {
        // The channelFlow completes when produce returns.
        UploadImageProducer(lifecycleOwner, file).produce(this@channelFlow)
    } // 如果失败了也要返回错误信息

    /**
     * SSE 事件处理器
     */
    private class StreamEventHandler(
        private val scope: ProducerScope<Result<Message2>>,
        private val chatRepository: ChatRepository,
        private val userMessage: ChatMessage,
        private val userMessageId: String,
        private val initialAiMessage: Message2.AudioAndTextMessage,
        private val aiMessageId: String,
        private val mutex: Mutex,
        private val hasSentFinalMessage: Ref.BooleanRef,
        private val messageBuffer: StringBuilder,
        private val conversationId: String
    ) : (String, String?, String) -> Unit {
        /**
         * Events are matched by name; a null or unknown event is ignored. Only "error" is handled
         * on the calling thread, and the other three are launched as coroutines.
         */
        override fun invoke(id: String, event: String?, data: String) {
            when (event) {
                "message" -> {
                    // These launches are children of the producer scope on Dispatchers.IO, so they
                    // are cancelled with the flow and may run concurrently. Each one gets the same
                    // mutex, buffer and sent flag.
                    scope.launch(chatRepository.scope, block = SseEventProcessor(
                        mutex = mutex,
                        chatRepository = chatRepository,
                        hasSentFinalMessage = hasSentFinalMessage,
                        data = data,
                        messageBuffer = messageBuffer,
                        initialAiMessage = initialAiMessage,
                        scope = scope
                    ))
                }
                "done" -> {
                    scope.launch(chatRepository.scope, block = FinalFlush(
                        mutex = mutex,
                        hasSentFinalMessage = hasSentFinalMessage,
                        initialAiMessage = initialAiMessage,
                        messageBuffer = messageBuffer,
                        scope = scope
                    ))
                }
                "data" -> {
                    scope.launch(chatRepository.scope, block = SseFinalizer(
                        mutex = mutex,
                        hasSentFinalMessage = hasSentFinalMessage,
                        data = data,
                        initialAiMessage = initialAiMessage,
                        conversationId = conversationId,
                        chatRepository = chatRepository,
                        messageBuffer = messageBuffer,
                        scope = scope
                    ))
                }
                "error" -> {
                    chatRepository.notifyChatError(
                        userMessage,
                        userMessageId,
                        initialAiMessage,
                        aiMessageId,
                        scope,
                        mutex,
                        data,
                        null,
                        SentFlagSetter(hasSentFinalMessage)
                    )
                }
            }
        }
    }

}

/**
 * 上传图片 Producer
 */
private class UploadImageProducer(
    private val lifecycleOwner: LifecycleOwner,
    private val file: File
) {
    suspend fun produce(channel: ProducerScope<Result<UpdateImageApi.Bean>>) {
        try {
            val data: UpdateImageApi.Bean? =
                try {
                    val response: HttpData<UpdateImageApi.Bean>? =
                        EasyHttp.post(lifecycleOwner)
                            .api(
                                UpdateImageApi().apply {
                                    // The qualified this is needed because UpdateImageApi has its
                                    // own file property.
                                    this.file = this@UploadImageProducer.file
                                }
                            )
                            .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    response?.data
                } catch (e: Throwable) {
                    // A request failure is sent as a failure and turned into null, so no success
                    // result follows it.
                    channel.send(Result.failure(e)) // 失败了也要返回错误信息
                    null
                }
            // A null response or null data sends nothing, and the flow completes without a value.
            data?.let {
                channel.send(Result.success(it))
            }
        } catch (e: Exception) {
            channel.send(Result.failure(e))
        }
    }
}

/**
 * Flow 收集器
 */
private class ChannelCollector<T>(
    private val channel: SendChannel<List<Message2>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // This cast is unchecked. It works only when T is a list of Message2, and otherwise emit
        // throws ClassCastException.
        emitList(value as List<Message2>)
    }

    private suspend fun emitList(list: List<Message2>) {
        channel.send(list)
    }
}

/**
 * Sent 标志设置器
 */
private class SentFlagSetter(
    private val hasSentFinalMessage: Ref.BooleanRef
) : (Boolean?) -> Unit {
    override fun invoke(onSent: Boolean?) {
        // The flag is only ever set to true here. A null or false value leaves it unchanged.
        if (onSent == true) hasSentFinalMessage.element = true
    }
}
