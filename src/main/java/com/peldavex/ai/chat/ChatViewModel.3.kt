/*
 * Turns chat-screen actions into re-say requests and audio playback. Stream results from
 * AiReSayApi pass through catch, which rewraps thrown errors as failure results, into collectors
 * that hand each result to the base class or send an error event. Audio clicks share speechApis,
 * pendingSounds and audioManager with earlier clicks: active playback is torn down first, and a
 * click on the message already playing only stops it. Playback then uses a stored wav, converts a
 * pcm file, or starts a new synthesis keyed by the same text.
 */
package com.peldavex.ai.chat

import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.lifecycle.viewModelScope
import app.chat.message.Message2
import app.file.FileCommonUtil
import com.peldavex.ai.http.api.AiReSayApi
import com.peldavex.ai.util.audio.streaming.AudioLifecycleObserver
import com.peldavex.ai.util.audio.streaming.PlaybackState
import com.peldavex.ai.util.audio.streaming.StreamingAudioPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.peldavex.ai.util.audio.PlaybackManager
import java.io.File

/**
 * The annotation limits use to Android O (API 26) and later.
 */
@RequiresApi(Build.VERSION_CODES.O)
abstract class ChatViewModel(
    dependencies: ChatDependencies,
    chatModelConfig: ModelConfig,
) : ChatBaseViewModel(dependencies, chatModelConfig) {
    /**
     * A success stores the bean as aiInfoData and then signals loading with true; a failure sends
     * ShowError with the exception message converted to text.
     */
    protected inner class AiReSayCollector : FlowCollector<Result<AiReSayApi.Bean>> {
        override suspend fun emit(value: Result<AiReSayApi.Bean>) {
            if (value.isSuccess) {
                mutableState.update {
                    it.copy(aiInfoData = value.getOrThrow())
                }
                callEmitLoadingState(true)
            }
            value.exceptionOrNull()?.let {
                intentChannel.send(ChatActions.ChatEvent.ShowError(it.message.toString()))
            }
        }
    }


    /**
     * Hands every result, success or failure, to callChangeMessageCollect with the message fixed
     * at construction, so all chunks of one stream update the same message.
     */
    protected inner class AiReSayStreamCollector(
        private val message: Message2,
    ) : FlowCollector<Result<Message2>> {
        override suspend fun emit(value: Result<Message2>) {
            callChangeMessageCollect(value, message)
        }
    }

    /**
     * Called inside catch so a thrown exception reaches the collector as Result.failure instead of
     * ending the caller's coroutine.
     */
    private suspend fun aiReSayStreamErrorHandler(
        collector: FlowCollector<Result<Message2>>,
        e: Throwable,
    ) {
        collector.emit(Result.failure(e))
    }

    private suspend fun onAudioClickedBody(intent: ChatActions.Action.OnAudioClicked) {
        // True when this view model reports LOADING or PLAYING while PlaybackManager plays no
        // file, meaning a streamed synthesis is playing.
        fun askForStopPlaying(): Boolean {
            val filePlaying = PlaybackManager.getInstance().isPlaying()
            val isPlaying = playState == PlaybackState.LOADING || playState == PlaybackState.PLAYING
            return isPlaying && !filePlaying
        }

        val (message) = intent
        // Only audio-and-text messages play, and a click while the sound is still loading is
        // ignored.
        val msg = message as? Message2.AudioAndTextMessage ?: return
        if (msg.isLoadingSound) {
            return
        }
        var sameSpeechMessage = false

        val timbreId = mutableState.value.aiInfo?.timbreId
        val mixTimbreId = mutableState.value.aiInfo?.mixTimbreId
        // Key for speechApis, pendingSounds, tag listeners and file names; it joins content, both
        // timbre ids, message id and conversation id, so the same text with another voice or
        // conversation gets its own key.
        val text = msg.readContentValue + timbreId + mixTimbreId + msg.id + conversationId
        // Disconnects every synthesis, marks each pending message and this one COMPLETED and
        // releases audio; if a stopped key equals this key, the click only stops playback and
        // returns after the 200 ms pause.
        if (askForStopPlaying()) {
            for ((key, speech) in speechApis) {
                if (key == text) {
                    sameSpeechMessage = true
                }
                speech?.disconnect()
            }
            pendingSounds.forEach { id, msg ->
                callUpdatePlayState(PlaybackState.COMPLETED, msg)
            }
            pendingSounds.clear()
            speechApis.clear()
            audioManager.releaseAll()
            callUpdatePlayState(PlaybackState.COMPLETED, msg)
            delay(200)
            if (sameSpeechMessage) {
                return
            }
        }
        // When audio tagged with this key ends, the message returns to COMPLETED.
        audioManager.addTagListener(text) {
            callUpdatePlayState(PlaybackState.COMPLETED, msg)
        }
        val audioLifecycleObserver = AudioLifecycleObserver(audioManager, text)
        lifecycleOwner.lifecycle.addObserver(audioLifecycleObserver)

        // A playing stored file is stopped; if it was this message's wav the click ends here,
        // otherwise this message starts playing.
        if (PlaybackManager.getInstance().isPlaying) {
            PlaybackManager.getInstance().stop()
            if (TextUtils.equals(
                    PlaybackManager.getInstance().currentFilePath,
                    audioManager.getFileName(text) + ".wav"
                )
            ) {
                return
            }
        }

        // Same teardown for streaming reported by audioManager, leaving pendingSounds unchanged.
        if (audioManager.isStreaming()) {
            for ((key, speech) in speechApis) {
                if (key == text) {
                    sameSpeechMessage = true
                }
                speech?.disconnect()
            }
            speechApis.clear()
            audioManager.releaseAll()
            callUpdatePlayState(PlaybackState.COMPLETED, msg)
            delay(200)
            if (sameSpeechMessage) {
                return
            }
        }
        audioManager.playOrDownload(
            text,
            text,
            {
                viewModelScope.launch {
                    val fileName = it + ".wav"
                    // For a path a/b the wav is a/b.wav; if it exists it plays at once, otherwise
                    // the pcm at the path is converted first.
                    if (FileCommonUtil.isFileExists(fileName)) {
                        callUpdatePlayState(PlaybackState.PLAYING, msg)
                        PlaybackManager.getInstance().playFile(fileName) { success ->
                            callUpdatePlayState(PlaybackState.COMPLETED, msg)
                        }
                    } else {
                        callUpdatePlayState(PlaybackState.LOADING, msg)
                        val success = StreamingAudioPlayer.convertPcmToWavAsync(it, fileName)
                        // A failed conversion deletes the pcm and falls back to a new synthesis
                        // stored under the same key, so a later click can stop it.
                        if (!success) {
                            val pcmFile = File(it)
                            if (pcmFile.exists()) {
                                pcmFile.delete()
                            }
                            callUpdatePlayState(PlaybackState.LOADING, msg)
                            pendingSounds.put(text, msg)
                            val timbre = mutableState.value.aiInfo?.timbreId
                            val mixTimbreId = mutableState.value.aiInfo?.mixTimbreId
                            val speechApi = callCreateSpeechApi(
                                msg.readContentValue,
                                timbre,
                                mixTimbreId,
                                audioManager,
                                msg,
                                text
                            )
                            speechApis.put(text, speechApi)
                        } else {
                            callUpdatePlayState(PlaybackState.PLAYING, msg)
                            PlaybackManager.getInstance().playFile(fileName) { success ->
                                callUpdatePlayState(PlaybackState.COMPLETED, msg)
                            }
                        }
                    }
                }
            },
            {
                // The second callback requests synthesis directly, recording the message and its
                // speech api under the key.
                callUpdatePlayState(PlaybackState.LOADING, msg)
                pendingSounds.put(text, msg)
                val timbre = mutableState.value.aiInfo?.timbreId
                val mixTimbreId = mutableState.value.aiInfo?.mixTimbreId
                val speechApi = callCreateSpeechApi(msg.readContentValue, timbre, mixTimbreId, audioManager, msg, text)
                speechApis.put(text, speechApi)
            })
    }

    override suspend fun onAudioClicked(intent: ChatActions.Action.OnAudioClicked) {
        onAudioClickedBody(intent)
    }

    /**
     * A missing fileId is sent as an empty string; results update the message carried by the
     * intent.
     */
    override suspend fun stopRecord(intent: ChatActions.Action.StopRecord) {
        AiReSayApi.aiReSayStream(
            type = intent.type,
            fileId = intent.fileId ?: "",
            recordId = conversationId,
            record = intent.record,
        ).catch { aiReSayStreamErrorHandler(this, it) }
            .collect(AiReSayStreamCollector(intent.message))
    }

    /**
     * The receive message is created once, when the collector is built, and every chunk of this
     * dialogue stream goes into it.
     */
    protected suspend fun next(id: String, chatId: String) {
        AiReSayApi.aiReSayStream(
            type = ChatAudioType.DialogueStream,
            fileId = id,
            recordId = chatId,
        ).catch { aiReSayStreamErrorHandler(this, it) }
            .collect(AiReSayStreamCollector(message = newReceiveAudioMessage()))
    }

    /**
     * Has no catch, so an exception thrown by the flow reaches the caller; only emitted failure
     * results become ShowError events.
     */
    protected suspend fun getSupportNext() {
        AiReSayApi.aiReSay(
            recordId = conversationId
        ).collect(AiReSayCollector())
    }
}
