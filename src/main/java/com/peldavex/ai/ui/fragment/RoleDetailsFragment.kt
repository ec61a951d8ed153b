/*
 * Shows a role's introduction and opening remark, and plays a spoken version of that remark
 * through one of two audio paths. The value of AppPrefs.ChatPrefs.emptyString picks the path. When
 * it equals "1", initData calls setupAudioPlayback and clicks go to onAudioClicked2, which hands
 * the work to AudioPlayerController and shows its states through updatePlaybackState. Otherwise
 * clicks go to onAudioClicked, which fetches a synthesized audio URL, downloads it to a cached
 * file and plays it with PlaybackManager, while isLoadingSound and isPlaying drive
 * updateAudioView. initData must run before a click, because every path reads mBean.
 */
package com.peldavex.ai.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.extendedfunction.highlightQuotesAndBrackets
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiMiniMaxSpeechSynthesisApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.sse.api.MiniMaxSpeechSynthesisStreamApi
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.util.DownloadUtils
import com.peldavex.ai.util.Md5Utils
import com.peldavex.ai.util.audio.streaming.AudioLifecycleObserver
import com.peldavex.ai.util.audio.streaming.AudioPlaybackManager
import com.peldavex.ai.util.audio.streaming.LottieStateView
import com.peldavex.ai.util.audio.streaming.PlaybackState
import com.peldavex.ai.util.audio.streaming.beta2.AudioPlayerController
import com.peldavex.ai.util.audio.streaming.beta2.AudioState
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport
import app.video.cache.AppContextHolder
import app.chat.message.Message2
import app.file.FileCommonUtil
import kotlinx.coroutines.launch
import app.chat.model.MessageStatus
import com.peldavex.ai.util.audio.PlaybackManager

class RoleDetailsFragment : AppFragment<RoleDetailsActivity>() {
    private var miniMaxSpeechSynthesisStreamApi: MiniMaxSpeechSynthesisStreamApi? = null
    private val tvIntroduction by lazy { findViewById<TextView>(R.id.tvIntroduction) }
    private val tvOpenRemark by lazy { findViewById<TextView>(R.id.tvOpenRemark) }
    private val tvOpenRemarkDuration by lazy { findViewById<TextView>(R.id.tvOpenRemarkDuration) }
    private val lavAudioView by lazy { findViewById<LottieAnimationView>(R.id.lavAudioView) }
    private val llBtnAudio by lazy { findViewById<LinearLayout>(R.id.llBtnAudio) }
    private var mBean: AiInfoApi.Bean? = null
    private var audioManager: AudioPlaybackManager? = null
    private var currentSoundKey: String? = null
    private var isPlaying: Boolean = false
        /**
         * True from the moment a missing audio file is requested until the download succeeds or
         * fails; while it is true, onAudioClicked ignores clicks.
         */
        var isLoadingSound: Boolean = false
    private var lottieController: LottieStateView? = null
    /**
     * Starts as COMPLETED; only onAudioClicked2 reads it, to ignore clicks while a sound is
     * loading.
     */
    private var playbackState: PlaybackState = PlaybackState.COMPLETED
    /**
     * Requests synthesis of input with mBean's timbre ids, asking for a URL, then downloads that
     * URL to soundPath. Each failure branch calls onDownloadFail so the loading animation stops.
     */
    private fun getAudioFileUrl(input: String, soundPath: String) {
        // 构建请求参数
        EasyHttp.post(this@RoleDetailsFragment).api(
            AiMiniMaxSpeechSynthesisApi().apply {
                setText(input)
                setTimbreId(mBean?.getTimbreId())
                setMixTimbreId(mBean?.getMixTimbreId())
                setIsOpenRemark("1")
                setOutputFormat("url")
            }
        ).request(object :
            HttpCallbackProxy<HttpData<AiMiniMaxSpeechSynthesisApi.Bean>>(this@RoleDetailsFragment) {
            override fun onHttpFail(e: Throwable) {
                super.onHttpFail(e)
                onDownloadFail()
            }

            override fun onHttpStart(api: IRequestApi) {

            }

            override fun onHttpEnd(api: IRequestApi) {


            }

            override fun onHttpSuccess(result: HttpData<AiMiniMaxSpeechSynthesisApi.Bean>) {
                if (result.isSuccess()) {
                    val bean = result.getData()
                    val audioUrl = bean?.data?.audio
                    if (!audioUrl.isNullOrEmpty()) {
                        val audioFormat = result.getData()?.data?.audio
                        // On success, isLoadingSound is cleared before onAudioClicked is called
                        // again, because that method returns at once while the flag is set. With
                        // the file now present, it takes the play branch.
                        DownloadUtils.download(this@RoleDetailsFragment, audioFormat, soundPath, object : DownloadUtils.DownloadCallback {
                            override fun onSuccess(filePath: String?) {
                                isLoadingSound = false
                                // The filePath passed to the callback is not used; only whether
                                // soundPath exists decides between the corruption toast and
                                // playback.
                                if (!FileCommonUtil.isFileExists(soundPath)) {
                                    toast(getString(R.string.toast_file_corruption))
                                } else {
                                    onAudioClicked()
                                }
                            }

                            override fun onError(error: String?) {
                                toastWait(error)
                                isLoadingSound = false
                                onDownloadFail()
                            }
                        })
                    } else {
                        // A successful response with an empty audio URL shows the server's
                        // base_resp status message, or a fallback string when that is null.
                        val error = result.getData()?.base_resp?.status_msg ?: getString(R.string.toast_null)
                        toastWait(error)
                        onDownloadFail()
                    }
                } else {
                    val message = result.getMessage() ?: getString(R.string.toast_failure)
                    toastWait(message)
                    onDownloadFail()
                }
            }
        })
    }

