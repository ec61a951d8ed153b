package com.peldavex.ai.util.audio.streaming.beta2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.message.Message2.AudioAndTextMessage
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.peldavex.ai.util.ByteFileWriter
import com.peldavex.ai.util.Md5Utils
import com.peldavex.ai.util.audio.streaming.StreamingAudioPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.peldavex.ai.util.audio.PlaybackManager
import app.file.FileCommonUtil
import java.io.File
import kotlin.properties.Delegates

/**
 * 音频播放控制器（支持缓存优先策略与生命周期管理）
 *
 * 核心功能：
 * 1. 缓存优先播放：播放前检查本地文件缓存，存在则直接播放
 * 2. 首次播放：当无缓存时，启动流式语音合成，边接收边播放，合成结束后写入缓存文件
 * 3. 状态流转：Idle -> Loading -> Playing -> Completed / Error
 * 4. 生命周期感知：绑定 [LifecycleOwner]，在 ON_PAUSE / ON_DESTROY 时断开所有连接
 */
class AudioPlayerController(
    /** 上下文，用于获取缓存目录 */
    private val context: Context,
    /** 协程作用域，播放流程与状态回调均在此作用域内启动 */
    private val scope: CoroutineScope,
    /** 当前音频消息实体，包含待合成的文本内容 */
    private val message: AudioAndTextMessage,
    /** 音色配置信息，包含音色 ID、混合音色 ID 等合成参数 */
    private val voiceInfo: AiInfoApi.Bean?,
    /** 音频唯一标识键，同时作为缓存文件名的 MD5 计算源 */
    private val soundKey: String,
    /** 生命周期拥有者，用于监听 Lifecycle 事件以清理资源 */
    private val lifecycleOwner: LifecycleOwner,
    /** 播放状态变更回调，在主线程回调通知 UI 更新 */
    private val onPlaybackStateChanged: (AudioState) -> Unit
) {
    /** 当前流式语音合成 API 实例，断开连接时置空 */
    private var streamApi: MiniMaxSpeechSynthesisStreamApi? = null

    /**
     * 音频文件缓存键
     * 由缓存目录路径拼接 soundKey 的 MD5 值组成，确保同内容映射到同一缓存文件
     */
    private val cacheKey by lazy {
        // The same soundKey always maps to the same cache path, so cached audio is shared across
        // controllers for that key.
        FileCommonUtil.getRecordDownloadDir(context) + Md5Utils.md5Formatted(soundKey)
    }

    /** 缓存文件句柄，指向本地 PCM 音频数据存储位置 */
    private val cacheFile by lazy {
        File(cacheKey)
    }

    /** 转换后的 WAV 文件路径，用于缓存命中时直接播放 */
    private val wavPath by lazy {
        // The WAV sits next to the PCM file, under the same path plus ".wav".
        cacheKey + ".wav"
    }

    /** 当前音频播放状态，通过 setPlaybackState 修改 */
    private var playbackState: AudioState = AudioState.Idle

    /** 当前音频对应的流式播放器实例，从全局管理器按 soundKey 获取或创建 */
    private val cachedAudio by lazy {
        AudioPlayerManagerBeta2.getOrCreatePlayer(soundKey)
    }

    /**
     * 生命周期观察者
     * 监听 ON_PAUSE 和 ON_DESTROY 事件，自动调用 disconnectAll 停止合成和播放
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when(event) {
            // Pausing also disconnects, so synthesis and playback do not continue while the owner
            // is in the background.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> {
                disconnectAll()
            }
            else -> {}
        }
    }

    /**
     * 当前是否正在播放
     * 非空委托，初始化时置为 false
     */
    var isPlaying: Boolean by Delegates.notNull()
        private set

    init {
        // Each new controller replaces the global manager's scope with its own.
        AudioPlayerManagerBeta2.setScope(scope)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // notNull throws if read before it is assigned, so it is set here before play can run.
        isPlaying = false
    }

    /**
     * 检查本地缓存并尝试播放
     *
     * - 若 WAV 文件存在：直接通过 PlaybackManager 播放，状态更新为 Playing
     * - 否则将状态更新为 Loading，并尝试把 PCM 缓存转换为 WAV；
     *   转换成功则播放，失败则删除可能损坏的缓存文件并返回 false
     *
     * @return true 表示缓存命中并已触发播放，false 表示未命中需启动合成
     */
    private suspend fun checkAndPlayFromCache(): Boolean {
        return if (FileCommonUtil.isFileExists(wavPath)) {
            // WAV文件已存在，直接播放
            withContext(Dispatchers.IO) {
                updatePlaybackState(AudioState.Playing)
                isPlaying = true
                PlaybackManager.getInstance().play(wavPath) {
                    // isPlaying is reset only by the completion callback, not by stop().
                    isPlaying = false
                    updatePlaybackState(AudioState.Completed(message))
                }
            }
            true
        } else {
            // Loading is reported even before the conversion result is known. startSynthesis
            // reports it again on a miss.
            updatePlaybackState(AudioState.Loading)
            // 尝试将原始PCM缓存转换为WAV
            val success = StreamingAudioPlayer.convertPcmToWavAsync(cacheKey, wavPath)
            // A failed conversion deletes the PCM cache, so the next play goes to synthesis
            // instead of retrying the same file.
            if (!success) {
                if (FileCommonUtil.isFileExists(cacheFile)) {
                    cacheFile.delete() // 清理可能损坏的缓存
                }
                false
            } else {
                withContext(Dispatchers.IO) {
                    // 直接播放缓存的WAV文件
                    updatePlaybackState(AudioState.Playing)
                    isPlaying = true
                    PlaybackManager.getInstance().play(wavPath) {
                        isPlaying = false
                        updatePlaybackState(AudioState.Completed(message))
                    }
                }
                true
            }
        }
    }

    /**
     * 播放入口
     *
     * 1. 若全局状态为 Loading / Playing 或存在当前标签：断开所有连接并将状态置为 Completed；
     *    若断开的连接中包含当前 soundKey 则直接返回，否则等待 250ms 后继续
     * 2. 若 PlaybackManager 正在播放：停止播放；若停止的正是当前 WAV 文件则返回
     * 3. 尝试从缓存播放
     * 4. 缓存未命中时启动新的流式合成
     */
    fun play() {
        scope.launch {
            val state = AudioPlayerManagerBeta2.getState()
            if (state == AudioState.Loading || state == AudioState.Playing || AudioPlayerManagerBeta2.hasCurrentTag()) {
                val disconnect = disconnectAll()
                updatePlaybackState(AudioState.Completed(message))
                // A live connection for this soundKey means this tap stops the current sound
                // instead of restarting it.
                if (disconnect) {
                    return@launch
                }
                // Other sounds were stopped, so wait 250 ms before starting this one.
                delay(250)
            }
            // 2：如果正在播放，停止当前播放
            if (PlaybackManager.getInstance().isPlaying()) {
                PlaybackManager.getInstance().stop()
                // If the file just stopped is this message's WAV, play acts as a stop toggle and
                // nothing restarts.
                if (PlaybackManager.getInstance().getCurrentPath() == wavPath) {
                    return@launch
                }
            }

            // 3：尝试从缓存播放
            if (checkAndPlayFromCache()) {
                return@launch
            }

            // 4：开始新的播放
            startSynthesis()
        }
    }

    /**
     * 更新播放状态并在主线程回调通知 UI
     * @param state 新的播放状态
     */
    private fun setPlaybackState(state: AudioState) {
        playbackState = state
        // Posted to Main, so the UI callback runs after this call returns, while playbackState is
        // already updated.
        scope.launch(Dispatchers.Main) {
            onPlaybackStateChanged.invoke(state)
        }
    }

    /**
     * 启动流式语音合成并自动播放
     *
     * 1. 将音频状态设为 Loading
     * 2. 在全局管理器中注册消息和流式 API 实例
     * 3. 创建并配置 MiniMaxSpeechSynthesisStreamApi：文本、音色、格式、采样率
     * 4. 启动流式连接，绑定三个回调：
     *    - onPlay: 收到音频数据时交给全局管理器播放，状态流转为 Playing
     *    - onEnd: 合成结束，标记流结束并将完整 Hex 数据写入缓存文件
     *    - onError: 标记流结束，更新状态为 Error
     * 5. 注册播放完成监听器：播放结束后清除标签，状态流转为 Completed
     */
    private fun startSynthesis() {
        // 更新状态为加载中
        updatePlaybackState(AudioState.Loading)

        // 保存消息到全局管理器
        AudioPlayerManagerBeta2.getOrPutMessage(soundKey, message)

        val audioSpeechSynStreamApi = MiniMaxSpeechSynthesisStreamApi()
        audioSpeechSynStreamApi.setText(message.readContent)
        audioSpeechSynStreamApi.setTimbreId(voiceInfo?.getTimbreId())
        audioSpeechSynStreamApi.setMixTimbreId(voiceInfo?.getMixTimbreId())
        audioSpeechSynStreamApi.setFormat("pcm")
        audioSpeechSynStreamApi.setSampleRate("44100")
        audioSpeechSynStreamApi.build(lifecycleOwner, {
            AudioPlayerManagerBeta2.playBase64(soundKey, it) {
                // 更新状态为正在播放
                updatePlaybackState(AudioState.Playing)
            }
        }, {
            cachedAudio.markEndOfStream()
            // The hex from onEnd becomes the PCM cache that checkAndPlayFromCache later converts
            // into the WAV beside it. Null is written as an empty string.
            ByteFileWriter.writeHexToFile(cacheFile, it ?: "")
        }) {
            cachedAudio.markEndOfStream()
            updatePlaybackState(AudioState.Error(it))
        }
        streamApi = audioSpeechSynStreamApi
        // 保存到管理器中
        AudioPlayerManagerBeta2.getOrPutApi(soundKey, audioSpeechSynStreamApi)
        // 添加监听，监听是否需要清理标签
        AudioPlayerManagerBeta2.addListener(soundKey) {
            // Only a true flag clears the current tag and reports Completed.
            if(it) {
                AudioPlayerManagerBeta2.clearCurrentTag()
                updatePlaybackState(AudioState.Completed(message))
            }
        }
    }

    /**
     * 统一更新状态并同步至全局管理器
     * @param state 待更新的播放状态
     */
    private fun updatePlaybackState(state: AudioState) {
        // 更新当前状态并回调
        setPlaybackState(state)
        // 保存状态到全局管理器
        AudioPlayerManagerBeta2.setState(playbackState)
    }

    /**
     * 断开所有关联资源
     *
     * 遍历 API 缓存，关闭连接并检查是否包含当前 soundKey；
     * 遍历消息缓存，将状态更新为 Completed；
     * 调用 [AudioPlayerManagerBeta2.stopAll]；
     * 清空内部 streamApi 引用。
     *
     * @return true 表示 API 缓存中存在当前 soundKey 对应的连接，false 表示不存在
     */
    private fun disconnectAll(): Boolean {
        var disconnect = false
        for ((key, value) in AudioPlayerManagerBeta2.getApiCache()) {
            if (key == soundKey) {
                // No break here: every cached connection is still closed. The flag only records
                // whether this soundKey had one.
                disconnect = true
            }
            value?.disconnect()
        }
        for ((_, value) in AudioPlayerManagerBeta2.getMessageCache()) {
            // This controller's callback receives Completed for every cached message, not only its
            // own. The global state is left at the last one.
            updatePlaybackState(AudioState.Completed(value))
        }
        AudioPlayerManagerBeta2.stopAll()
        streamApi = null
        return disconnect
    }
}
