/*
 * Keeps a chat screen's state in step with send and rewrite actions. Send actions build a request
 * and an SSE client from the message cache, hand both to the repository's regenerateMessage flow,
 * and turn each emitted result into the loading flag. Rewrite results, local or from the server,
 * clear the streaming flag and replace the matching message in the state list by id. Failures
 * reach the UI as one-off ShowError events on the event channel. Every lateinit field must be
 * assigned before any of these methods runs, or reading it throws
 * UninitializedPropertyAccessException.
 */
package com.peldavex.ai.chat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.chat.data.ChatMessage
import com.peldavex.ai.chat.ChatContract.Action
import com.peldavex.ai.chat.ChatContract.ChatEvent
import com.peldavex.ai.chat.ChatContract.ChatState
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.markLastAudioMessage
import com.peldavex.ai.http.api.AiRewriteApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import message.Message
import message.Message.AudioAndTextMessage
import app.chat.model.MessageStatus
import app.chat.model.MessageType

class ChatViewModel : ViewModel() {

    // ====== Parameters ======
    private lateinit var repository: ChatRepository
    /**
     * Stamped on each placeholder message and passed with every regenerate request.
     */
    private lateinit var conversationId: String
    /**
     * Given both to the SSE clients and to the repository.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    // ====== Core state / streams ======
    private lateinit var mutableState: MutableStateFlow<ChatState>

    /** Channel for one-off UI events such as error messages. */
    private lateinit var intentChannel: Channel<ChatEvent>

    /** Message cache (do not expose directly). */
    private lateinit var messageCache: MutableList<Message>

    // region emits / side-effects

    private suspend inline fun emitLoadingState(loading: Boolean) {
        // MutableStateFlow.update reapplies the lambda until its compare-and-set wins, so
        // concurrent flag changes are not lost.
        mutableState.update { it.copy(isLoading = loading) }
    }

    private suspend fun emitStreamingState(streaming: Boolean) {
        mutableState.update { it.copy(isStreamingResponse = streaming) }
    }


    /**
     * 更新音频播放页状态。
     */
    private suspend fun updateAudioView(combineLatest: Boolean) {
        mutableState.update { currentState ->
            val newMessages = currentState.messages.markLastAudioMessage(combineLatest)
            currentState.copy(messages = newMessages)
        }
    }

    // endregion

    // region functions with params

    private suspend fun sendMessageBody(intent: Action) {
        // SendText builds its request through getRequest and the other six send actions through
        // buildRequest; any other action throws IllegalArgumentException before anything is sent.
        val messageRequest = when (intent) {
            is Action.SendText -> intent.getRequest(messageCache)
            is Action.SendAudioAndText -> intent.buildRequest(messageCache)
            is Action.SendNotice -> intent.buildRequest(messageCache)
            is Action.SendImage -> intent.buildRequest(messageCache)
            is Action.SendImageAndText -> intent.buildRequest(messageCache)
            is Action.SendIntroduction -> intent.buildRequest(messageCache)
            is Action.SendTips -> intent.buildRequest(messageCache)
            else -> throw IllegalArgumentException("Unsupported message type")
        }
        // The placeholder is created as PENDING with the current time and typed AUDIO_AND_TEXT.
        val holder = ChatMessage(conversationId = conversationId, type = MessageType.AUDIO_AND_TEXT, timestamp = System.currentTimeMillis(), status = MessageStatus.PENDING)

        // A client is built only for text and image actions; other actions that got a request
        // above throw IllegalArgumentException here.
        val client = when (intent) {
            is Action.SendText -> {
                intent.createSseClient(messageCache, lifecycleOwner)
            }
            is Action.SendImage -> {
                // If the manager is not an ImageManager, the safe cast yields null and both
                // dimensions go as null; otherwise a width of 1080 is passed as "1080".
                val value = messageRequest.messageManager as? MessageManager.ImageManager
                intent.createSseClient(messageCache, lifecycleOwner, value?.imgWidth?.toString(), value?.imgHeight?.toString())
            }
            is Action.SendImageAndText -> {
                val value = messageRequest.messageManager as? MessageManager.ImageAndTextManager
                intent.createSseClient(messageCache, lifecycleOwner, value?.imgWidth?.toString(), value?.imgHeight?.toString())
            }
            else -> throw IllegalArgumentException("Unsupported message type")
        }

        // Exceptions thrown by this flow are printed, clear the loading flag and send a ShowError
        // event, like Failed results.
        repository
            .regenerateMessage(
                conversationId = conversationId,
                message = messageRequest,
                holder = holder,
                type = messageRequest.type,
                lifecycleAwareSSEClient = client,
                lifecycleOwner = lifecycleOwner,
            )
            .catch {
                it.printStackTrace()
                emitLoadingState(false)
                intentChannel.send(ChatEvent.ShowError(it.message ?: ""))
            }
            .collect { sendMessageCollector(it) }
    }


