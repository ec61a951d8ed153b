/*
 * Collects the chat data of one conversation from three sources: EasyHttp requests to the AI or
 * plot (group) server, the Room message table through ChatMessageDao, and a server-sent-event
 * client for replies. Reads return a Flow or a Result. getMessagesWithPaging emits the stored
 * messages first and then lets the newest server page replace them, while loadMoreMessages pages
 * back from the oldest stored row. Sending stores the user message, adds an assistant placeholder,
 * and lets streamReply grow it from SSE chunks until "done" or an error, storing each final state.
 * isPlotMode picks the plot APIs over the AI ones on every call, and in streaming it lets one
 * stream carry several replies. Most network methods turn errors into Result.failure instead of
 * throwing.
 */
package com.peldavex.ai.chat

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.db.AppDatabase
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.db.dao.ChatMessageDao
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiLargeModelSpeechSynthesisListApi
import com.peldavex.ai.http.api.ChatGetPlotRecordApi
import com.peldavex.ai.http.api.ChatGetRecordApi
import com.peldavex.ai.http.api.ChatCompletionsAsyncTaskApi
import com.peldavex.ai.http.api.PlotDeleteRecordApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.model.CacheMode
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.PostRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import app.chat.message.Message2
import app.chat.data.ChatMessage
import app.chat.data.Conversation
import app.chat.message.ChatRequestBuilder
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import com.peldavex.ai.http.api.AiChatBacktrackApi
import com.peldavex.ai.http.api.AiReSayApi
import com.peldavex.ai.http.api.AiReplyForecastApi
import com.peldavex.ai.http.api.AiRestartApi
import com.peldavex.ai.http.api.PlotChatBacktrackApi
import com.peldavex.ai.http.api.PlotReSayApi
import com.peldavex.ai.http.api.PlotReplyForecastApi
import com.peldavex.ai.http.api.PlotRestartPlotApi
import com.peldavex.ai.http.api.PlotRewriteApi
import com.peldavex.ai.sse.EnhancedLifecycleAwareSSEClient
import com.peldavex.ai.sse.SEEException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.hjq.gson.factory.GsonFactory
import com.peldavex.ai.sse.SSEData

/**
 * Keeps no per-conversation state: besides the database getter, the DAO fixed at construction and
 * isPlotMode are its only fields, so every call takes its conversation id as an argument.
 */
