/*
 * Drives a chat screen's state. handleAction maps each ChatActions.Action to processIntent,
 * sometimes with a FlowCollector that folds the emitted results into _uiState and an error handler
 * for thrown failures. Streamed AI replies arrive as String chunks that grow a pending AI message,
 * then as an AiChat that sets its final text and id. Other completions turn the streaming flag off
 * and may send events through intentChannel. Retract, delete and favorite results are applied
 * through the view model's helpers, and their failures surface as ShowError events.
 */
package com.peldavex.ai.chat

import app.chat.message.Message2
import app.chat.model.MessageStatus
import com.peldavex.ai.extendedfunction.markLastAudioMessage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class ChatViewModel: ViewModel() {
    /**
     * Applies a loaded message list. Pending audio-and-text messages are dropped before
     * markLastAudioMessage runs, and both loading flags are cleared in the same update. For
     * example, [text, pending audio, non-pending audio] becomes [text, non-pending audio].
     */
    private class LoadMessagesCollector(private val viewModel: ChatViewModel):
        FlowCollector<List<Message2>> {
        override suspend fun emit(uiMessages: List<Message2>) {
            viewModel._uiState.update { current ->
                val filteredMessages = uiMessages.filterNot { message ->
                    message is Message2.AudioAndTextMessage &&
                            message.status == MessageStatus.PENDING
                }
                current.copy(
                    messagesList = markLastAudioMessage(filteredMessages),
                    isLoadingMore = false,
                    isLoading = false
                )
            }
            // The trigger fires after the update, not inside its lambda, because
            // MutableStateFlow.update may rerun that lambda when another writer changes the state
            // at the same moment.
            viewModel.trigger.fire()
        }
    }

    /**
     * This is the onError for loading. It clears both loading flags so loading does not stay
     * shown, and it stores the throwable's message, which may be null, as the error. The collector
     * argument is not used.
     */
    private class LoadMessagesErrorHandler(private val viewModel: ChatViewModel) {
        suspend operator fun invoke(collector: FlowCollector<List<Message2>>, throwable: Throwable) {
            viewModel._uiState.update { current ->
                current.copy(isLoadingMore = false, isLoading = false, error = throwable.message)
            }
        }
    }

    // 🔽 문자열을 **검색**으로 사용 (2글자 이상일 때만 서버에 묻기)
    @OptIn(FlowPreview::class)
    val results: StateFlow<List<String>> =
        uiState
            .map { it.inputText.trim() }
            .distinctUntilChanged()
            .debounce(200)
            .filter { it.length >= 2 }
            .mapLatest { key ->
                flow { emit(repository.search(key)) }
                    .onStart { emit(emptyList()) }
                    .catch { emit(emptyList()) }     // 에러 시 빈 결과
            }
            .flattenLatest()          // ★ 최신 쿼리만 반영
            .stateInDefault(emptyList())

    val streamOutput = aiChatStreamOutputUseCase.output

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun handleAction(action: Action) {
        // LoadMessages and LoadMessagesFromServer issue the same intent with partnerId 24. Only
        // the latter passes LoadMessagesCollector and LoadMessagesErrorHandler.
        when (action) {
            is ChatActions.Action.LoadMessages -> processIntent(intent =Intent.LoadMessagesFromServer(partnerId = 24))
            is ChatActions.Action.LoadMessagesFromServer -> processIntent(
                intent = Intent.LoadMessagesFromServer(partnerId = 24),
                collector = LoadMessagesCollector(this),
                onError = LoadMessagesErrorHandler(this)
            )
            is ChatActions.Action.UpdateInputText -> _uiState.update { it.copy(inputText = action.text) }
            is ChatActions.Action.UpdateInputBlockDown -> _uiState.update { it.copy(messagesList = it.messagesList?.map { message -> message.copyIsDownLoading(action.id, action.size, action.value, action.currentoffset, action.totaloffset)}
                    , inputBlockDown = action.value) }
            is ChatActions.Action.AiChatHelp -> processIntent(intent = Intent.AiChatHelp(last = action.last, language = action.language),)
            is ChatActions.Action.AiChatRetract -> processIntent(
                intent = Intent.AiChatRetract(action.item),
                collector = AiChatRetractCollector(this, action),
                onError = AiChatRetractErrorHandler(this)
            )
            is ChatActions.Action.ClickMic -> processIntent(intent = Intent.StartVoiceInput)
            is ChatActions.Action.AiChatDelete -> processIntent(
                intent = Intent.AiChatDelete(action.item),
                collector = DeleteFromServerCollector(this, action),
            )
            is ChatActions.Action.Send -> processIntent(intent = Intent.Send, collector = AiChatStreamCollector(this,action))
            is ChatActions.Action.AiImageGenerate -> processIntent(intent = Intent.AiImageGenerate, collector = AiChatStreamCollector(this,action))
            is ChatActions.Action.AiTextChatStreamOutput -> processIntent(intent = Intent.AiTextChatStreamOutput(action.item))
            is ChatActions.Action.AiChatFavoriteAdd -> processIntent(
                intent = Intent.AiChatFavoriteAdd(action.item),
                collector = AiChatFavoriteAddCollector(this, action, true)
            )
        }
    }

    /**
     * Folds one streamed AI reply into the message list. handleAction creates one for each Send
     * and each AiImageGenerate.
     */
    private class AiChatStreamCollector<T>(
        private val viewModel: ChatViewModel,
        private val action: ChatActions.Action
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // The branch is chosen by the runtime type of the success value, because T is not
            // checked. A failure or a null value falls to else, which leaves the list unchanged,
            // but streaming is still turned off below.
            when (value.getOrNull()) {
                is String -> {
                    viewModel._uiState.update { currentState ->
                        val currentMessages = currentState.messagesList
                        // lastOrNull returns null on an empty list, so the check below is false
                        // and the first chunk starts a new message.
                        val lastMessage = currentMessages.lastOrNull()
                        val updatedMessages = if (lastMessage?.senderIsAI() == true && lastMessage.status == MessageStatus.PENDING) {
                            currentMessages.toMutableList().apply {
                                // Appends the chunk to the pending AI message and keeps it
                                // PENDING, so later chunks keep extending the same entry. For
                                // example, "Hel" plus the chunk "lo" gives "Hello".
                                this[lastIndex] = (lastMessage as Message2.TextOnlyMessage).copy(message = lastMessage.message + value.getOrNull(),
                                    status = MessageStatus.PENDING)
                            }
                        } else {
                            // Starts a new pending AI message when the last one is not a pending
                            // AI reply. Its id is the current time in milliseconds. The as? cast
                            // with an empty-string default is only reached after the String check
                            // above.
                            currentMessages.toMutableList().apply { add(Message2.TextOnlyMessage(id = System.currentTimeMillis(), message = (value.getOrNull() as? String) ?: "", status = MessageStatus.PENDING, sender = Sender.AI)) }
                        }
                        currentState.copy(messagesList = markLastAudioMessage(updatedMessages))
                    }
                }
                is AiChat -> {                //최종
                    viewModel._uiState.update { currentState ->
                        val currentMessages = currentState.messagesList
                        // Unlike the chunk branch, this checks only that the last message is
                        // pending, not that the AI sent it.
                        val updatedMessages = if (currentMessages.isNotEmpty() && currentMessages.last().status == MessageStatus.PENDING) {
                            // Replaces the streamed text with the AiChat's result and the
                            // time-based id with the AiChat's id, keeping the existing PENDING
                            // status. For example, a pending "Hel…" message with a millisecond id
                            // takes the final result text and the final id.
                            currentMessages.toMutableList().apply { this[lastIndex] = (last() as Message2.TextOnlyMessage).copy(message = (value.getOrNull() as? AiChat)!!.result, id = (value.getOrNull() as? AiChat)!!.id) }
                        } else {
                            // With no pending last message, the final result is added as a new
                            // pending AI message that carries the AiChat's id.
                            currentMessages.toMutableList().apply { add(Message2.TextOnlyMessage(id = (value.getOrNull() as? AiChat)!!.id, message = (value.getOrNull() as? AiChat)!!.result, status = MessageStatus.PENDING, sender = Sender.AI)) }
                        }
                        currentState.copy(messagesList = markLastAudioMessage(updatedMessages))
                    }
                }
                else -> {}
            }
            // String chunks leave the input and streaming flag alone. Any other emission turns
            // streaming off, and the input is cleared only on success.
            if (value.isSuccess && value.getOrNull() !is String) viewModel._uiState.update { current -> current.copy(inputText = "") }
            if (value.getOrNull() !is String) viewModel.callEmitStreamingState(false)
            // This runs for every successful non-null value that is neither a String chunk nor a
            // Done marker, and passes the value itself as amount. The streaming flag is raised
            // only around the event send.
            if (value.isSuccess && value.getOrNull() != null && value.getOrNull() !is String && value.getOrNull() !is Done) {
                viewModel.callEmitStreamingState(true)
                val user = currentUser()
                (viewModel).intentChannel.onReceive(ChatActions.ChatEvent.AddAhiAccount(user = user, amount = value.getOrNull()!!))
                viewModel.callEmitStreamingState(false)
            }
            // A successful Done with ALL_END is skipped by the check above, so it produces one
            // AddAhiAccount event with a fixed 10.
            if ((value.getOrNull() as?Done)?.status == StreamEndStatus.ALL_END) {
                viewModel.callEmitStreamingState(true)
                val user = currentUser()
                (viewModel).intentChannel.onReceive(ChatActions.ChatEvent.AddAhiAccount(user = user, amount = 10))
                viewModel.callEmitStreamingState(false)
            }
            return
        }
    }
    /**
     * Turns streaming off before reporting the error. message.toString() turns a null message into
     * the text "null", while the collectors below fall back to an empty string.
     */
    private class AiChatRetractErrorHandler(private val viewModel: ChatViewModel) {
        suspend operator fun invoke(collector: FlowCollector<Result<Any>>, throwable: Throwable) {
            viewModel.callEmitStreamingState(false)
            viewModel.intentChannel.send(ChatActions.ChatEvent.ShowError(throwable.message.toString()))
        }
    }
    /**
     * Handles a retract result. On success it passes the retracted item's id to
     * callDeleteMessagesFrom and then turns streaming off. On failure it turns streaming off and
     * sends ShowError.
     */
    private class AiChatRetractCollector<T>(
        private val viewModel: ChatViewModel,
        private val action: ChatActions.Action.AiChatRetract
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when {
                value.isSuccess -> {
                    viewModel.callDeleteMessagesFrom(action.item.id)
                    viewModel.callEmitStreamingState(false)
                }
            }
            // A null failure message is sent as an empty string. The return only ends emit early,
            // and nothing follows it.
            value.onFailure { throwable -> viewModel.callEmitStreamingState(false); viewModel.intentChannel.send(ChatActions.ChatEvent.ShowError(throwable.message?: "")); return }
        }
    }
    /**
     * Same steps as AiChatRetractErrorHandler, including the "null" text when the throwable has no
     * message.
     */
    private class AiChatRetractFromServerErrorHandler(private val viewModel: ChatViewModel) {
        suspend operator fun invoke(collector: FlowCollector<Result<Any>>, throwable: Throwable) {
            viewModel.callEmitStreamingState(false)
            viewModel.intentChannel.send(ChatActions.ChatEvent.ShowError(throwable.message.toString()))
        }
    }
    /**
     * Applies a favorite result. On success it builds a Favorite from the message, with type taken
     * from senderIsAI(), then inserts or deletes it according to isAdd and passes action.string
     * along; handleAction always passes true. A failure only sends ShowError and leaves the
     * streaming flag alone.
     */
    private class AiChatFavoriteAddCollector<T>(
        private val viewModel: ChatViewModel,
        private val action: ChatActions.Action.AiChatFavoriteAdd,
        private val isAdd: Boolean,
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when {
                value.isSuccess -> {
                    when (isAdd) {
                        true -> {
                            action.item.also { item ->
                                viewModel.callInsertFavorite(
                                    Favorite(
                                        refId = item.id,
                                        type = item.senderIsAI(),
                                        createdAt = item.createdAt(),
                                        someId = item.someRoadId()
                                    ),
                                    action.string
                                )
                            }
                        }

                        // Reached only when the collector is built with isAdd set to false.
                        false -> {
                            action.item.also { item ->
                                viewModel.callDeleteFavorite(
                                    Favorite(
                                        refId = item.id,
                                        type = item.senderIsAI(),
                                        createdAt = item.createdAt(),
                                        someId = item.someRoadId()
                                    ),
                                    action.string
                                )
                            }
                        }
                    }
                }
            }
            value.onFailure { throwable ->
                viewModel.intentChannel.send(
                    ChatActions.ChatEvent.ShowError(
                        throwable.message ?: ""
                    )
                ); return
            }
        }
    }
    /**
     * Applies a server delete. On success it removes the item from the local list in one state
     * update, clears isLoading and turns streaming off. On failure it turns streaming off and
     * sends ShowError. handleAction passes no onError for this intent.
     */
    private class DeleteFromServerCollector<T>(
        private val viewModel: ChatViewModel,
        private val action: ChatActions.Action.AiChatDelete
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            when {
                value.isSuccess -> {
                    // 1. 로컬 상태에서 삭제할 아이템을 제외시킨 새 리스트를 만듭니다.
                    viewModel._uiState.update { current ->
                        val newMessages = ArrayList<Message2>()
                        current.messagesList.forEach {
                            // Matching is by id, so every message that shares the deleted item's
                            // id is dropped. An id that is not in the list leaves the contents
                            // unchanged. For example, ids [1, 2, 2, 3] with item id 2 give [1, 3].
                            if (it.id != action.item.id) {
                                newMessages.add(it)
                            }
                        }
                        // 2. UI 상태를 한 번만, 최종 결과만으로 업데이트
                        current.copy(
                            messagesList = markLastAudioMessage(newMessages),
                            isLoading = false
                        )
                    }

                    // Streaming is turned off only after the trimmed list is in the state.
                    viewModel.callEmitStreamingState(false)
                }
            }
            value.onFailure { throwable ->
                viewModel.callEmitStreamingState(false)
                viewModel.intentChannel.send(
                    ChatActions.ChatEvent.ShowError(
                        throwable.message ?: ""
                    )
                )
            }
        }
    }

}
