/*
 * Runs the chat screen for one conversation, single or group, and keeps everything the screen
 * shows in one ChatState inside _uiState. Screen actions enter through dispatch or dispatchIntent
 * and are routed to methods that launch coroutines on viewModelScope, call ChatRepository, and
 * fold the results back into that state. One-off notices such as errors, loading changes and
 * streaming changes go out through _eventChannel, which the screen reads as intentFlow. Streamed
 * replies, re-says, rewrites and retries all end in changeMessageCollect, which merges each
 * message into the list by id, re-marks the last audio message and handles failures by error code.
 * Audio is played either through AudioPlayerController or through a speech-synthesis stream
 * feeding AudioPlaybackManager, and both report back through updatePlayState and updateAudioView.
 * Auto-play is the once-callback of audioPlayerTrigger: updateChatInfo sets its first condition
 * and each arriving message page sets its second.
 */
package com.peldavex.ai.chat

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.db.converters.MessageManager
import com.peldavex.ai.extendedfunction.findLastSentMessage
import com.peldavex.ai.extendedfunction.markLastAudioMessage
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.sse.SEEException
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.peldavex.ai.util.audio.streaming.AudioPlaybackManager
import com.peldavex.ai.util.audio.streaming.PlaybackState
import com.peldavex.ai.util.audio.streaming.beta2.AudioPlayerController
import com.peldavex.ai.util.trigger.DualConditionTrigger
import app.video.cache.AppContextHolder
import app.chat.data.ChatMessage
import com.peldavex.ai.http.exception.ApiException
import app.file.FileCommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.message.ChatRequestBuilder
import app.chat.message.Message2
import app.chat.model.MessageStatus
import app.chat.model.MessageType
import com.peldavex.ai.util.audio.PlaybackManager

/**
 * lifecycleOwner is handed to nearly every repository and network call. isGroupChat fixes for the
 * whole life of this object whether the server-backed group paths or the local paths are taken.
 */