    private fun onAudioClicked2() {
        // This key is a plain concatenation of remark text, timbre ids, author name and id, not a
        // file path; a null mBean makes each part the text "null".
        val soundPath = "${mBean?.getOpenRemarkReadContent()}${mBean?.getTimbreId()}${mBean?.getMixTimbreId()}${mBean?.getAuthorName()}${mBean?.id}"
        // Clicks during loading are ignored; in any other state a new controller is created and
        // started.
        if (playbackState == PlaybackState.LOADING) {
            return
        }
        val audioMessage = Message2.AudioAndTextMessage(
            "", "", "", 0, 0L, MessageStatus.PENDING, "", "",
            mBean?.getOpenRemarkReadContent() ?: ""
        )
        // A new controller is built on every click; its state callback launches on lifecycleScope,
        // so the UI updates run on the main thread.
        AudioPlayerController(
            AppContextHolder.get().getContext(), lifecycleScope, audioMessage, mBean, soundPath, this@RoleDetailsFragment
        ) { state ->
            // 切换到主线程更新播放状态
            lifecycleScope.launch {
                when (state) {
                    is AudioState.Loading -> {
                        updatePlaybackState(PlaybackState.LOADING)
                    }

                    is AudioState.Playing -> {
                        updatePlaybackState(PlaybackState.PLAYING)
                    }

                    is AudioState.Completed -> {
                        updatePlaybackState(PlaybackState.COMPLETED)
                    }

                    is AudioState.Error -> {
                        // The cancel messages "CANCEL" and "Canceled" end silently, while other
                        // errors are toasted; every error returns the button to COMPLETED.
                        if (state.message != "CANCEL" && state.message != "Canceled") {
                            toastWait(state.message ?: getString(R.string.toast_request_error))
                        }
                        updatePlaybackState(PlaybackState.COMPLETED)
                    }

                    // Idle changes nothing on the button.
                    else -> {}
                }
            }
        }.play()
    }