@SuppressLint("CheckResult")
class ChatRepository(
    messageDao: ChatMessageDao?,
    /**
     * True switches record fetching to the plot API with plotId instead of the AI record API with
     * aiId.
     */
    val isPlotMode: Boolean
) {

    /** The current user's database, opened by DbHelper; null while no user database is open. */
    val database: AppDatabase?
        get() = DbHelper.database
    /**
     * A passed DAO wins; otherwise it is taken once from the database open at construction and is
     * not refreshed later, unlike database, which is read on each access. While it is null, every
     * local step is skipped quietly through the ?. calls.
     */
    val messageDao: ChatMessageDao? = messageDao ?: database?.messageDao()

    /**
     * 获取AI信息
     *
     * @param lifecycleOwner LifecycleOwner
     * @param id String
     */
    fun getAiInfo(
        lifecycleOwner: LifecycleOwner, id: String
    ): Flow<Result<AiInfoApi.Bean>> = channelFlow {
        // The outer catch covers a send that throws; the inner catch handles request errors. With
        // USE_CACHE_AFTER_FAILURE the library may answer from its cache when the request fails.
        try {
            val bean = try {
                (EasyHttp.post(lifecycleOwner)
                    .api(
                        AiInfoApi().setCacheMode(CacheMode.USE_CACHE_AFTER_FAILURE).setId(id)) as PostRequest).execute(object :
                    ResponseClass<HttpData<AiInfoApi.Bean?>>() {

                })?.data
            } catch (e: Throwable) {
                // The request error is emitted here and bean becomes null, so the success send
                // below is skipped.
                send(Result.failure(e))
                null
            }
            // An envelope whose data is null emits nothing, and the collector sees an empty flow.
            if (bean != null) send(Result.success(bean))
        } catch (e: Exception) {
            send(Result.failure(e))
        }
    }

    /**
     * 删除单条消息
     */
    fun deleteRecord(
        lifecycleOwner: LifecycleOwner,
        id: String,
        msgId: String,
        isGroupChat: Boolean,
    ): Flow<Result<Any?>> = channelFlow {
        try {
            // Both branches post the same plot delete request; they differ only in the response
            // holder passed for parsing.
            val data = if (isGroupChat) {
                (EasyHttp.post(lifecycleOwner)
                    .api(PlotDeleteRecordApi().setPlotId(id).setMsgId(msgId)) as PostRequest).execute(
                    deleteRecordGroupResponse()
                )
            } else {
                (EasyHttp.post(lifecycleOwner)
                    .api(PlotDeleteRecordApi().setPlotId(id).setMsgId(msgId)) as PostRequest).execute(
                    deleteRecordResponse()
                )
            }
            // Success needs a non-null envelope with isSuccess. Otherwise the server message
            // becomes the failure, or the generic request-error string when that message is blank.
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
     * Subclassing ResponseClass keeps the generic type HttpData<Boolean> available at runtime so
     * the response can be parsed into it.
     */
    private class deleteRecordResponse : ResponseClass<HttpData<Boolean>>()
    private class deleteRecordGroupResponse : ResponseClass<HttpData<Boolean>>()

    /**
     * 获取远程消息记录
     */
    suspend fun fetchMessagesFromServer(
        lifecycleOwner: LifecycleOwner,
        conversationId: String,
        pageSize: Int = PAGE_SIZE,
        lastMessageId: String = ""
    ): Result<List<Message2>> = fetchRecordsFromServer(lifecycleOwner, conversationId, pageSize, lastMessageId)
        .map { records -> records.map { Message2.toMessage(it) } }

    /** The page of records as entities, as [fetchMessagesFromServer] shows them. */
    private suspend fun fetchRecordsFromServer(
        lifecycleOwner: LifecycleOwner,
        conversationId: String,
        pageSize: Int = PAGE_SIZE,
        lastMessageId: String = ""
    ): Result<List<ChatMessage>> = withContext(Dispatchers.IO) {
        try {
            // Always asks for page 0, so paging rests on lastMessageId: an empty id asks for the
            // newest page, and loadMoreMessages passes a stored message id.
            val response = EasyHttp.post(lifecycleOwner)
                .api(
                    if (isPlotMode) ChatGetPlotRecordApi()
                        .setPlotId(conversationId)
                        .setPage(0)
                        .setPageSize(pageSize)
                        .setLastMessageId(lastMessageId)
                    else ChatGetRecordApi()
                        .setAiId(conversationId)
                        .setPage(0)
                        .setPageSize(pageSize)
                        .setLastMessageId(lastMessageId)
                ).execute(fetchMessagesResponse())

            // A rejected envelope fails with the server message, or with the record-error string
            // only when that message is null; a blank message is passed on as it is.
            when {
                response.isSuccess -> {
                    val bean = response.data
                    val records = bean?.list

                    // A success with no bean or no list gives an empty page, not a failure.
                    val messages = if (bean != null && records != null) {
                        // hasMore is true unless complete is exactly 1, so a missing
                        // complete (parsed as 0) still reports more history. Example: complete 0
                        // gives true, 1 gives false.
                        records.map { item ->
                            Message2.fromRecordItem(item, 0, conversationId)
                                .copy(hasMore = bean.complete != 1)
                        }
                    } else {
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
            // Any thrown error, parsing included, becomes a failure. The IO dispatcher keeps the
            // blocking execute off the caller's thread.
            Result.failure(e)
        }
    }

    /**
     * Typed response holder for the record envelope; both record requests parse into
     * ChatGetRecordApi.Bean.
     */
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
        /**
         * Fails at three levels: a rejected envelope, an empty list, or a first entry without
         * data. Only the first entry is checked, but on success the whole list is emitted.
         */
        try {
            val data = (EasyHttp.post(lifecycleOwner)
                .api(AiLargeModelSpeechSynthesisListApi().setText(text).setTimbreId(timbreId)) as PostRequest).execute(getAudioFileResponse())
            if (data != null && data.isSuccess) {
                val value = data.data
                if (value.isNullOrEmpty()) {
                    send(Result.failure(Throwable(AppApplication.getContext().getString(R.string.toast_null))))
                } else {
                    val audioFile = value[0]
                    if (audioFile.data.isNullOrEmpty()) {
                        send(
                            Result.failure(
                                Throwable(
                                    audioFile.message ?: AppApplication.getContext()
                                        .getString(R.string.toast_failure)
                                )
                            )
                        )
                    } else {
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

    //============================ 本地消息（Room） ==================================

    /** Makes sure the conversation row exists, since every stored message must point at one. */
    suspend fun onConversationOpened(conversationId: String) {
        /**
         * Without an open database nothing is created and the call returns.
         */
        val dao = database?.conversationDao() ?: return
        /**
         * Checking first keeps the timestamp of a conversation that already exists.
         */
        if (dao.getConversationById(conversationId) == null) {
            dao.insertConversation(Conversation(id = conversationId, timestamp = System.currentTimeMillis()))
        }
    }

    /** Every change to the stored messages of the conversation, oldest first. */
    fun observeMessages(conversationId: String): Flow<List<Message2>> =
        messageDao?.observeMessages(conversationId)?.map { list -> list.map { Message2.toMessage(it) } }
            ?: flow { emit(emptyList()) }

    /**
     * The stored messages first, then the server's latest page, which replaces what is stored.
     * A failed server request leaves the stored messages as the answer.
     */
    fun getMessagesWithPaging(
        lifecycleOwner: LifecycleOwner,
        conversationId: String
    ): Flow<List<Message2>> = flow {
        // Reads the whole stored conversation at once (limit Int.MAX_VALUE, offset 0), taking only
        // the first value of the DAO's flow.
        val stored = messageDao?.getMessagesPage(conversationId, Int.MAX_VALUE, 0)?.first().orEmpty()
        // With an empty store nothing is emitted yet, so the first emission comes from the server.
        if (stored.isNotEmpty()) emit(stored.map { Message2.toMessage(it) })
        // Uses the default page size and an empty lastMessageId, so this is the newest page of
        // PAGE_SIZE records.
        fetchRecordsFromServer(lifecycleOwner, conversationId).onSuccess { records ->
            messageDao?.deleteMessagesByConversation(conversationId)
            messageDao?.insertOrReplaceMessages(records)
            emit(records.map { Message2.toMessage(it) })
        }
    }

    /** The next page of older messages, asked of the server before the oldest stored one. */
    fun loadMoreMessages(lifecycleOwner: LifecycleOwner, conversationId: String): Flow<List<Message2>> = flow {
        // A limit of 1 at offset 0 takes the first row in the DAO's order. With no stored row the
        // id is empty, and the newest page is fetched instead.
        val oldest = messageDao?.getMessagesPage(conversationId, 1, 0)?.first()?.firstOrNull()
        val records = fetchRecordsFromServer(lifecycleOwner, conversationId, lastMessageId = oldest?.msgId.orEmpty())
            .getOrDefault(emptyList())
        // A failed request yields an empty list, so nothing is stored and an empty list is emitted
        // instead of an error.
        messageDao?.insertOrReplaceMessages(records)
        emit(records.map { Message2.toMessage(it) })
    }

    suspend fun deleteAllMessages() {
        messageDao?.deleteAllMessages()
    }

    suspend fun deleteMessagesById(conversationId: String, messageId: String) {
        messageDao?.deleteMessageInConversation(conversationId, messageId)
    }

    /** Keeps the anchor and drops everything newer. */
    suspend fun deleteMessagesAfter(conversationId: String, anchorMessageId: String) {
        messageDao?.deleteMessagesAfter(conversationId, anchorMessageId)
    }

    /** Drops the anchor and everything newer. */
    suspend fun deleteMessagesFrom(conversationId: String, anchorMessageId: String) {
        messageDao?.deleteMessagesFrom(conversationId, anchorMessageId)
    }

    /** Stores the message again; only audio-and-text messages have a stored form. */
    suspend fun updateMessages(conversationId: String, item: Message2) {
        // Other message kinds return without storing anything.
        if (item is Message2.AudioAndTextMessage) {
            messageDao?.insertMessage(Message2.toEntity(item, conversationId))
        }
    }

    //============================ 服务端操作 ==================================

    fun addMemory(lifecycleOwner: LifecycleOwner, id: String, content: String): Flow<Result<Any?>> =
        channelFlow { AddMemoryFlow(lifecycleOwner, id, content) }

    fun aiFollow(lifecycleOwner: LifecycleOwner, id: String, isFollow: Int?): Flow<Result<Any?>> =
        channelFlow { AiFollowFlow(this@ChatRepository, isFollow, lifecycleOwner, id) }

    /** Type "1": the server keeps the message and drops what came after it. */
    fun aiChatBacktrack(lifecycleOwner: LifecycleOwner, id: String, msgId: String): Flow<Result<Any?>> =
        backtrack(lifecycleOwner, id, msgId, "1")

    /** Type "2": the server drops the message and what came after it. */
    fun aiChatRetract(lifecycleOwner: LifecycleOwner, id: String, msgId: String): Flow<Result<Any?>> =
        backtrack(lifecycleOwner, id, msgId, "2")

    /**
     * The type string goes unchanged to the plot or AI backtrack request, chosen by isPlotMode
     * when the flow is collected.
     */
    private fun backtrack(lifecycleOwner: LifecycleOwner, id: String, msgId: String, type: String) =
        requestFlow(lifecycleOwner) {
            if (isPlotMode) PlotChatBacktrackApi().setPlotId(id).setMsgId(msgId).setType(type)
            else AiChatBacktrackApi().setAiId(id).setMsgId(msgId).setType(type)
        }

    fun aiRestart(lifecycleOwner: LifecycleOwner, id: String): Flow<Result<Any?>> =
        requestFlow(lifecycleOwner) {
            if (isPlotMode) PlotRestartPlotApi().setId(id) else AiRestartApi().setAiId(id)
        }

    /** The server's suggested replies for the user. */
    fun aiReplyForecast(lifecycleOwner: LifecycleOwner, id: String): Flow<HttpData<AiReplyForecastApi.Bean>> = flow {
        // Unlike the other requests, the raw envelope is emitted and exceptions reach the
        // collector instead of becoming a failure result.
        val api = if (isPlotMode) PlotReplyForecastApi().setId(id) else AiReplyForecastApi().setAiId(id)
        emit(EasyHttp.post(lifecycleOwner).api(api).execute(object : ResponseClass<HttpData<AiReplyForecastApi.Bean>>() {}))
    }

    /**
     * Asks for the reply to msgId again, then reloads the conversation's latest page and emits
     * the message that now carries that msgId.
     */
    fun aiReSay(lifecycleOwner: LifecycleOwner, id: String, msgId: String): Flow<Result<Message2>> =
        changedOnServer(lifecycleOwner, id, msgId,
            if (isPlotMode) PlotReSayApi().setId(id).setMsgKey(msgId)
            else AiReSayApi().setAiId(id).setMsgId(msgId).setMsgType("1"))

    /** Sends the change of msgId, then emits the message as the conversation's latest page now has it. */
    private fun changedOnServer(lifecycleOwner: LifecycleOwner, id: String, msgId: String, api: com.hjq.http.config.IRequestApi): Flow<Result<Message2>> = channelFlow {
        try {
            val data = EasyHttp.post(lifecycleOwner).api(api).execute(object : ResponseClass<HttpData<Any?>>() {})
            // A rejected change stops here, before any reload of records.
            if (data == null || !data.isSuccess) {
                send(Result.failure(Throwable(data?.message.defaultIfBlank(
                    AppApplication.getContext().getString(R.string.chat_msg_request_error)))))
                return@channelFlow
            }
            // Only the newest page is reloaded and its last record with msgId is used, so a
            // message older than that page ends the flow without an emission.
            fetchRecordsFromServer(lifecycleOwner, id)
                .onSuccess { list ->
                    list.lastOrNull { it.msgId == msgId }?.let { record ->
                        // The stored message takes the new text under its own id, as a rewrite does
                        // (a group's messages are stored under "group_" plus its id).
                        val stored = messageDao?.getMessageByMsgId(if (isPlotMode) "group_$id" else id, msgId)
                        // The stored row keeps its id, timestamp and other fields and takes only
                        // content and messageManager from the record; with no stored row the
                        // record itself is stored.
                        val message = stored?.copy(content = record.content, messageManager = record.messageManager) ?: record
                        messageDao?.insertMessage(message)
                        send(Result.success(Message2.toMessage(message)))
                    }
                }
                .onFailure { send(Result.failure(it)) }
        } catch (e: Throwable) {
            send(Result.failure(e))
        }
    }

    fun aiRewrite(lifecycleOwner: LifecycleOwner, conversationId: String, id: String, msgId: String, content: String): Flow<Result<Message2>> =
        channelFlow { AiRewriteFlow(lifecycleOwner, conversationId, msgId, content, this@ChatRepository, id)(this) }

    /** The group form: the rewritten text is stored by the server and read back with the record. */
    fun aiRewriteFromServer(lifecycleOwner: LifecycleOwner, conversationId: String, id: String, msgId: String, content: String): Flow<Result<Message2>> =
        changedOnServer(lifecycleOwner, conversationId, msgId,
            PlotRewriteApi().setPlotId(conversationId).setMsgId(msgId).setMsgType("1").setContent(content))

    /** Posts a request and reports the envelope's data, or the server message as a failure. */
    private fun requestFlow(lifecycleOwner: LifecycleOwner, api: () -> com.hjq.http.config.IRequestApi): Flow<Result<Any?>> =
        channelFlow {
            // The lambda builds the API object only when the flow is collected.
            try {
                val data = EasyHttp.post(lifecycleOwner).api(api()).execute(object : ResponseClass<HttpData<Any?>>() {})
                if (data != null && data.isSuccess) send(Result.success(data.data))
                else send(Result.failure(Throwable(data?.message.defaultIfBlank(
                    AppApplication.getContext().getString(R.string.chat_msg_request_error)))))
            } catch (e: Throwable) {
                send(Result.failure(e))
            }
        }

    //============================ 发送 + SSE 流 ==================================

    /**
     * Single-chat send: builds the user message from the action, stores and emits it, then
     * streams the AI reply into a placeholder. Actions without a request emit nothing.
     */
    fun sendMessage(
        conversationId: String,
        intent: ChatActions.Action,
        builder: ChatRequestBuilder,
        lifecycleOwner: LifecycleOwner
    ): Flow<Result<Message2>> {
        // Action kinds outside this list, or a builder result of null, give an empty flow.
        val userMessage = when (intent) {
            is ChatActions.Action.SendText -> intent.buildRequest(builder)
            is ChatActions.Action.SendAudioAndText -> intent.buildRequest(builder)
            is ChatActions.Action.SendImage -> intent.buildRequest(builder)
            is ChatActions.Action.SendImageAndText -> intent.buildRequest(builder)
            is ChatActions.Action.SendNotice -> intent.buildRequest(builder)
            is ChatActions.Action.SendIntroduction -> intent.buildRequest(builder)
            is ChatActions.Action.SendTips -> intent.buildRequest(builder)
            else -> null
        } ?: return flow { }
        // For image sends the manager carries the image size; a manager of another kind gives null
        // width and height.
        val imageManager = userMessage.messageManager
        // Only text, image and image-and-text sends get a client. For the other kinds streamReply
        // stores the user message, marks it SENT and ends without a placeholder.
        val sseClient = when (intent) {
            is ChatActions.Action.SendText -> intent.createSseClient(builder, lifecycleOwner)
            is ChatActions.Action.SendImage -> intent.createSseClient(builder, lifecycleOwner,
                (imageManager as? com.peldavex.ai.db.converters.MessageManager.ImageManager)?.imgWidth?.toString(),
                (imageManager as? com.peldavex.ai.db.converters.MessageManager.ImageManager)?.imgHeight?.toString())
            is ChatActions.Action.SendImageAndText -> intent.createSseClient(builder, lifecycleOwner,
                (imageManager as? com.peldavex.ai.db.converters.MessageManager.ImageAndTextManager)?.imgWidth?.toString(),
                (imageManager as? com.peldavex.ai.db.converters.MessageManager.ImageAndTextManager)?.imgHeight?.toString())
            else -> null
        }
        // The extra millisecond puts the placeholder's timestamp after any taken earlier in the
        // same millisecond.
        val aiMessage = ChatMessage(
            conversationId = conversationId,
            type = MessageType.AUDIO_AND_TEXT,
            timestamp = System.currentTimeMillis() + 1,
            status = MessageStatus.PENDING,
            role = "assistant"
        )
        return streamReply(conversationId, userMessage, aiMessage, sseClient, lifecycleOwner)
    }

    /** Group send: same as [sendMessage] with an already built request and client. */
    fun sendGroupMessageAsync(
        conversationId: String,
        userMessage: ChatMessage,
        aiMessage: ChatMessage,
        type: MessageType,
        sseClient: EnhancedLifecycleAwareSSEClient,
        lifecycleOwner: LifecycleOwner
    ): Flow<Result<Message2>> =
        streamReply(conversationId, userMessage.copy(conversationId = conversationId, type = type), aiMessage, sseClient, lifecycleOwner)

    /** Follows a reply stream without a new user message (group "continue"). */
    fun watchMessageStatus(
        conversationId: String,
        aiMessage: ChatMessage,
        type: MessageType,
        sseClient: EnhancedLifecycleAwareSSEClient
    ): Flow<Result<Message2>> =
        streamReply(conversationId, null, aiMessage.copy(conversationId = conversationId, type = type), sseClient)

    fun aiContinueChat(
        conversationId: String,
        aiMessage: ChatMessage,
        sseClient: EnhancedLifecycleAwareSSEClient
    ): Flow<Result<Message2>> = streamReply(conversationId, null, aiMessage, sseClient)

    /**
     * Sends the failed user message again under its own id: it is stored and shown as PENDING,
     * then the reply streams as for a new send.
     */
    fun retryMessage(
        conversationId: String,
        failedMessage: Message2,
        sseClient: EnhancedLifecycleAwareSSEClient,
        lifecycleOwner: LifecycleOwner
    ): Flow<Result<Message2>> = flow {
        // A message that is no longer stored ends the flow without emitting. The stored row is
        // resent, not the message that was passed in.
        val stored = messageDao?.getMessageById(conversationId, failedMessage.id) ?: return@flow
        val aiMessage = ChatMessage(
            conversationId = conversationId,
            type = MessageType.AUDIO_AND_TEXT,
            timestamp = System.currentTimeMillis(),
            status = MessageStatus.PENDING,
            role = "assistant"
        )
        // The copy keeps the stored row's id, so the message is stored again under that id with
        // status PENDING before the reply streams.
        emitAll(streamReply(conversationId, stored.copy(status = MessageStatus.PENDING), aiMessage, sseClient, lifecycleOwner))
    }

    /**
     * Stores and emits the user message (when there is one) and an AI placeholder, then connects
     * the client. "start" (JSON task_id) keeps the task id. Each "message"/"data" chunk (JSON with
     * content and finish_reason) grows the placeholder and is emitted as STREAMING; "done" stores
     * both messages as SENT with the server's record ids (msg_data, reply_data); a "done" before
     * any chunk asks chat/completions_async_task for the reply of the task. "error" (JSON
     * code/message) or a connection failure stores and emits the user message and the placeholder
     * as FAILED and ends the flow with an SEEException. Cancelling the collector disconnects.
     */
    private fun streamReply(
        conversationId: String,
        userMessage: ChatMessage?,
        placeholder: ChatMessage,
        sseClient: EnhancedLifecycleAwareSSEClient?,
        lifecycleOwner: LifecycleOwner? = null
    ): Flow<Result<Message2>> = channelFlow {
        // The outer producer scope, kept so the nested task lookup can be handed it.
        val replyScope = this
        // Makes sure the conversation row exists before any message is inserted.
        onConversationOpened(conversationId)
        if (userMessage != null) {
            messageDao?.insertMessage(userMessage)
            send(Result.success(Message2.toMessage(userMessage)))
        }
        // Without a client only the stored status changes to SENT; the message already emitted
        // keeps the status it was built with.
        if (sseClient == null) {
            userMessage?.let { messageDao?.updateMessageStatus(it.id, MessageStatus.SENT) }
            return@channelFlow
        }
        // The conversation id is copied in so the placeholder row belongs to this conversation.
        var aiMessage = placeholder.copy(conversationId = conversationId)
        messageDao?.insertMessage(aiMessage)
        send(Result.success(Message2.toMessage(aiMessage)))
        // Holds the whole reply text so far. Each chunk is appended and the full text is emitted
        // again.
        val buffer = StringBuilder()
        var taskId: String? = null
        // Guards finish against running twice, for example when an error or close follows "done".
        var finished = false
        /** Replies finished so far: a group stream brings one reply per answering character. */
        var repliesDone = 0
        // Each callback launches its own coroutine, and the mutex lets only one of them change
        // buffer, aiMessage and finished at a time.
        val mutex = Mutex()

        suspend fun finish(error: Throwable?, done: SSEData? = null) {
            if (finished) return
            finished = true
            if (error == null) {
                // The user message is settled only for the first reply of a stream; later group
                // replies leave it as it is.
                userMessage?.takeIf { repliesDone == 0 }?.let {
                    // The server's msg_data id replaces the local msgId when "done" brings one.
                    val sent = it.copy(status = MessageStatus.SENT, msgId = done?.msg_data?.id ?: it.msgId)
                    messageDao?.insertMessage(sent)
                    send(Result.success(Message2.toMessage(sent)))
                }
                // The final text is the buffer. The manager takes read content and expected read
                // time from reply_data (empty when missing) and the target AI id (null when
                // missing).
                aiMessage = aiMessage.copy(content = buffer.toString(), status = MessageStatus.SENT,
                    msgId = done?.reply_data?.id ?: aiMessage.msgId,
                    messageManager = com.peldavex.ai.db.converters.MessageManager.AudioAndTextManager(
                        done?.reply_data?.read_content.orEmpty(), done?.reply_data?.expected_read_time.orEmpty(),
                        done?.reply_data?.target_ai_id))
                messageDao?.insertMessage(aiMessage)
                send(Result.success(Message2.toMessage(aiMessage)))
            } else {
                userMessage?.takeIf { repliesDone == 0 }?.let {
                    val failed = it.copy(status = MessageStatus.FAILED)
                    messageDao?.insertMessage(failed)
                    send(Result.success(Message2.toMessage(failed)))
                }
                // The placeholder ends FAILED (no longer replying); the view model then removes it.
                aiMessage = aiMessage.copy(content = buffer.toString(), status = MessageStatus.FAILED)
                messageDao?.updateMessageStatus(aiMessage.id, MessageStatus.FAILED)
                send(Result.success(Message2.toMessage(aiMessage)))
                // The failure comes after the FAILED message, so the collector sees the final
                // state before the error.
                send(Result.failure(error))
            }
            // A group stream goes on with the next character's reply until the server closes it.
            if (isPlotMode && error == null) repliesDone++ else close()
        }

        /** The reply of a task whose stream ended without chunks. */
        suspend fun finishFromTask(owner: LifecycleOwner, id: String) {
            // Waits only for the first result the task lookup sends, then finishes with it either
            // way.
            channelFlow<Result<ChatCompletionsAsyncTaskApi.Bean>> { pollForTaskResult(replyScope, owner, id) }.first()
                .onSuccess { bean ->
                    buffer.append(bean.reply_data?.msg_content.orEmpty())
                    // msg_data and reply_data are turned back into JSON and parsed like a "done"
                    // payload, so finish reads the record ids the same way.
                    finish(null, Message2.parseSseData(
                        GsonFactory.getSingletonGson().toJson(mapOf("msg_data" to bean.msg_data, "reply_data" to bean.reply_data))))
                }
                .onFailure { finish(SEEException(null, it.message, userMessage?.id.orEmpty(), aiMessage.id)) }
        }

        // The client hands on (id, event name, data).
        sseClient.onEvent = { _, name, data ->
            launch {
                mutex.withLock {
                    when (name) {
                        "start" -> {
                            // A blank start payload clears taskId.
                            taskId = data.takeIf { it.isNotBlank() }?.let { Message2.parseSseData(it).task_id }
                            // After a finished group reply, a new "start" opens a new placeholder
                            // with a random id and an empty buffer, and finish runs again for it.
                            if (finished && isPlotMode) {
                                // The next character of the group answers, into a placeholder of its own.
                                aiMessage = placeholder.copy(id = java.util.UUID.randomUUID().toString(),
                                    conversationId = conversationId, timestamp = System.currentTimeMillis())
                                buffer.setLength(0)
                                finished = false
                                messageDao?.insertMessage(aiMessage)
                                send(Result.success(Message2.toMessage(aiMessage)))
                            }
                        }
                        "message", "data" -> if (!finished) {
                            // Reached only before finish; a chunk whose content is null adds
                            // nothing to the buffer.
                            val chunk = Message2.parseSseData(data)
                            buffer.append(chunk.content.orEmpty())
                            // STREAMING is only emitted; the database sees the placeholder again
                            // only at finish.
                            aiMessage = aiMessage.copy(content = buffer.toString(), status = MessageStatus.STREAMING)
                            send(Result.success(Message2.toMessage(aiMessage)))
                        }
                        "done" -> {
                            // A blank "done" payload counts as no data, so finish keeps the local
                            // msgIds.
                            val done = data.takeIf { it.isNotBlank() }?.let { Message2.parseSseData(it) }
                            // The task id from the "done" payload wins over the one from "start".
                            val task = done?.task_id ?: taskId
                            // Example: "done" with an empty buffer, a task id and an owner fetches
                            // the reply from the task; with any buffered text it finishes at once.
                            // Calls without an owner, such as watchMessageStatus and
                            // aiContinueChat, always finish directly.
                            if (buffer.isEmpty() && !task.isNullOrEmpty() && lifecycleOwner != null) {
                                finishFromTask(lifecycleOwner, task)
                            } else {
                                finish(null, done)
                            }
                        }
                        "error" -> {
                            val error = Message2.parseSseData(data)
                            // The error code, as a string, and the message go into the exception
                            // together with both message ids, so the collector can tell which rows
                            // failed.
                            finish(SEEException(error.code?.toString(), error.message, userMessage?.id.orEmpty(), aiMessage.id))
                        }
                        else -> Unit
                    }
                    Unit
                }
            }
        }
        // A connection failure goes through the same lock and finish, so it is ignored once the
        // reply has finished.
        sseClient.onError = { e ->
            launch {
                mutex.withLock { finish(SEEException(null, e?.message, userMessage?.id.orEmpty(), aiMessage.id)) }
            }
        }
        // Only group streams listen for close: a close after a finished reply ends the flow, and a
        // close in the middle of a reply counts as a failure without a message.
        if (isPlotMode) sseClient.onClosed = {
            launch { mutex.withLock { if (finished) close() else finish(SEEException(null, null, userMessage?.id.orEmpty(), aiMessage.id)) } }
        }
        // All callbacks are in place before connect is called.
        sseClient.connect()
        // Keeps the flow open until finish closes it or the collector cancels; in both cases the
        // client is disconnected.
        awaitClose { sseClient.disconnect() }
    }

    /** 上传图片 Flow */
    fun uploadImage(
        lifecycleOwner: LifecycleOwner,
        file: File
    ): Flow<Result<UpdateImageApi.Bean>> = channelFlow {
        // The producer sends into this channel, and the flow ends when produce returns.
        UploadImageProducer(lifecycleOwner, file).produce(this@channelFlow)
    } // 如果失败了也要返回错误信息

    companion object {
        /** Messages asked for per page of history. */
        const val PAGE_SIZE = 20
    }
}

/**
 * 上传图片 Producer
 */
private class UploadImageProducer(
    private val lifecycleOwner: LifecycleOwner,
    private val file: File
) {
    /**
     * Behaves like getAiInfo: a request error is sent once as a failure, and a null envelope or
     * null data sends nothing.
     */
    suspend fun produce(channel: ProducerScope<Result<UpdateImageApi.Bean>>) {
        try {
            val data: UpdateImageApi.Bean? =
                try {
                    val response: HttpData<UpdateImageApi.Bean>? =
                        EasyHttp.post(lifecycleOwner)
                            .api(
                                UpdateImageApi().setFile(file)
                            )
                            .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    response?.data
                } catch (e: Throwable) {
                    // Sending the error here and returning null skips the success send below.
                    channel.send(Result.failure(e)) // 失败了也要返回错误信息
                    null
                }
            data?.let {
                channel.send(Result.success(it))
            }
        } catch (e: Exception) {
            // Catches errors thrown by the sends themselves.
            channel.send(Result.failure(e))
        }
    }
}