class ChatViewModel(
    private val lifecycleOwner: LifecycleOwner,
    private val repository: ChatRepository,
    private val conversationId: String,
    private val isGroupChat: Boolean = false
) : ViewModel() {

    /**
     * Every change goes through MutableStateFlow.update, which retries its lambda until the
     * compare-and-set succeeds, so coroutines writing at the same time do not overwrite each
     * other's changes.
     */
    private val _uiState = MutableStateFlow(ChatActions.ChatState())
    val uiState: StateFlow<ChatActions.ChatState> = _uiState
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until the
     * screen takes the event. receiveAsFlow hands each event to only one collector.
     */
    private val _eventChannel = Channel<ChatActions.ChatEvent>()
    val intentFlow: Flow<ChatActions.ChatEvent> = _eventChannel.receiveAsFlow()
    var loadCounter: Int = 0

    /**
     * One request builder is shared by every send, retry and continue path, because it is passed
     * both to buildRequest and to each createSseClient call.
     */
    private val messageCache = ChatRequestBuilder()
    /**
     * Holds two separate conditions for auto-play. Its callback is the one registered in init.
     */
    private val audioPlayerTrigger = DualConditionTrigger(this)

    /**
     * The history load of a single chat. A send waits for it: its page replaces the list, so a
     * message sent before it came would be dropped and come back below its own reply.
     */
    private var historyLoad: Job? = null

    /**
     * The first load is started as soon as the object exists, and autoPlayAudio is registered as
     * the callback that the trigger runs once.
     */
    init {
        dispatchIntent(ChatActions.Action.Refresh)
        audioPlayerTrigger.onTriggerOnce { autoPlayAudio() }

    }

    fun currentAiInfo(): AiInfoApi.Bean? = uiState.value.aiInfoData

    //============================ ChatFragment 入口 ==================================
    fun dispatch(intent: ChatActions.Action) = dispatchIntent(intent)
    fun getChatInfo(): ChatInfoBean? = currentChatInfo()
    /**
     * triggerAutoPlay defaults to false, so a plain chat-info update does not re-arm auto-play.
     */
    fun setChatInfo(chatInfoBean: ChatInfoBean?, triggerAutoPlay: Boolean = false) = updateChatInfo(chatInfoBean, triggerAutoPlay)
    fun getAiInfo(): AiInfoApi.Bean? = currentAiInfo()
    /** True once a message list has arrived or is being loaded. */
    fun isInitialized(): Boolean = uiState.value.messages.isNotEmpty() || uiState.value.isLoading
    /** True while an AI reply is still streaming in. */
    fun isReplying(): Boolean = uiState.value.isLoadingMessage
    /** Share mode is the multi-select mode of the message list. */
    fun setShareMode(isShareMode: Boolean) = updateMessage(isShareMode)
    /** Loads the next page of older messages. */
    fun loadHistory(conversationId: String) = loadMoreMessages(conversationId)

    /**
     * Keyed by message id followed by conversation id, for example "m1" and "c9" give "m1c9". A
     * new click on the same message replaces the earlier entry.
     */
    private val miniMaxSpeechSynthesisStreamApiCacheMap = mutableMapOf<String, MiniMaxSpeechSynthesisStreamApi>()
    private val audioPlaybackManager = AudioPlaybackManager.getInstance(AppContextHolder.get().getContext())
    /**
     * Uses the same key as the synthesis cache and stores the message that was last clicked under
     * that key.
     */
    private val audioMessageCache = mutableMapOf<String, Message2.AudioAndTextMessage>()
    /**
     * Starts at COMPLETED and is overwritten on every call to updatePlayState.
     */
    private var currentPlaybackState: PlaybackState = PlaybackState.COMPLETED
    //============================ Dispatch ==================================

    fun dispatchIntent(intent: ChatActions.Action) {
        // Single-chat sends and group sends take different paths. Some routes differ from their
        // action names: ShowHistory only fetches the AI info, OpenModelSelector toggles follow,
        // AiReSay goes to reSayMessage rather than aiReSay, and StopStreaming stops audio. Actions
        // not listed fall into else and are ignored.
        when (intent) {
            is ChatActions.Action.SendText, is ChatActions.Action.SendAudioAndText,
            is ChatActions.Action.SendImage, is ChatActions.Action.SendImageAndText,
            is ChatActions.Action.SendNotice, is ChatActions.Action.SendIntroduction,
            is ChatActions.Action.SendTips -> sendMessage(intent)
            is ChatActions.Action.SendGroupText, is ChatActions.Action.SendGroupImage,
            is ChatActions.Action.SendGroupImageAndText -> sendGroupMessage(intent)

            is ChatActions.Action.Refresh -> loadCurrentConversation()
            is ChatActions.Action.ClearHistory -> deleteAllMessages()
            is ChatActions.Action.ShowHistory -> fetchAiInfo()
            is ChatActions.Action.AiReSay -> reSayMessage(intent)
            is ChatActions.Action.AddMemory -> addMemory(intent)
            is ChatActions.Action.AiChatBacktrack -> aiChatBacktrack(intent)
            is ChatActions.Action.AiChatDelete -> deleteMessage(intent)
            is ChatActions.Action.AiChatRetract -> aiChatRetract(intent)
            is ChatActions.Action.AiRewrite -> rewriteMessage(intent)
            is ChatActions.Action.OnAudioClicked -> playAudioMessage(intent)
            is ChatActions.Action.StopStreaming -> stopAudio()
            is ChatActions.Action.UploadImage -> uploadImage(intent)
            is ChatActions.Action.RetryFailedMessage -> retryFailedMessage(intent)
            is ChatActions.Action.ResetConversation -> aiRestart()
            is ChatActions.Action.OpenModelSelector -> toggleFollow()
            is ChatActions.Action.AiReplyForecast -> aiReplyForecast()
            is ChatActions.Action.AiContinueChat -> aiContinueChat()
            else -> {}
        }
    }

    //============================ 加载消息 ==================================
    fun loadCurrentConversation() = loadMessages(conversationId)

    fun loadMessages(conversationId: String) {
        // Group chats fetch their page from the server and do not fetch the AI info.
        if (isGroupChat()) {
            loadGroupMessages(conversationId)
        } else {
            // The character's own data (follow state, voice, memory) comes with the messages.
            fetchAiInfo()
            // The job is kept so that sendMessage can join it. It ends when the repository flow
            // completes or fails.
            historyLoad = viewModelScope.launch {
                _uiState.update { it.copy(isLoading = true) }
                // The repository is told the conversation is open before any page is requested.
                repository.onConversationOpened(conversationId)
                repository.getMessagesWithPaging(lifecycleOwner, conversationId)
                    .catch { error ->
                        _uiState.update { it.copy(isLoading = false, error = error.message ?: "") }
                    }
                    .collect { messages ->
                        _uiState.update {
                            // Each emission replaces the whole list instead of merging into it,
                            // and asks the screen to scroll to the end.
                            it.copy(
                                isLoading = false, messages = messages.markLastAudioMessage(), scrollToEnd = true
                            )
                        }
                        // Set on every emission, so the auto-play trigger's second condition is
                        // met as soon as the first page arrives.
                        audioPlayerTrigger.setSecondCondition(true)
                    }
            }
        }
    }

    /**
     * A one-shot fetch that returns a Result. On success it replaces the list the same way the
     * paged load does.
     */
    fun loadMessagesFromServer(conversationId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            repository.fetchMessagesFromServer(lifecycleOwner, conversationId)
                .onSuccess { messages ->
                    _uiState.update { it.copy(messages = messages.markLastAudioMessage(), isLoading = false, scrollToEnd = true) }
                    // Meets the same second auto-play condition as the single-chat load.
                    audioPlayerTrigger.setSecondCondition(true)
                }.onFailure { error ->
                    _uiState.update { it.copy(isLoading = false, error = error.message) }
                }
        }
    }

    fun loadGroupMessages(conversationId: String) {
        Log.e("dasfasdsadas", "loadMessagesGroup: $conversationId")
        loadMessagesFromServer(conversationId)
    }

    /**
     * Older pages are put in front of the current list. distinctBy keeps the first copy of an id,
     * so a message present in both keeps the newly loaded copy. Example: page [a, b] and current
     * [b, c] give [a, b(new), c].
     */
    fun loadMoreMessages(conversationId: String) {
        if (isGroupChat()) loadMoreFromLastMessage(conversationId) else {
            viewModelScope.launch {
                // isLoadingMore is cleared only inside collect, so it stays set until the flow
                // emits.
                _uiState.update { it.copy(isLoadingMore = true) }
                repository.loadMoreMessages(lifecycleOwner, conversationId)
                    .collect { messages ->
                        _uiState.update {
                            it.copy(
                                isLoadingMore = false,
                                scrollToEnd = false,
                                messages = (messages + it.messages).distinctBy { m -> m.id }.markLastAudioMessage()
                            )
                        }
                    }
            }
        }
    }

    fun loadMoreMessagesFromServer(conversationId: String, lastMessageId: String?) {
        // With no cursor nothing is loaded and the loading flags are left untouched.
        if (lastMessageId == null) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingMore = true) }
            repository.fetchMessagesFromServer(lifecycleOwner, conversationId, lastMessageId = lastMessageId)
                .onSuccess { moreMessages ->
                    _uiState.update {
                        it.copy(
                            isLoadingMore = false,
                            scrollToEnd = false,
                            messages = (moreMessages + it.messages).distinctBy { m -> m.id }.markLastAudioMessage())
                    }
                    // LoadingChanged(false) is sent only on success. On failure only the state
                    // flag is cleared.
                    emitLoadingState(false)
                }.onFailure { error -> _uiState.update { it.copy(isLoadingMore = false, error = error.message) } }
        }
    }

    fun loadMoreFromLastMessage(conversationId: String) {
        // The list is kept oldest-first because older pages are put in front, so its first element
        // is the oldest message shown and its msgId is the paging cursor. An empty list loads
        // nothing.
        val lastMessage = uiState.value.messages.firstOrNull()
        if (lastMessage != null) loadMoreMessagesFromServer(conversationId, lastMessage.msgId)
    }

    //============================ 语音播放 ==================================
    fun playAudioMessage(action: ChatActions.Action.OnAudioClicked) {
        // When this value reads "1", playback goes through `AudioPlayerController`, and the
        // synthesis path below is not used. AppPrefs.ChatPrefs.emptyString is always empty.
        if (AppPrefs.ChatPrefs.emptyString == "1") {
            streamAudioLocally(action)
            return
        }
        // The synthesis path: creates a speech API for the clicked message and stores it in the
        // cache under its key.
        viewModelScope.launch {
            // Clicks on anything other than an audio-and-text message are ignored.
            val message = action.item as? Message2.AudioAndTextMessage ?: return@launch
            val aiInfo = uiState.value.aiInfoData
            val soundKey = message.id + conversationId
            audioMessageCache[soundKey] = message
            // Missing voice ids fall back to empty strings. The same AudioPlaybackManager instance
            // is passed in and is also the one createSpeechApi uses directly.
            miniMaxSpeechSynthesisStreamApiCacheMap[soundKey] = createSpeechApi(
                message.content, aiInfo?.timbre_id ?: "", aiInfo?.mix_timbre_id ?: "", audioPlaybackManager, message, soundKey
            )
        }
    }

    fun streamAudioMessage(action: ChatActions.Action.OnAudioClicked) {
        viewModelScope.launch {
            val message = action.item as? Message2.AudioAndTextMessage ?: return@launch
            // Playback starts at the file whose path is the message id followed by the
            // conversation id, at index 0.
            playSoundFile(message.id + conversationId, 0, message)
        }
    }

    fun streamAudioLocally(action: ChatActions.Action.OnAudioClicked) {
        val message = action.item
        if (message !is Message2.AudioAndTextMessage) return
        // A second click while the sound is still loading is ignored.
        if (message.isLoadingSound) return
        // The key changes whenever the duration or either voice id changes, so a voice change
        // gives a separate key. String concatenation turns a null id into "null". Example:
        // duration 12, timbre "t1", no mix id, message "m1", conversation "c9" give
        // "12t1nullm1c9".
        val soundKey = message.duration.toString() + uiState.value.aiInfoData?.timbre_id + uiState.value.aiInfoData?.mix_timbre_id + message.id + conversationId
        // A new controller is built for every click. Its state callback is relayed to
        // updatePlayState on viewModelScope, and that updates the message's loading and playing
        // flags.
        AudioPlayerController(AppContextHolder.get().getContext(), viewModelScope, message, uiState.value.aiInfoData, soundKey, lifecycleOwner) { state ->
            viewModelScope.launch { updatePlayState(state.playbackState, message) }
        }.play()
    }

    fun resetLoadingSound(message: Message2.AudioAndTextMessage) {
        // Only isLoadingSound is cleared. The message is matched by id in the current list.
        updateAudioView(message.copy(isLoadingSound = false))
    }

    // 依次播放编号递增的分段音频文件，全部结束后恢复播放按钮
    fun playSoundFile(soundPath: String, index: Int, message: Message2.AudioAndTextMessage) {
        // Each step appends the next index to the previous path rather than to the base path.
        // Example: "k" plays, then "k1", then "k12", then "k123". The chain stops at the first
        // missing file or failed play, and the play button is then restored.
        PlaybackManager.getInstance().play(soundPath) { isSuccess ->
            val nextIndex = index + 1
            val nextPath = soundPath + nextIndex
            if (FileCommonUtil.isFileExists(nextPath) && isSuccess) {
                playSoundFile(nextPath, nextIndex, message)
            } else {
                updateAudioView(message.copy(isPlaying = false))
            }
        }
    }

    fun stopAudio() {
        // Both players are stopped, whichever one is in use.
        PlaybackManager.getInstance().stop()
        audioPlaybackManager.stop()
    }

    //============================ 添加记忆 ==================================
    fun addMemory(intent: ChatActions.Action.AddMemory) {
        viewModelScope.launch {
            // Streaming is switched off only when the flow emits, not in the error handler.
            emitStreamingState(true)
            repository.addMemory(lifecycleOwner, conversationId, intent.item.content)
                .catch { error -> _eventChannel.send(ChatActions.ChatEvent.ShowError(error.message ?: "")) }
                .collect { emitStreamingState(false) }
        }
    }

    //============================ 回溯（回退到消息之后） ==================================
    fun aiChatBacktrack(intent: ChatActions.Action.AiChatBacktrack) {
        // Group chats are handed to the server variant. The return only ends this method early.
        if (isGroupChat) return aiChatBacktrackFromServer(intent)
        viewModelScope.launch {
            emitStreamingState(true)
            // The server request uses msgId, while the local trim in deleteMessagesAfter uses the
            // local id.
            repository.aiChatBacktrack(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { throwable -> _eventChannel.send(ChatActions.ChatEvent.ShowError(throwable.message ?: "")) }
                .collect {
                    emitStreamingState(false)
                    // Keeps the anchor message and drops every message after it, both in storage
                    // and in the list.
                    deleteMessagesAfter(intent.item.id)
                }
        }
    }

    //============================ 群聊：通过服务器回溯 ==================================
    fun aiChatBacktrackFromServer(intent: ChatActions.Action.AiChatBacktrack) {
        viewModelScope.launch {
            emitStreamingState(true)
            repository.aiChatBacktrack(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { throwable -> _eventChannel.send(ChatActions.ChatEvent.ShowError(throwable.message ?: "")) }
                .collect {
                    emitStreamingState(false)
                    deleteMessagesAfter(intent.item.id)
                }
        }
    }

    /**
     * Suspends until the screen receives the event, because the channel is a rendezvous channel.
     */
    suspend fun emitLoadingState(isLoading: Boolean) { _eventChannel.send(ChatActions.ChatEvent.LoadingChanged(isLoading)) }

    suspend fun emitStreamingState(isStreaming: Boolean) { _eventChannel.send(ChatActions.ChatEvent.StreamingChanged(isStreaming)) }

    //============================ 删除 ==================================
    fun deleteMessage(intent: ChatActions.Action.AiChatDelete) {
        // In single chats the message is removed only from local storage and the list, with no
        // server call.
        if (isGroupChat) return deleteMessageFromServer(intent)
        return deleteMessageById(intent.item.id)
    }

    //============================ 群聊：从服务器删除 ==================================
    fun deleteMessageFromServer(intent: ChatActions.Action.AiChatDelete) {
        viewModelScope.launch {
            emitStreamingState(true)
            // The group flag sent to the server comes from the chat info's chatType, not from the
            // constructor flag.
            val isGroupChatCheck = currentChatInfo()?.chatType == "1"
            repository.deleteRecord(lifecycleOwner, conversationId, intent.item.msgId, isGroupChatCheck)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect {
                    emitStreamingState(false)
                    // The local removal happens only after the server call has emitted.
                    deleteMessageById(intent.item.id)
                }
        }
    }

    //============================ 发送 + 流处理 ==================================
    fun sendGroupMessage(intent: ChatActions.Action) {
        viewModelScope.launch {
            // Group messages are stored under this key rather than under the bare conversation id.
            // deleteMessageById relies on the same key.
            val msgId = "group_$conversationId"
            // Only the three group send actions produce a request; any other action gives null.
            val request = when (intent) {
                is ChatActions.Action.SendGroupText -> intent.buildRequest(messageCache, msgId)
                is ChatActions.Action.SendGroupImage -> intent.buildRequest(messageCache, msgId)
                is ChatActions.Action.SendGroupImageAndText -> intent.buildRequest(messageCache, msgId)
                else -> null
            }
            // Image sends pass the picked image's width and height to the SSE client. If the
            // request is null or not an image manager, the dimensions are null.
            val sseClient = when(intent) {
                is ChatActions.Action.SendGroupText -> intent.createSseClient(messageCache, lifecycleOwner)
                is ChatActions.Action.SendGroupImage -> intent.createSseClient(messageCache, lifecycleOwner, (request?.messageManager as? MessageManager.ImageManager)?.imgWidth?.toString(), (request?.messageManager as? MessageManager.ImageManager)?.imgHeight?.toString())
                is ChatActions.Action.SendGroupImageAndText -> intent.createSseClient(messageCache, lifecycleOwner, (request?.messageManager as? MessageManager.ImageAndTextManager)?.imgWidth?.toString(), (request?.messageManager as? MessageManager.ImageAndTextManager)?.imgHeight?.toString())
                else -> null
            }
            // A pending audio-and-text placeholder that the reply stream fills in.
            val newMessageSend = ChatMessage(
                conversationId = msgId,
                timestamp = System.currentTimeMillis(),
                type = MessageType.AUDIO_AND_TEXT,
                status = MessageStatus.PENDING
            )

            // Without a client nothing is sent and no state changes.
            if (sseClient == null) return@launch
            if (request != null) {
                // A continue request on a text action only watches the placeholder's status and
                // sends nothing new.
                val shouldHandleStreaming = (intent as? ChatActions.Action.SendGroupText)?.isContinue ?: false
                if (!shouldHandleStreaming) {
                    // Errors in both branches are only logged, so the user sees no notice.
                    repository.sendGroupMessageAsync(msgId, request, newMessageSend, request.type, sseClient, lifecycleOwner)
                        .catch { e -> Log.w("ChatViewModel", e) }
                        .collect { result -> changeMessageCollect(result) }
                } else {
                    repository.watchMessageStatus(msgId, newMessageSend, newMessageSend.type, sseClient)
                        .catch { e -> Log.w("ChatViewModel", e) }
                        .collect { result -> changeMessageCollect(result) }
                }
            }
        }
    }

    /** Sends a failed text or picture again; other messages are only put back in the list. */
    fun retryFailedMessage(intent: ChatActions.Action.RetryFailedMessage) {
        // The client is created before the coroutine starts. It is null for message kinds that
        // cannot be re-sent.
        val sseClient = intent.createSseClient(messageCache, lifecycleOwner)
        viewModelScope.launch {
            // Group chats and messages without a client are written back to storage and the list
            // unchanged.
            if (sseClient == null || isGroupChat) return@launch restoreMessageItem(intent.failedMessage)
            repository.retryMessage(conversationId, intent.failedMessage, sseClient, lifecycleOwner)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { response -> changeMessageCollect(response) }
        }
    }

    fun aiContinueChat() {
        viewModelScope.launch {
            // Placeholder for the continued reply. It is stored under the plain conversation id.
            val newMessageSend = ChatMessage(
                conversationId = conversationId,
                timestamp = System.currentTimeMillis(),
                type = MessageType.AUDIO_AND_TEXT,
                status = MessageStatus.PENDING
            )
            val sseClient = messageCache.createContinueSseClient(lifecycleOwner, conversationId)
            // As in the group send, errors are only logged.
            repository.aiContinueChat(conversationId, newMessageSend, sseClient)
                .catch { e -> Log.w("ChatViewModel", e) }
                .collect { result -> changeMessageCollect(result) }
        }
    }

    //============================ Retract / Re-say ==================================
    fun aiChatRetract(intent: ChatActions.Action.AiChatRetract) {
        // Same split as backtrack: group chats go to the server variant.
        if (isGroupChat) return aiChatRetractFromServer(intent)
        viewModelScope.launch {
            emitStreamingState(true)
            repository.aiChatRetract(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { error -> _eventChannel.send(ChatActions.ChatEvent.ShowError(error.message ?: "")) }
                .collect {
                    emitStreamingState(false)
                    // Removes the anchor message together with everything after it, unlike
                    // deleteMessagesAfter, which keeps the anchor.
                    deleteMessagesFrom(intent.item.id)
                }
        }
    }

    fun aiChatRetractFromServer(intent: ChatActions.Action.AiChatRetract) {
        viewModelScope.launch {
            emitStreamingState(true)
            repository.aiChatRetract(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { error ->
                    _eventChannel.send(ChatActions.ChatEvent.ShowError(error.message ?: ""))
                    // This variant also clears the streaming state when the request fails.
                    emitStreamingState(false)
                }.collect {
                    emitStreamingState(false)
                    deleteMessagesFrom(intent.item.id)
                }
        }
    }

    fun aiReSay(intent: ChatActions.Action.AiReSay) {
        viewModelScope.launch {
            // The dispatch table sends AiReSay to reSayMessage, so this loading notice is sent
            // only when this method is called directly.
            emitLoadingState(true)
            repository.aiReSay(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { changeMessageCollect(it) }
        }
    }

    fun reSayMessage(intent: ChatActions.Action.AiReSay) {
        // The group branch issues the same repository call as the single-chat branch.
        if (isGroupChat) {
            reSayMessageFromServer(intent)
            return
        }
        viewModelScope.launch {
            repository.aiReSay(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { changeMessageCollect(it) }
        }
    }

    fun reSayMessageFromServer(intent: ChatActions.Action.AiReSay) {
        viewModelScope.launch {
            repository.aiReSay(lifecycleOwner, conversationId, intent.item.msgId)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { changeMessageCollect(it) }
        }
    }

    fun toggleFollow() {
        viewModelScope.launch {
            emitStreamingState(true)
            // The current follow value is read from the chat info in group chats and from the AI
            // info otherwise. That current value, which may be null, is what is sent.
            val isFollowValue =  if (isGroupChat) {
                currentChatInfo()?.is_follow
            } else {
                _uiState.value.aiInfoData?.is_follow
            }
            repository.aiFollow(lifecycleOwner, conversationId, isFollowValue)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { response ->
                    emitStreamingState(false)
                    // The follow state changes locally only when the request succeeded. A value
                    // of 1 becomes 0, and any other value, including null, becomes 1.
                    if (response.isSuccess) {
                        if (isGroupChat){
                            // If there is no chat info, the copy is null and the stored chat info
                            // stays null.
                            val chatInfoBean = currentChatInfo()?.copy(is_follow = if (isFollowValue==1) 0 else 1)
                            _uiState.update { it.copy(chatInfoBean = chatInfoBean) }}
                        else {
                            val updatedResult = currentAiInfo()?.copy(is_follow = if (isFollowValue==1) 0 else 1)
                            _uiState.update { it.copy(aiInfoData = updatedResult) }
                        }
                    }
                }
        }
    }

    fun aiReplyForecast() {
        viewModelScope.launch {
            // Cleared first (and asked off the main thread, so the screen sees that), so suggestions
            // equal to the last ones still reach the screen.
            _uiState.update { it.copy(replyForecast = null) }
            // flowOn moves only the upstream request onto the IO dispatcher; the catch and collect
            // steps still run in viewModelScope.
            repository.aiReplyForecast(lifecycleOwner, conversationId).flowOn(Dispatchers.IO)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { response -> _uiState.update { it.copy(replyForecast = response.data) } }
        }
    }

    fun aiRestart() {
        // Both branches reset and then reload through the same repository call.
        if (isGroupChat) return aiRestartFromServer()
        viewModelScope.launch {
            emitStreamingState(true)
            repository.aiRestart(lifecycleOwner, conversationId)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect {
                    emitStreamingState(false)
                    // The reload starts a new history load and replaces historyLoad, so later
                    // sends wait for that new load.
                    loadCurrentConversation()
                }
        }
    }

    fun aiRestartFromServer() {
        viewModelScope.launch {
            emitStreamingState(true)
            repository.aiRestart(lifecycleOwner, conversationId)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect {
                    emitStreamingState(false)
                    loadCurrentConversation()
                }
        }
    }

    //============================ 自动播放 ==================================
    fun autoPlayAudio() {
        viewModelScope.launch {
            val state = uiState.value
            // Nothing is played before messages have arrived.
            if (state.messages.isEmpty()) return@launch

            // 检查AI基本信息或聊天信息是否存在
            val hasValidInfo = state.aiInfoData != null || state.chatInfoBean != null
            if (!hasValidInfo) return@launch

            // Waits 300 ms and then reads the state again rather than the earlier snapshot, so
            // messages that arrived in between are counted.
            delay(300)

            val lastMsg = uiState.value.messages.findLastSentMessage()

            // syncMessage still checks the auto-play preference, so a message found here is not
            // always played.
            lastMsg?.let { message ->
                syncMessage(message)
            }
        }
    }

    fun updateAudioView(message2: Message2.AudioAndTextMessage) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                val updated = currentState.messages.toMutableList()
                // Matched by id. If the message left the list meanwhile, the state is returned
                // unchanged.
                val idx = updated.indexOfFirst { it.id == message2.id }
                if (idx >= 0) {
                    // 替换更新后的消息
                    updated[idx] = message2
                    // scrollToEnd is false so that playback updates do not move the list.
                    currentState.copy(messages = updated.markLastAudioMessage(), scrollToEnd = false)
                } else currentState
            }
        }
    }

    fun updateChatInfo(chatInfoBean: ChatInfoBean?, triggerAutoPlay: Boolean = false) {
        if (triggerAutoPlay) {
            // The trigger is re-armed and prepared before the chat info is set, so the next load
            // can auto-play.
            audioPlayerTrigger.reset()
            audioPlayerTrigger.setFirstCondition(true)
        }
        // Setting the chat info does not itself start playback; autoPlayAudio needs it or the AI
        // info to be present.
        _uiState.update { it.copy(chatInfoBean = chatInfoBean) }
    }

    // 切换多选模式
    fun updateMessage(isMultiSelectMode: Boolean) {
        viewModelScope.launch {
            // Only the four listed message types carry the flag; other types pass through
            // unchanged.
            _uiState.update { currentState ->
                val updated = currentState.messages.toMutableList().map { message ->
                    when (message) {
                        is Message2.TextMessage -> message.copy(isMultiSelectMode = isMultiSelectMode)
                        is Message2.AudioAndTextMessage -> message.copy(isMultiSelectMode = isMultiSelectMode)
                        is Message2.ImageMessage -> message.copy(isMultiSelectMode = isMultiSelectMode)
                        is Message2.ImageAndTextMessage -> message.copy(isMultiSelectMode = isMultiSelectMode)
                        else -> message
                    }
                }
                currentState.copy(messages = updated)
            }
        }
    }

    fun updatePlayState(state: PlaybackState, message: Message2.AudioAndTextMessage) {
        // The state is stored before the view flags are derived from it.
        currentPlaybackState = state

        // Only these three states change the view; any other state is just stored. Example:
        // PLAYING gives isLoadingSound false and isPlaying true, and COMPLETED gives both false.
        val isNeedState = state == PlaybackState.LOADING || state == PlaybackState.PLAYING || state == PlaybackState.COMPLETED

        val isLoadingSound = currentPlaybackState == PlaybackState.LOADING
        val isPlaying = currentPlaybackState == PlaybackState.PLAYING

        if (isNeedState) updateAudioView(message.copy(isLoadingSound = isLoadingSound, isPlaying = isPlaying))
    }


    fun rewriteMessage(intent: ChatActions.Action.AiRewrite) {
        // The original item is passed to changeMessageCollect, so a failed rewrite puts it back.
        if (isGroupChat) return rewriteMessageFromServer(intent)
        viewModelScope.launch {
            emitStreamingState(true)
            repository.aiRewrite(lifecycleOwner, conversationId, intent.item.id, intent.item.msgId, intent.content)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { changeMessageCollect(it, intent.item) }
        }
    }

    //============================ 重写 ==================================
    fun rewriteMessageFromServer(intent: ChatActions.Action.AiRewrite) {
        viewModelScope.launch {
            emitStreamingState(true)
            // The group rewrite uses its own server call but handles results the same way.
            repository.aiRewriteFromServer(lifecycleOwner, conversationId, intent.item.id, intent.item.msgId, intent.content).catch { e ->
                _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: ""))
            } .collect { response -> changeMessageCollect(response, intent.item) }
        }
    }

    //============================ 辅助函数 ==================================
    fun syncMessage(message: Message2) {
        // Returns at once when the auto-play preference is off.
        if (!AppPrefs.isAutoPlay()) return
        viewModelScope.launch {
            // Only audio-and-text messages are played, starting at index 0, through the same path
            // as a click.
            if (message is Message2.AudioAndTextMessage) playAudioMessage(ChatActions.Action.OnAudioClicked(message, 0))
        }
    }

    suspend fun updateMessageStatus(newMessage: Message2) {
        // Sets the chat config's auto-play value to "1" on every call, before the message is
        // checked.
        ChatConfigManager.getInstance().getChatConfig().setAutoPlay("1")
        if (newMessage is Message2.AudioAndTextMessage) {
            // Pending and streaming replies mark the chat as replying, which isReplying reads. Any
            // other status of an audio message clears that mark. Non-audio messages change neither
            // flag.
            if (newMessage.status == MessageStatus.PENDING || newMessage.status == MessageStatus.STREAMING) {
                _uiState.update { currentState -> currentState.copy(isLoadingMessage = true) }
            }else _uiState.update { currentState -> currentState.copy(isLoadingMessage = false) }
            // A finished reply is passed to auto-play.
            if (newMessage.status == MessageStatus.SENT) syncMessage(newMessage)
        }
    }

    fun uploadImage(intent: ChatActions.Action.UploadImage) {
        viewModelScope.launch {
            repository.uploadImage(lifecycleOwner, intent.file)
                .catch { error -> _eventChannel.send(ChatActions.ChatEvent.ShowError(error.message ?: "")) }
                .collect { response -> _uiState.update { it.copy(uploadedImage = response.getOrNull()) } }
        }
    }

    // 处理消息流结果：成功则合并到列表，失败则按错误码回滚或提示
    suspend fun changeMessageCollect(result: Result<Message2>, oldMessageItem: Message2? = null) {
        // Matched by id: an existing message is replaced in place and a new one is appended at the
        // end. Example: list [a, b] with b updated stays [a, b], and c gives [a, b, c].
        result.onSuccess { messageItem ->
            _uiState.update { currentState ->
                val updated = currentState.messages.toMutableList()
                val index = updated.indexOfFirst { it.id == messageItem.id }
                val newList = if (index >= 0) updated.apply { this[index] = messageItem } else currentState.messages + messageItem
                currentState.copy(messages = newList.markLastAudioMessage(), scrollToEnd = true)
            }
            emitLoadingState(true)
            // Updates the replying flag and may start auto-play for the finished message.
            updateMessageStatus(messageItem)
        }.onFailure { e ->
            if (e is ApiException) {
                // API failures leave the list alone and hand the code and message to the screen
                // through the state.
                _uiState.update { it.copy(code = e.code, errorMessage = e.message) }
            } else if (oldMessageItem == null) {
                if (e is SEEException) {
                    // Codes outside the four checked groups show the error and remove only the AI
                    // placeholder.
                    if (!isRateLimitCode(e.code) && !isRetryableCode(e.code) && !isAudioErrorCode(e.code) && !isQuotaExceededCode(e.code)) {
                        _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.toString()))
                        deleteMessageById(e.aiMessageId)
                    } else {
                        // The audio-error code also shows the error and removes the user's own
                        // message. Codes in the other three groups remove the AI placeholder
                        // quietly and leave the code in state for the screen.
                        if (isAudioErrorCode(e.code)) {
                            _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.toString()))
                            deleteMessageById(e.userMessageId)
                        }
                        deleteMessageById(e.aiMessageId)
                        _uiState.update { it.copy(code = e.code) }
                    }
                } else {
                    _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.toString()))
                }
            } else {
                // A failed rewrite or re-say shows the error and puts the original message back in
                // storage and in the list.
                _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.toString()))
                restoreMessageItem(oldMessageItem)
            }
        }
        // Sent on both success and failure, after any state change.
        emitLoadingState(true)
    }

    fun clearCode() {
        viewModelScope.launch {
            // The code is cleared to an empty string here, while clearMessages sets it to null.
            _uiState.update { currentState -> currentState.copy(code = "") }
        }
    }

    fun clearMessages() {
        viewModelScope.launch {
            // Only the in-memory state is reset; stored messages stay, unlike deleteAllMessages.
            _uiState.update { current ->
                current.copy(
                    messages = emptyList(),
                    isLoading = false,
                    isLoadingMore = false,
                    isLoadingMessage = false,
                    scrollToEnd = false,
                    error = null,
                    code = null,
                    replyForecast = null,
                    uploadedImage = null,
                    tipMessage = null
                )
            }
        }
    }

    fun deleteAllMessages() {
        viewModelScope.launch {
            // Storage is wiped first, and then the list is emptied.
            repository.deleteAllMessages()
            _uiState.update { currentState -> currentState.copy(messages = emptyList()) }
        }
    }

    //============================ 删除 / 截断 消息（本地缓存 & UI） ==================================
    fun deleteMessageById(messageId: String) {
        // An empty id is ignored. SEEException ids passed from changeMessageCollect may be empty.
        if (messageId.isEmpty()) return
        viewModelScope.launch {
            // Storage is changed before the list, so a reload cannot bring the message back.
            // Group messages are stored under "group_" plus the id (see sendGroupMessage).
            repository.deleteMessagesById(if (isGroupChat) "group_$conversationId" else conversationId, messageId)
            // Removes every entry with that id and re-marks the last audio message.
            _uiState.update { it.copy(messages = it.messages.filter { m -> m.id != messageId }.markLastAudioMessage()) }
            emitLoadingState(true)
        }
    }

    //============================ 恢复消息 ==================================
    suspend fun restoreMessageItem(item: Message2) {
        // Written to storage under the plain conversation id, then replaced in the list by id or
        // appended if absent.
        repository.updateMessages(conversationId, item)
        _uiState.update { currentState ->
            val newList = currentState.messages.toMutableList().apply {
                val index = indexOfFirst { it.id == item.id }
                if (index >= 0) this[index] = item else add(item)
            }
            currentState.copy(messages = newList.markLastAudioMessage(), scrollToEnd = true)
        }
    }

    fun deleteMessagesAfter(anchorMessageId: String) {
        viewModelScope.launch {
            // Storage is trimmed even when the anchor is not in the list.
            repository.deleteMessagesAfter(conversationId, anchorMessageId)
            _uiState.update { currentState ->
                val index = currentState.messages.indexOfFirst { it.id == anchorMessageId }
                // Example: [a, b, c, d] with anchor b gives index 1, so take(2) leaves [a, b]. A
                // missing anchor leaves the list unchanged.
                val updatedList = if (index >= 0) currentState.messages.take(index + 1) else currentState.messages
                currentState.copy(messages = updatedList.markLastAudioMessage())
            }
            emitLoadingState(true)
            // The success text is delivered through the ShowError event.
            _eventChannel.send(ChatActions.ChatEvent.ShowError(AppApplication.getInstance().getString(R.string.chat_msg_backtrack_success)))
        }
    }

    fun deleteMessagesFrom(anchorMessageId: String) {
        viewModelScope.launch {
            repository.deleteMessagesFrom(conversationId, anchorMessageId)
            _uiState.update { currentState ->
                val index = currentState.messages.indexOfFirst { it.id == anchorMessageId }
                // Example: [a, b, c, d] with anchor b gives index 1, so take(1) leaves [a]. A
                // missing anchor leaves the list unchanged.
                val updatedList = if (index >= 0) currentState.messages.take(index) else currentState.messages
                currentState.copy(messages = updatedList.markLastAudioMessage())
            }
            emitLoadingState(true)
            // As with backtrack, the success text goes out through ShowError.
            _eventChannel.send(ChatActions.ChatEvent.ShowError(AppApplication.getInstance().getString(R.string.chat_msg_withdraw_success)))
        }
    }

    //============================ 获取 AI 信息 ==================================
    fun fetchAiInfo() {
        viewModelScope.launch {
            repository.getAiInfo(lifecycleOwner, conversationId)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { response ->
                    _uiState.update { it.copy(aiInfoData = response.getOrNull()) }
                }
        }
    }

    /**
     * Builds a speech-synthesis stream for the text with both voice ids and fixed PCM output at
     * 44100 Hz. It returns the configured object, which playAudioMessage caches.
     */
    fun createSpeechApi(text: String, timbreId: String, mixTimbreId: String, audioManager: AudioPlaybackManager, message: Message2.AudioAndTextMessage, soundKey: String): MiniMaxSpeechSynthesisStreamApi {
        val miniMaxSpeechSynthesisStreamApiCache = MiniMaxSpeechSynthesisStreamApi()
        miniMaxSpeechSynthesisStreamApiCache.setText(text)
        miniMaxSpeechSynthesisStreamApiCache.setTimbreId(timbreId)
        miniMaxSpeechSynthesisStreamApiCache.setMixTimbreId(mixTimbreId)
        miniMaxSpeechSynthesisStreamApiCache.setFormat("pcm")
        miniMaxSpeechSynthesisStreamApiCache.setSampleRate("44100")
        // The first callback queues each non-null audio chunk on audioManager and reattaches the
        // state listener for this message. The second does nothing. The third attaches the
        // listener to the shared manager only while it is not prepared.
        miniMaxSpeechSynthesisStreamApiCache.build(lifecycleOwner, { audio ->
            viewModelScope.launch {
                if (audio != null) {
                    audioManager.setOnPlaybackStateListener { playbackState -> updatePlayState(playbackState, message) }
                    audioManager.addUrl(audio)
                }
            }
        }, { audio ->
            viewModelScope.launch { }
        }) { audio ->
            viewModelScope.launch {
                if (audio != null && !audioPlaybackManager.isPrepared) {
                    audioPlaybackManager.setOnPlaybackStateListener { playbackState -> updatePlayState(playbackState, message) }
                }
            }
        }
        return miniMaxSpeechSynthesisStreamApiCache
    }

    /**
     * Reads the current snapshot, so the value can change between two calls.
     */
    fun currentChatInfo(): ChatInfoBean? = uiState.value.chatInfoBean

    // 帮助函数判断错误码
    fun isRetryableCode(code: String?) = code == "120002" || code == "120003" || code == "120009" || code == "120010" || code == "120015"
    fun isQuotaExceededCode(code: String?) = code == "120023"
    fun isFreeChatExhausted(code: String?) = code == "Chat free num is zero"
    /**
     * Returns the constructor flag, which never changes.
     */
    fun isGroupChat(): Boolean = isGroupChat
    fun isErrorCode1022(code: String?) = code == "1022"
    fun isAudioErrorCode(code: String?) = code == "120012"
    fun isRateLimitCode(code: String?) = code == "120021"
    fun isLoadingFlag(): Boolean = uiState.value.isLoading
    fun sendMessage(intent: ChatActions.Action) {
        viewModelScope.launch {
            // join on a finished or null job returns at once; otherwise the send waits until the
            // history load ends.
            historyLoad?.join()
            // Success and failure are both handled by changeMessageCollect with no old item, so a
            // failed send removes its placeholder.
            repository.sendMessage(conversationId, intent, messageCache, lifecycleOwner)
                .catch { e -> _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message ?: "")) }
                .collect { response -> changeMessageCollect(response) }
        }
    }

    //============================ 未接入的旧处理函数 ==================================
    private suspend fun backtrackErrorHandler(e: Throwable) {
        // Clears the streaming state first, then shows the error text, which is "null" when the
        // message is missing.
        emitStreamingState(false)
        _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.toString()))
    }

    /**
     * Trims by msgId rather than by local id and keeps the matching message. Example: msgIds [1,
     * 2, 3] with target 2 keep [1, 2].
     */
    private suspend fun backtrackFlowCollector(backtrack: ChatActions.Action.AiChatBacktrack,result: Result<Any>) {
        result.onSuccess {
            _uiState.update { s ->
                // Keep messages up to and including the one backtracked to
                val filtered = s.messages.let { msgs ->
                    val idx = msgs.indexOfFirst { it.msgId  == backtrack.item.msgId}
                    if (idx >= 0) msgs.take(idx + 1) else msgs
                }
                s.copy(messages = filtered.markLastAudioMessage())
            }
            emitLoadingState(true)
            val contentTx = AppApplication.getInstance().getString(R.string.chat_msg_backtrack_success)
            _eventChannel.send(ChatActions.ChatEvent.ShowError(contentTx))
            emitStreamingState(false)
        }

        result.onFailure { e ->
            emitStreamingState(false)
            // A missing message is shown as empty text.
            _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.orEmpty()))
        }
    }

    private fun loadMessagesErrorHandler(e: Throwable) {
        // Stops the loading state and stores the message, which may be null.
        _uiState.update { s -> s.copy(isLoading = false, error = e.message) }
    }

    private fun loadMessagesCollector(list: List<Message2>) {
        // Replaces the whole list and ends the loading state, without scrolling.
        _uiState.update { it.copy(messages = list.markLastAudioMessage(), isLoading = false) }
    }

    private suspend fun loadMessagesCoroutine() {
        _uiState.update { it.copy(isLoading = true) }
        // Reads messages from storage through observeMessages rather than through the paged
        // request.
        repository.observeMessages(conversationId)
            .catch { loadMessagesErrorHandler(it) }
            .collect { loadMessagesCollector(it) }
    }

    private suspend fun deleteFromServerErrorHandler(e: Throwable){
        // Same order as backtrackErrorHandler: streaming off, then the error text.
        emitStreamingState(false)
        _eventChannel.send(ChatActions.ChatEvent.ShowError(e.message.toString()))
    }
}