    private fun onAudioClicked() {
        if (isLoadingSound) return
        val context = context ?: return
        // The cache file name is the MD5 hex of a fixed prefix plus the same fields used as the
        // key, placed in the record download directory. The same role and voice settings therefore
        // reuse one file.
        val soundPath = FileCommonUtil.getRecordDownloadDir(context) + Md5Utils.md5HexPlain("普通5${mBean?.getOpenRemarkReadContent()}${mBean?.getTimbreId()}${mBean?.getMixTimbreId()}${mBean?.getAuthorName()}${mBean?.id}")
        // A click during playback acts as stop: if PlaybackManager's current path contains this
        // role's file, the method returns after stopping. If it was playing something else, the
        // method goes on and starts this role's audio.
        if (PlaybackManager.getInstance().isPlaying() || isPlaying) {
            PlaybackManager.getInstance().stop()
            val currentRealPath = PlaybackManager.getInstance().getCurrentPath()
            if (currentRealPath?.contains(soundPath) == true) {
                return
            }
        }
        // A missing file shows the loading state and starts the request; an existing file is
        // played straight away.
        if (!FileCommonUtil.isFileExists(soundPath)) {
            isLoadingSound = true
            updateAudioView()
            getAudioFileUrl(mBean?.getOpenRemarkReadContent() ?: "", soundPath)
        } else {
            isPlaying = true
            updateAudioView()
            startPlay(soundPath, 0, soundPath)
        }
    }

    /**
     * Plays nextSoundPath, then looks for a numbered follow-on file soundPath + (index + 1). For
     * example, the call (path, 0, path) plays path; on success, if path1 exists it plays path1
     * with index 1, then path2, and so on. The chain ends, clearing isPlaying, at the first
     * missing file or failed play.
     */
    private fun startPlay(soundPath: String, index: Int, nextSoundPath: String) {
        PlaybackManager.getInstance().play(nextSoundPath) { success ->
            val finalName = soundPath + (index + 1)
            if (FileCommonUtil.isFileExists(finalName) && success) {
                startPlay(soundPath, index + 1, finalName)
            } else {
                isPlaying = false
                updateAudioView()
            }
        }
    }

    // 根据加载/播放状态切换按钮动画或图标
    private fun updateAudioView() {
        // Loading takes precedence over playing; when neither flag is set, the animation is
        // replaced by a static play icon.
        if (isLoadingSound) {
            lavAudioView?.cancelAnimation()
            lavAudioView?.setAnimation(R.raw.home_voice_loading)
            lavAudioView?.playAnimation()
        } else if (isPlaying) {
            lavAudioView?.cancelAnimation()
            lavAudioView?.setAnimation(R.raw.home_voice_play)
            // Resetting progress makes the play animation restart from its first frame.
            lavAudioView?.progress = 0f
            lavAudioView?.playAnimation()
        } else {
            lavAudioView?.cancelAnimation()
            lavAudioView?.setImageDrawable(
                context?.resources?.let { ResourcesCompat.getDrawable(it, R.drawable.role_create_voice_play_icon, null) }
            )
        }
    }


    /**
     * Clears the loading flag and redraws the button; every failed request or download branch
     * calls it.
     */
    fun onDownloadFail() {
        isLoadingSound = false
        updateAudioView()
    }