    private suspend inline fun sendMessageCollector(it: ChatMessageResult) {
        sendMessageCollectorBody(it)
    }

    // endregion

    private suspend fun sendMessageCollectorBody(it: ChatMessageResult) {
        // The when is exhaustive over the result type, so there is no else. Only Loading turns the
        // flag on, and every later result turns it off.
        when (it) {
            ChatMessageResult.Loading -> emitLoadingState(true)
            ChatMessageResult.Sending -> emitLoadingState(false)
            ChatMessageResult.Success -> emitLoadingState(false)
            is ChatMessageResult.Failed -> {
                // The error goes to includeUsage before the loading flag is cleared.
                includeUsage(it.error)
                emitLoadingState(false)
            }
        }
    }


    /**
     * it.message.toString() turns a missing message into the text "null", while the send path
     * sends an empty string.
     */
    private suspend fun aiRewriteErrorHandler(it: Throwable) {
        emitStreamingState(false)
        intentChannel.send(ChatEvent.ShowError(it.message.toString()))
    }

    /**
     * The streaming flag is cleared first, so it is off whether the rewrite succeeded or not.
     */
    private suspend fun aiRewriteCollector(intent: Action.AiRewrite, it: Result<Message>) {
        emitStreamingState(false)
        val sourceMessage = it.getOrNull()
        when {
            // A success with a null value changes nothing and sends no error.
            it.isSuccess && sourceMessage != null -> {
                mutableState.update { currentState ->
                    // Replace the rewritten message in place; leave the state untouched if it is gone
                    val index = currentState.messages.indexOfFirst { msg -> msg.id == intent.message.id }
                    if (index >= 0) {
                        val messages = currentState.messages.toMutableList()
                        // The slot is found by the id of the message in the action, so the
                        // rewritten message takes that position in the list.
                        messages[index] = sourceMessage
                        currentState.copy(messages = messages.markLastAudioMessage())
                    } else {
                        currentState
                    }
                }
                // The list is marked again with combineLatest set to true after the plain
                // markLastAudioMessage call above.
                updateAudioView(true)
            }
        }
        // Only a failed Result carries an exception, so only failures reach the UI here.
        it.exceptionOrNull()?.let { throwable ->
            intentChannel.send(ChatEvent.ShowError(throwable.message ?: ""))
        }
    }

    /**
     * Uses the same error reporting as aiRewriteErrorHandler, including "null" for a missing
     * message.
     */
    private suspend fun aiRewriteFromServerErrorHandler(it: Throwable) {
        emitStreamingState(false)
        intentChannel.send(ChatEvent.ShowError(it.message.toString()))
    }

    private suspend fun aiRewriteFromServerCollector(intent: Action.AiRewrite, it: Result<AiRewriteApi.Bean>) {
        emitStreamingState(false)
        val response = it.getOrNull()
        // Only AudioAndTextMessage can take the server's fields; for other types the state stays
        // unchanged, and a success sends no event.
        val currentMessage = intent.message as? AudioAndTextMessage
        when {
            it.isSuccess && response != null && currentMessage != null -> {
                // readContent fills both content and readContent, and null becomes "" in each.
                // audioUrl passes through defaultIfBlank, and source becomes responseFrom.
                val updatedMessage = currentMessage.copy(
                    content = response.readContent.orEmpty(),
                    readContent = response.readContent.orEmpty(),
                    audioUrl = response.audioUrl.defaultIfBlank(),
                    responseFrom = response.source.orEmpty()
                )
                mutableState.update { currentState ->
                    // Replace the rewritten message in place; leave the state untouched if it is gone
                    val index = currentState.messages.indexOfFirst { msg -> msg.id == intent.message.id }
                    if (index >= 0) {
                        val messages = currentState.messages.toMutableList()
                        messages[index] = updatedMessage
                        currentState.copy(messages = messages.markLastAudioMessage())
                    } else {
                        currentState
                    }
                }
                // As in the local rewrite, the list is marked again with combineLatest set to
                // true.
                updateAudioView(true)
            }
        }
        it.exceptionOrNull()?.let { throwable ->
            intentChannel.send(ChatEvent.ShowError(throwable.message ?: ""))
        }
    }

}
