/*
 * Forwards audio, text and real-time audio sends to one ChatServer instance and returns its Flows
 * of message lists unchanged. A nested handler takes server-sent events as (id, event, data) and
 * routes each one by event name. The "message", "done" and "data" events each launch a coroutine
 * on the IO dispatcher inside the producer scope, while "error" goes to notifyChatError. All of
 * these share one mutex, one final-sent flag and one text buffer. A separate collector pushes each
 * emitted value into a channel as a list of messages.
 */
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
    /**
     * All three send methods delegate here, so the repository keeps no message state of its own.
     */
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
        // An event name outside the four cases, including a null event, matches no branch and is
        // dropped silently.
        override fun invoke(id: String, event: String?, data: String) {
            when (event) {
                "message" -> {
                    // Each chunk gets its own launched coroutine, and coroutines on the IO pool
                    // may run concurrently. Every handler receives the same mutex, flag and buffer
                    // instances for this reason.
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
                    // The stream-end event builds its coroutine from the buffer and flag only and
                    // is not given the raw data.
                    scope.launch(chatRepository.scope, block = FinalFlush(
                        mutex = mutex,
                        hasSentFinalMessage = hasSentFinalMessage,
                        initialAiMessage = initialAiMessage,
                        messageBuffer = messageBuffer,
                        scope = scope
                    ))
                }
                "data" -> {
                    // This is the only branch that receives conversationId, together with the
                    // event data.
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
                    // Unlike the other branches, this runs directly on the calling thread instead
                    // of in a launched coroutine. The flag is passed wrapped in a SentFlagSetter.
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
 * Flow 收集器
 */
private class ChannelCollector<T>(
    private val channel: SendChannel<List<Message2>>
) : FlowCollector<T> {
    /**
     * Because of erasure, the cast only checks that the value is a List. A non-list value throws
     * ClassCastException here, while wrong element types pass through.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        emitList(value as List<Message2>)
    }

    private suspend fun emitList(list: List<Message2>) {
        // send suspends while the channel is full, so upstream emission waits for the consumer.
        channel.send(list)
    }
}