    private fun isFromHome(): Boolean = getString(INTENT_KEY_IN_IS_FROM_HOME) == "1"
    private fun setIntroductionView() {
        try {
            // Bolds and enlarges the first five characters of the introduction. If the text is
            // shorter than five characters, setSpan throws and the exception is reported to
            // CrashReport instead. The size falls back to 16 pixels when there is no context.
            val version = SpannableString(tvIntroduction?.text)
            version.setSpan(
                StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            version.setSpan(
                AbsoluteSizeSpan(context?.resources?.getDimensionPixelSize(R.dimen.sp_16) ?: 16), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvIntroduction?.text = version
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    private fun setupAudioPlayback() {
        // The same key as in onAudioClicked2, so the listener and lifecycle observer refer to the
        // sound that the controller plays.
        val soundPath = "${mBean?.getOpenRemarkReadContent()}${mBean?.getTimbreId()}${mBean?.getMixTimbreId()}${mBean?.getAuthorName()}${mBean?.id}"
        // 初始化音频管理器
        context?.let { ctx ->
            // 2. 获取管理器实例
            audioManager = AudioPlaybackManager.getInstance(ctx)

            // 3. 设置LottieView
            val audioView = lavAudioView ?: return
            lottieController = LottieStateView(audioView)
            updatePlaybackState(PlaybackState.COMPLETED)

            // 4. 保存当前音源标识
            currentSoundKey = soundPath

            // 5. 添加监听器
            audioManager?.addListener(soundPath) { _ ->
                // 回调可能在子线程，切换到主线程
                activity?.runOnUiThread {
                    // 更新UI
                    updatePlaybackState(PlaybackState.COMPLETED)
                }
            }

            // 6. 绑定生命周期
            audioManager?.let { manager ->
                val observer = AudioLifecycleObserver(manager, soundPath)
                // The observer is tied to the view's lifecycle rather than the fragment's.
                viewLifecycleOwner.lifecycle.addObserver(observer)
            }
        }
    }


    /**
     * Records the state that onAudioClicked2 checks and shows it on the Lottie view; it does
     * nothing visible until lottieController is set.
     */
    fun updatePlaybackState(state: PlaybackState) {
        playbackState = state
        lottieController?.showState(state)
    }

    override fun getLayoutId(): Int {
        return R.layout.role_details_fragment
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // mBean comes from the host activity's dataInfo; if it is null, the text views keep their
        // layout text and the button's visibility is unchanged.
        mBean = attachActivity?.dataInfo
        mBean?.let {
            tvIntroduction?.text = getString(R.string.fragment_profile_string, it.introduction)
            // The duration is shown with a double-prime mark appended.
            tvOpenRemarkDuration?.text = "${it.open_remark_duration}″"
            context?.let { context ->
                tvOpenRemark?.text = it.open_remark?.highlightQuotesAndBrackets(context, R.color.cr_a05cff, R.color.cr_4b5563)
            }
            // The audio button is shown only when the duration string is non-null and not empty.
            llBtnAudio?.visibility = if (it.open_remark_duration?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        setIntroductionView()
        // The same flag that onClick checks, so the setup here matches the click handler used
        // later.
        val value = AppPrefs.ChatPrefs.emptyString
        if (value == "1") {
            setupAudioPlayback()
        } else {
            // Without the flag, the view is still wrapped in a LottieStateView showing COMPLETED;
            // the method returns early if the view is missing.
            val audioView = lavAudioView ?: return
            lottieController = LottieStateView(audioView)
            updatePlaybackState(PlaybackState.COMPLETED)
        }
    }


    companion object {
        private const val INTENT_KEY_IN_IS_FROM_HOME: String = "is_from_home"

        /**
         * 创建一个 RoleDetailsFragment
         *
         * @param isFromHome 是否从首页跳转
         */
        fun newInstance(isFromHome: String?): RoleDetailsFragment {
            // Stores the flag string, which may be null, in the fragment's arguments.
            return RoleDetailsFragment().apply {
                val bundle = Bundle()
                bundle.putString(INTENT_KEY_IN_IS_FROM_HOME, isFromHome)
                setArguments(bundle)
            }
        }
    }

    override fun initView() {
        // 设置播放按钮点击监听
        setOnClickListener(R.id.llBtnAudio)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llBtnAudio -> {
                // The flag is read again on every click.
                val value = AppPrefs.ChatPrefs.emptyString
                if (value == "1") {
                    onAudioClicked2()
                } else {
                    onAudioClicked()
                }
            }
            else -> {}
        }
    }

    /**
     * Stopping the shared PlaybackManager here keeps audio started by onAudioClicked from going on
     * after the view is gone.
     */
    override fun onDestroyView() {
        // 1. 停止音频播放（如果正在播放）
        PlaybackManager.getInstance().stop()
        // 2. 必须调用超类方法完成生命周期清理
        super.onDestroyView()
    }
    /**
     * Stopping on pause as well means leaving the screen ends PlaybackManager playback; the
     * AudioPlayerController path is not stopped here.
     */
    override fun onPause() {
        super.onPause()
        PlaybackManager.getInstance().stop()
    }

}
