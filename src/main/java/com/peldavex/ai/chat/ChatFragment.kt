/*
 * Drives one chat screen, either a one-to-one chat or a group chat (chatType "2"), on top of a
 * ChatViewModel that initView builds from the fragment arguments. User input is turned into
 * ChatActions.Action values and passed to viewModel.dispatch; that input covers clicks, typed
 * text, picked images and popup-menu choices. The view model's state and events come back through
 * ViewStateCollector and ChatEventCollector in observeViewModel. Shared settings from
 * CommonViewModel (background, model, memory count, font size, night mode) reach the screen
 * through observers that initView adds and onDestroy removes. The fragment also runs a
 * still-or-video background, a simulated image-upload progress mask, a share mode that swaps the
 * title and input bars, and several confirmation dialogs.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.other.CommonViewModel
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.adapter.ChatAdapter
import com.peldavex.ai.chat.adapter.ChatGroupAiAdapter
import com.peldavex.ai.chat.popup.ChatMessagePopupWindow
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.common.activity.ImageSelectPagerActivity
import com.peldavex.ai.db.DbHelper
import com.peldavex.ai.extendedfunction.fadeInAndVisible
import com.peldavex.ai.extendedfunction.fadeOutAndGone
import com.peldavex.ai.extendedfunction.highlightKeywords
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.getScreenSize
import com.peldavex.ai.http.api.LimitTimeApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ChatDialogTrigger
import com.peldavex.ai.other.ChatQuota
import com.peldavex.ai.other.SoftKeyboardHelper
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.ReportActivity
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.activity.ShareAiActivity
import com.peldavex.ai.ui.activity.ShareForwardActivity
import com.peldavex.ai.ui.activity.TeenModeActivity
import com.peldavex.ai.ui.activity.UserIdentitySettingsActivity
import com.peldavex.ai.ui.adapter.InspirationAdapter
import com.peldavex.ai.ui.dialog.ChatInputMoreMenuDialog
import com.peldavex.ai.ui.dialog.ChatRebuildDialog
import com.peldavex.ai.ui.dialog.ChatRewriteDialog
import com.peldavex.ai.ui.dialog.CommonDetailsDialog
import com.peldavex.ai.ui.dialog.GroupAiSelectDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialogfragment.ChatMoreRightSlideDialogFragment
import com.peldavex.ai.ui.fragment.HomeFragment
import com.peldavex.ai.util.ClipboardHelper
import com.peldavex.ai.util.DownloadUtils
import com.peldavex.ai.util.GetTopLevelAndLocalUtils
import com.peldavex.ai.util.Md5Utils
import com.peldavex.ai.util.MentionHelper
import com.peldavex.ai.util.MentionUser
import com.peldavex.ai.util.SharedListHolder
import com.peldavex.ai.util.WindowInsetsHelper
import com.peldavex.ai.widget.PlayerView
import com.peldavex.ai.widget.ProgressMaskView
import com.peldavex.ai.widget.TouchableRecyclerView
import com.hjq.http.EasyHttp
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeFrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import eightbitlab.com.blurview.BlurView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import app.chat.message.Message2
import kotlinx.coroutines.launch
import chat.ui.event.ChatEvent
import app.file.FileCommonUtil
import chat.ChatActionHandler
import com.peldavex.ai.util.RecyclerViewScrollHelper
import app.video.cache.AppContextHolder
import androidx.lifecycle.Observer
import com.peldavex.ai.util.audio.PlaybackManager
import java.io.File

/**
 * Implements SoftKeyboardHelper.SoftKeyboardListener, so opening and closing the keyboard changes
 * the input blur, the home navigation bar and the list's scroll position. initView attaches the
 * listener.
 */
class ChatFragment : TitleBarFragment<AppActivity>(), SoftKeyboardHelper.SoftKeyboardListener {

    /**
     * Views are looked up lazily and are nullable, so every use goes through ?. and a missing view
     * turns that step into a no-op instead of a crash.
     */
    private val rlParent: RelativeLayout? by lazy { findViewById(R.id.rlParent) }
    private val ivChatBg: AppCompatImageView? by lazy { findViewById(R.id.ivChatBg) }
    private val sflLayoutInputBottom: ShapeFrameLayout? by lazy { findViewById(R.id.sflLayoutInputBottom) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    private val ivPlotTag: ImageView? by lazy { findViewById(R.id.ivPlotTag) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val tvMessageNum: TextView? by lazy { findViewById(R.id.tvMessageNum) }
    private val rlTitle: RelativeLayout? by lazy { findViewById(R.id.rlTitle) }
    private val ivBtnFollow: ImageView? by lazy { findViewById(R.id.ivBtnFollow) }
    private val rlTitleShare: RelativeLayout? by lazy { findViewById(R.id.rlTitleShare) }
    private val ivBtnBack: ImageView? by lazy { findViewById(R.id.ivBtnBack) }

    val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val rvChatMessages: TouchableRecyclerView? by lazy { findViewById(R.id.rvChatMessages) }
    private val blurViewInput: BlurView? by lazy { findViewById(R.id.blurViewInput) }
    val flInputImage: FrameLayout? by lazy { findViewById(R.id.flInputImage) }
    private val ivInputImage: ImageView? by lazy { findViewById(R.id.ivInputImage) }
    private val pmvInputImageProgressMask: ProgressMaskView? by lazy { findViewById(R.id.pmvInputImageProgressMask) }
    private val tvInputImageProgressMask: TextView? by lazy { findViewById(R.id.tvInputImageProgressMask) }
    private val ivBtnInputImageClose: TextView? by lazy { findViewById(R.id.ivBtnInputImageClose) }
    private val edtInput: EditText? by lazy { findViewById(R.id.edtInput) }
    private val ivBtnVoice: ImageView? by lazy { findViewById(R.id.ivBtnVoice) }
    private val ivBtnInspiration: ImageView? by lazy { findViewById(R.id.ivBtnInspiration) }
    private val ivBtnInputMore: ImageView? by lazy { findViewById(R.id.ivBtnInputMore) }
    private val ivBtnSend: ImageView? by lazy { findViewById(R.id.ivBtnSend) }
    private val flChatMessages: FrameLayout? by lazy { findViewById(R.id.flChatMessages) }
    val rvInspirationList: RecyclerView? by lazy { findViewById(R.id.rvInspirationList) }
    private val llLayoutInput: LinearLayout? by lazy { findViewById(R.id.llLayoutInput) }
    private val tvBtnShare: TextView? by lazy { findViewById(R.id.tvBtnShare) }
    private val playerView: PlayerView? by lazy { findViewById(R.id.playerView) }
    private val vChatNightModeMark: View? by lazy { findViewById(R.id.vChatNightModeMark) }
    private val rvGroupAiList: RecyclerView? by lazy { findViewById(R.id.rvGroupAiList) }
    private val ivBtnGroupChatMore: View? by lazy { findViewById(R.id.ivBtnGroupChatMore) }

    private val eventBus by lazy { (parentFragment as? HomeFragment)?.getEventBus() }

    /**
     * Assigned in setupViews. scrollToEnd, setTitleShareView and the font-size observer all read
     * it, so none of them may run before setupViews.
     */
    lateinit var adapter: ChatAdapter
    lateinit var adapterChatInspiration: InspirationAdapter
    private var adapterChatGroupAiList: ChatGroupAiAdapter? = null

    private var skeletonScreen: SkeletonScreen? = null
    private var chatMessagePopupWindow: ChatMessagePopupWindow? = null
    var chatRebuildDialog: ChatRebuildDialog.Builder? = null
    /**
     * The percentage shown on the picked image's mask. The value -1 means the image was cleared
     * and stops the tick chain in uploadImageProgress.
     */
    private var uploadProgress = 0
    /**
     * inputImagePath is the local file picked in toImageSelect. When a path is set but
     * inputImageUrl is still empty, toSend treats the upload as unfinished. clearInputImage resets
     * both.
     */
    private var inputImagePath: String? = ""
    var inputImageUrl: String? = ""

    private var mChatInfoBean: ChatInfoBean? = null

    // 群聊
    val isGroupChat: Boolean get() = mChatInfoBean?.chatType == "2"

    /**
     * observe is called here with only an observer, so the observers below must be removed by
     * hand, which removeCommonObserver does in onDestroy.
     */
    private var commonViewModel = CommonViewModel()

    lateinit var viewModel: ChatViewModel

    /**
     * Copied from the chat info in initData and handed to the right-slide dialog each time it is
     * built. memoryNum is also updated by commonIsChangeChatMemoryNumObserver.
     */
    private var memoryNum: String? = null
    private var memoryNumLimit: String? = null
    private var memoryPermBought: String? = null
    private var memoryPermStatus: String? = null

    /**
     * Both exist only if a context was present during initView. After a send, toSend calls count()
     * and onChatSent(), and the trigger's lambda posts LimitTimeApi with LimitTimeCallback.
     */
    private var reviewMessageCounter: ChatQuota? = null
    private var reviewMessageCounterDialog: ChatDialogTrigger? = null

    // 添加背景-本地图片
    private var isLocalBg = false


    /**
     * Each observer is created lazily once, so addCommonObserver and removeCommonObserver pass the
     * same instance. A new lambda on removal would not match. This one reloads the background only
     * when the changed key is this chat's key, for example "group_42" for group chat 42 or "42"
     * for a one-to-one chat.
     */
    private val commonIsChangeChatAiBgImageObserver: Observer<String> by lazy {
        Observer { s ->
            // 背景图
            val key = if (isGroupChat) "group_$conversationId" else (conversationId ?: "")
            if (s == key) {
                setChatBgImageView()
            }
        }
    }

    /**
     * Refreshes the model label when the changed id is this conversation, or otherwise whenever
     * ThrottleHelper does not report this tag as firing too fast.
     */
    private val commonIsChangeChatModelObserver: Observer<String> by lazy {
        Observer { s ->
            // 聊天模型
            if (s == conversationId || !ThrottleHelper.isTagClickTooFast("commonIsChangeChatModelObserver")) {
                setChatModelShortView()
            }
        }
    }

    /**
     * Only the stored value changes. The right-slide dialog sees the new count the next time
     * showChatMoreRightSlideDialogFragment builds it.
     */
    private val commonIsChangeChatMemoryNumObserver by lazy {
        Observer<Pair<String, String>> { pair ->
            // 记忆力数值
            if (pair.first == conversationId) {
                memoryNum = pair.second
            }
        }
    }

    /**
     * Any non-empty value acts only as a signal. The size itself is re-read from AppPrefs into the
     * adapter's maxTextLength, and every row is rebound.
     */
    private val commonIsChangeChatFontSizeObserver: Observer<String> by lazy {
        Observer { s ->
            if (!s.isNullOrEmpty()) {
                adapter.maxTextLength = AppPrefs.ChatPrefs.chatFontSize
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Same signal pattern: the value only gates the update, and the overlay follows
     * AppPrefs.ChatPrefs.isChatNightMode.
     */
    private val commonIsChangeChatNightModeObserver: Observer<String> by lazy {
        Observer { s ->
            if (!s.isNullOrEmpty()) {
                vChatNightModeMark?.visibility = if (!AppPrefs.ChatPrefs.isChatNightMode) View.GONE else View.VISIBLE
            }
        }
    }


    /**
     * Called once from initView after setupViews, because the font-size observer touches the
     * lateinit adapter.
     */
    private fun addCommonObserver() {
        commonViewModel.chatAiBgImage().observe(commonIsChangeChatAiBgImageObserver)
        commonViewModel.chatModel().observe(commonIsChangeChatModelObserver)
        commonViewModel.chatMemoryNum().observe(commonIsChangeChatMemoryNumObserver)
        commonViewModel.chatFontSize().observe(commonIsChangeChatFontSizeObserver)
        commonViewModel.chatNightMode().observe(commonIsChangeChatNightModeObserver)
    }

    /**
     * Runs from onDestroy, not onDestroyView, so the observers stay attached while only the view
     * is rebuilt. Their view access is null-safe.
     */
    private fun removeCommonObserver() {
        commonViewModel.chatAiBgImage().removeObserver(commonIsChangeChatAiBgImageObserver)
        commonViewModel.chatModel().removeObserver(commonIsChangeChatModelObserver)
        commonViewModel.chatMemoryNum().removeObserver(commonIsChangeChatMemoryNumObserver)
        commonViewModel.chatFontSize().removeObserver(commonIsChangeChatFontSizeObserver)
        commonViewModel.chatNightMode().removeObserver(commonIsChangeChatNightModeObserver)
    }

    /**
     * Setting progress to -1 makes any pending progress tick stop. The send and more buttons then
     * follow the text alone: for example "  " trims to empty, so send hides and more shows.
     */
    private fun clearInputImage() {
        inputImagePath = ""
        inputImageUrl = ""
        toUploadImageProgress(-1)
        flInputImage?.visibility = View.GONE
        if (edtInput?.text?.trim().toString().isEmpty()) {
            setShowIvBtnSend(false)
            setShowIvBtnMore(true)
        } else {
            setShowIvBtnSend(true)
            setShowIvBtnMore(false)
        }
    }


    /**
     * Read from the fragment arguments on every access. It is null when newInstance got a null
     * chatId, and most callers below pass it on as "" in that case.
     */
    val conversationId: String? get() = getString(INTENT_KEY_IN_ID)

    /**
     * The server background: bg_image, falling back through defaultIfBlank to bg_image_original.
     * It is used when no local image applies and is passed to ShareForwardActivity.
     */
    private val imageBg
        get() = viewModel.getChatInfo()?.bg_image.defaultIfBlank(viewModel.getChatInfo()?.bg_image_original)


    private fun getImageBgLocal(callback: (String?) -> Unit) {
        lifecycleScope.launch {
            val currentConversationId = conversationId ?: ""
            val localPath = DbHelper.getChatLocalBg(currentConversationId)
            callback(localPath)
        }
    }

    private val imageHead: String? get() = viewModel.getChatInfo()?.head_image

    private val nickname: String? get() = viewModel.getChatInfo()?.nickname

    // 视频动效URL
    private val videoUrl: String? get() = viewModel.getChatInfo()?.video_url

    /**
     * True only for the exact argument "1". The two-argument newInstance stores "", so fragments
     * created that way hide the back button.
     */
    private fun isFromChatActivity(): Boolean {
        return getString(INTENT_KEY_IN_IS_FROM_CHAT_ACTIVITY) == "1"
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_fragment
    }

    /**
     * Order matters here. The view model must exist before setupViews and observeViewModel, and
     * setupViews must assign adapter before addCommonObserver runs.
     */
    override fun initView() {
        statusBarConfig.statusBarDarkFont(false).statusBarColor(R.color.cr_111827).init()

        setOnClickListener(
            R.id.ivBtnBack, R.id.srlTitle, R.id.ivBtnFollow, R.id.ivBtnGroupChatMore, R.id.ivBtnChatMore,
            R.id.rlTitleShare,
            R.id.ivBtnSend, R.id.ivBtnVoice, R.id.ivBtnInputMore, R.id.ivBtnInspiration,
            R.id.ivBtnInputImageClose, R.id.tvBtnShare
        )

        setKeyboardEnableMode(16, 2)

        // The keyboard listener is attached 500 ms later, so keyboard changes inside that window
        // are not reported to this fragment. Nothing is attached if the activity is gone by then.
        postDelayed({
            attachActivity?.let { SoftKeyboardHelper.with(it).setListener(this@ChatFragment) }
        }, 500)

        // The bean may be absent. Then chatType is null and every check below treats the screen as
        // a one-to-one chat.
        mChatInfoBean = getParcelable(INTENT_KEY_IN_BEAN)

        // The group flag goes to both the repository and the view model, derived from chatType "2"
        // in the same way as isGroupChat.
        viewModel = ChatViewModel(
            this,
            ChatRepository(
                DbHelper.messageDao,
                mChatInfoBean?.chatType == "2"
            ),
            conversationId ?: "",
            mChatInfoBean?.chatType == "2"
        )

        reviewMessageCounter = context?.let { ChatQuota(it) }
        // Without a context the trigger stays null and every later ?.onChatSent() is skipped.
        reviewMessageCounterDialog = if (context != null) {
            ChatDialogTrigger {
                EasyHttp.post(this@ChatFragment)
                    .api(LimitTimeApi())
                    .request(LimitTimeCallback(this@ChatFragment))
            }
        } else {
            null
        }

        setupViews()


        observeViewModel()
        addCommonObserver()

        RecyclerViewScrollHelper.init(rvChatMessages)

        initPlayerView()

        // 群聊小贴士
        if (isGroupChat && !AppPrefs.ChatPrefs.isShowGroupTipsDialog) {
            // The tips show only once overall. Two seconds after the first group chat opens, the
            // dialog shows and the flag is saved, so later group chats skip this block;
            // ivBtnGroupChatMore can still reopen it.
            postDelayed({
                showGroupTipsDialog()
                AppPrefs.ChatPrefs.isShowGroupTipsDialog = true
            }, 2000)
        }
    }

    /**
     * Runs after initView. The bean from the arguments is pushed into the view model first, so
     * imageHead, nickname and message_num below read from it.
     */
    override fun initData() {
        mChatInfoBean?.let {
            viewModel.setChatInfo(it, it.chatType == "2")
        }
        // LoadMore is dispatched only while the view model reports that it is not initialized yet.
        if (!viewModel.isInitialized()) {
            viewModel.dispatch(ChatActions.Action.LoadMore)
        }

        GlideImageLoader.loadAvatar(nonNullContext, ivAvatar, imageHead)

        // Passing true selects the first-load branch of the video decision in setChatBgImageView.
        setChatBgImageView(true)
        vChatNightModeMark?.visibility = if (AppPrefs.ChatPrefs.isChatNightMode) View.VISIBLE else View.GONE
        tvName?.text = nickname
        // A missing count is shown as "0".
        tvMessageNum?.text = viewModel.getChatInfo()?.message_num ?: "0"

        // 没有从 ChatActivity 启动时看不到返回
        ivBtnBack?.visibility = if (isFromChatActivity()) View.VISIBLE else View.GONE

        this.setFollowView(viewModel.getChatInfo()?.is_follow)

        memoryPermBought = viewModel.getChatInfo()?.memory_perm_bought
        memoryPermStatus = viewModel.getChatInfo()?.memory_perm_status
        memoryNum = viewModel.getChatInfo()?.memory_num
        memoryNumLimit = viewModel.getChatInfo()?.memory_num_limit

        // Group-only views are set in both branches, so their visibility follows isGroupChat
        // whatever the layout's defaults are.
        if (isGroupChat) {
            adapterChatGroupAiList?.setData(mChatInfoBean?.ai_list?.filterNotNull()?.toMutableList())

            rvGroupAiList?.visibility = View.VISIBLE
            ivPlotTag?.visibility = View.VISIBLE
            ivBtnGroupChatMore?.visibility = View.VISIBLE
        } else {
            rvGroupAiList?.visibility = View.GONE
            ivPlotTag?.visibility = View.GONE
            ivBtnGroupChatMore?.visibility = View.GONE
        }
    }

    /**
     * Collection runs while the lifecycle is at least STARTED and restarts each time it returns
     * there. The event collector runs in a child launch because collecting uiState, a StateFlow,
     * never returns.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The view model's events go through a rendezvous channel, so they are collected
                // beside the state; an uncollected event would hold up the sender.
                launch { viewModel.intentFlow.collect(ChatEventCollector(this@ChatFragment)) }
                viewModel.uiState.collect(ViewStateCollector(this@ChatFragment))
            }
        }
    }

    /**
     * Every click goes through ThrottleHelper.isViewClickTooFast first. A fast repeat on the same view is
     * dropped.
     */
    override fun onClick(view: View) {
        if (ThrottleHelper.isViewClickTooFast(view)) return
        when (view.id) {
            R.id.ivBtnBack -> finish()
            R.id.ivBtnFollow -> {
                viewModel.dispatch(ChatActions.Action.OpenModelSelector)
                // The release build also reported an analytics event here through an R8-shortened
                // call (`xj.EventReporter.report()`) whose library could not be identified.
            }

            R.id.ivBtnGroupChatMore -> {
                showGroupTipsDialog()
            }

            R.id.ivBtnChatMore -> {
                // 青少年模式，不能查看更多
                if (AppPrefs.isUserModelTwo()) {
                    showTeenModeDialog()
                    return
                }

                showChatMoreRightSlideDialogFragment()
            }

            R.id.rlTitleShare -> toShareForward(false)
            R.id.ivBtnSend -> toSend()
            R.id.ivBtnVoice -> viewModel.dispatch(ChatActions.Action.ShowHistory)
            R.id.ivBtnInputMore -> showChatInputMoreMenuDialog()
            R.id.ivBtnInspiration -> toInspiration()
            R.id.ivBtnInputImageClose -> clearInputImage()
            R.id.srlTitle -> toRoleDetailsActivity()
            R.id.tvBtnShare -> toShareForwardActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeCommonObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The popup is created on first use in handleShowItemPopMenu and is tied to views of the
        // old tree. It is dismissed and dropped here and rebuilt on the next long press.
        chatMessagePopupWindow?.dismiss()
        chatMessagePopupWindow = null
    }

    /**
     * Audio playback stops before super.onPause. If a background video exists and its player is
     * visible, the still image is made visible as well, beneath the paused video.
     */
    override fun onPause() {
        // 暂停所有播放
        PlaybackManager.getInstance().stop()

        super.onPause()

        if (!videoUrl.isNullOrEmpty()) {
            val playerViewVisible = playerView?.visibility == View.VISIBLE
            // 判断 ivChatBg 是否不可见
            if (playerViewVisible && ivChatBg?.visibility != View.VISIBLE) {
                ivChatBg?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resumes the background video from its current position only when it is not playing, is
     * visible and has not been released. The still image is shown first; the onPlayStart listener
     * hides it again.
     */
    override fun onResume() {
        super.onResume()

        if (!videoUrl.isNullOrEmpty()) {
            if (playerView?.isPlaying() == false) {
                if (playerView?.visibility == View.VISIBLE && playerView?.isReleased() == false) {
                    ivChatBg?.visibility = View.VISIBLE
                    playerView?.seekTo(playerView?.getCurrentPosition() ?: 0)
                    playerView?.start()
                }
            }
        }
    }

    /**
     * Blur and navigation change at once. The scroll to the bottom waits 200 ms, through
     * onSoftKeyboardClosedDelayed.
     */
    override fun onSoftKeyboardClosed() {
        this@ChatFragment.setBlurViewInputView(false)
        setShowNavigationView(true)
        postDelayed({ onSoftKeyboardClosedDelayed() }, 200)
    }

    /**
     * On opening, the inspiration list closes and the list jumps to its last item.
     * RecyclerViewScrollHelper.scrollToBottom then gets 500f and 600f; the close path gives it
     * 100f and 200f.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        this@ChatFragment.setBlurViewInputView(true)

        setShowNavigationView(false)
        setShowRvInspirationListView(false)
        scrollToEnd()
        RecyclerViewScrollHelper.scrollToBottom(rvChatMessages, 500f, 600f)
    }

    /** 上传图片进度 */
    fun toUploadImageProgress(progress: Int) {
        this.uploadProgress = progress
        uploadImageProgress()
    }

    /**
     * Each call schedules one tick after 150 ms. A tick shows the current value and calls
     * toUploadImageProgress with value + 1 while that is below 99. From 0, the text counts up to
     * 98% over 99 ticks, about 15 s, and then holds there. A value of 100 or more hides the mask
     * at once, and -1 ends the chain both here and inside a pending tick.
     */
    @SuppressLint("SetTextI18n")
    private fun uploadImageProgress() {
        if (uploadProgress == -1) return
        if (uploadProgress < 100) {
            tvInputImageProgressMask?.visibility = View.VISIBLE
            pmvInputImageProgressMask?.visibility = View.VISIBLE
            postDelayed({
                // 已清除图片时停止进度
                if (uploadProgress == -1) return@postDelayed
                tvInputImageProgressMask?.text = "$uploadProgress%"
                // ProgressMaskView takes a fraction: 45 becomes 0.45f.
                pmvInputImageProgressMask?.setProgress(uploadProgress / 100f)
                val progress = uploadProgress + 1
                if (progress < 99) toUploadImageProgress(progress)
            }, 150)
        } else {
            tvInputImageProgressMask?.visibility = View.GONE
            pmvInputImageProgressMask?.visibility = View.GONE
        }
    }

    /** 关注按钮状态 */
    fun setFollowView(isFollow: Int?) {
        // Only the value 1 counts as followed. Null or any other value shows the plain follow
        // icon.
        ivBtnFollow?.setImageResource(if (isFollow == 1) R.drawable.home_follow_disabled_icon else R.drawable.home_follow_icon)
    }

    /** 重启会话 */
    private fun resetAi() {
        // Needs a context. Confirming dispatches DismissInput before ResetConversation, the same
        // order the delete, backtrack and withdraw dialogs use.
        val context = this.context ?: return

        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.chat_msg_operation))
            .setMessage(getString(R.string.chat_msg_restart))
            .setConfirmText(getString(R.string.chat_msg_reboot))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    viewModel.dispatch(ChatActions.Action.DismissInput)
                    viewModel.dispatch(ChatActions.Action.ResetConversation)
                }
            }).show()
    }

    /** 聊天模型 */
    private fun setChatModelShortView() {
        (attachActivity as? ChatActivity)?.setChatModelShortView()
        (parentFragment as? HomeFragment)?.setChatModelShortView()
    }


    /** 灵感 */
    private fun toInspiration() {
        // Opening inspirations hides the keyboard, shows three shimmering placeholder rows until
        // the suggestions come, and stops any reply being read aloud.
        hideKeyboard(activity?.currentFocus)
        setShowRvInspirationListView(true)
        showLoadingSkeletonScreenChatInspiration()

        viewModel.dispatch(ChatActions.Action.StopStreaming)
        viewModel.dispatch(ChatActions.Action.AiReplyForecast)
    }

    // start region 加载角色灵感
    private fun showLoadingSkeletonScreenChatInspiration() {
        // Skeleton.bind puts three shimmering placeholder rows over the inspiration list until the
        // skeleton is hidden. A second call replaces skeletonScreen, and only the latest one is
        // hidden later.
        val recyclerView = rvInspirationList ?: return
        skeletonScreen = Skeleton.bind(recyclerView).adapter(adapterChatInspiration)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(3)
            .load(R.layout.layout_default_item_skeleton)
            .show()
    }

    fun hideLoadingSkeletonScreenChatInspiration() {
        // Hides 250 ms later. If skeletonScreen is null at that moment, the call does nothing.
        rvInspirationList?.postDelayed({ skeletonScreen?.hide() }, 250)
    }
    // end region 加载角色灵感

    // start region 滚动

    /** 滚动到最后 */
    fun scrollToEnd() {
        // Scrolls to the last adapter position. With no messages that position is -1.
        rvChatMessages?.scrollToPosition(adapter.itemCount - 1)
    }

    // end region 滚动


    private fun onSoftKeyboardClosedDelayed() {
        RecyclerViewScrollHelper.scrollToBottom(rvChatMessages, 100f, 200f)
    }

    private fun setShowIvBtnSend(isShow: Boolean) {
        ivBtnSend?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setShowIvBtnMore(isShow: Boolean) {
        ivBtnInputMore?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setShowRvInspirationListView(isShow: Boolean) {
        rvInspirationList?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Only a HomeActivity host has a navigation bar to toggle. In any other host this does
     * nothing.
     */
    private fun setShowNavigationView(isShow: Boolean) {
        (attachActivity as? HomeActivity)?.setShowNavigationView(isShow)
    }

    /**
     * Turning blur on wires blurViewInput to rlParent with the black50 overlay, radius 25 and
     * auto-update; any null step returns early. Turning it off only disables the blur. Exceptions
     * are reported to Bugly instead of being thrown, so a blur failure does not interrupt keyboard
     * or touch handling.
     */
    fun setBlurViewInputView(isShow: Boolean) {
        try {
            if (isShow) {
                val context = this.getContext() ?: return
                val rl = this.rlParent ?: return
                val blurView = this.blurViewInput ?: return
                val blurTarget = blurView.setupWith(rl) ?: return
                val blurController = blurTarget.setOverlayColor(ContextCompat.getColor(context, R.color.black50)) ?: return
                blurController.setBlurRadius(25f)?.setBlurAutoUpdate(true)
            } else {
                if (this.rlParent == null) return
                this.blurViewInput?.setBlurEnabled(false)
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Asks for exactly one image. On selection the first path is previewed, the send button shows,
     * simulated progress starts at 0, and the file goes to the view model as UploadImage. The last
     * argument is the permission prompt text.
     */
    private fun toImageSelect() {
        val activity = attachActivity ?: return

        ImageSelectPagerActivity.start(activity, 1, object : ImageSelectPagerActivity.ImageSelectCallback {
            override fun onSelected(data: List<String>) {
                inputImagePath = data[0]
                GlideImageLoader.loadPlain(ivInputImage?.context, ivInputImage, inputImagePath)
                flInputImage?.visibility = View.VISIBLE
                setShowIvBtnSend(true)
                toUploadImageProgress(0)

                viewModel.dispatch(
                    ChatActions.Action.UploadImage(File(data[0]))
                )
            }
        }, getString(R.string.chat_msg_permissions))
    }

    /** 免费次数用完提示 */
    fun showChatFreeNumIsZeroDialog(modelId: String?) {
        val context = this.nonNullContext ?: return

        // AppPrefs decides per model id whether this reminder is still due. When it says no, no
        // dialog is shown.
        if (!AppPrefs.needChatFreeNumDialog(modelId.orEmpty())) return

        val remindTitle = getString(R.string.chat_msg_diamond_content)
        // The VIP text is appended to the title, and only that tail is colored. With a
        // 12-character title and an 8-character tail, the span covers positions 12 to 20.
        val mCandy = remindTitle + getString(R.string.chat_msg_open_vip)
        val spannableString = SpannableStringBuilder(mCandy)

        // If coloring fails, the error is reported to Bugly and the dialog still shows, with plain
        // text.
        try {
            val color = ContextCompat.getColor(context, R.color.cr_a05cff)
            val colorSpan = ForegroundColorSpan(color)
            spannableString.setSpan(colorSpan, remindTitle.length, mCandy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.fragment_prompt))
            .setMessage(spannableString)
            .setCancelText(getString(R.string.chat_msg_remind))
            .setConfirmText(getString(R.string.chat_msg_go))
            .setListener(MemberDialogListener(context, modelId.orEmpty()))
            .show()
    }

    /** 余额不足 */
    fun showNotEnoughCandyDialog() {
        val context = this.nonNullContext ?: return

        val remindTitle = ""
        val mCandy = remindTitle + getString(R.string.chat_msg_open_vip)
        val spannableString = SpannableStringBuilder(mCandy)

        try {
            val color = ContextCompat.getColor(context, R.color.cr_a05cff)
            val colorSpan = ForegroundColorSpan(color)
            // Here the span starts at 0 and runs to the end, so the whole message is colored.
            spannableString.setSpan(colorSpan, 0, mCandy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }

        var listener = CandyDialogListener(context)

        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.fragment_prompt))
            .setMessage(spannableString)
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.chat_msg_go))
            .setListener(listener)
            .show()
    }

    /**
     * Share mode hides the title bar, the input bar and the home navigation, and shows the share
     * title and share button. Leaving share mode restores them.
     */
    private fun setTitleShareView(isShare: Boolean) {
        if (isShare) {
            setShowNavigationView(false)
            rlTitle?.visibility = View.GONE
            llLayoutInput?.visibility = View.GONE
            rlTitleShare?.visibility = View.VISIBLE
            tvBtnShare?.visibility = View.VISIBLE
        } else {
            rlTitleShare?.visibility = View.GONE
            tvBtnShare?.visibility = View.GONE
            rlTitle?.visibility = View.VISIBLE
            llLayoutInput?.visibility = View.VISIBLE
            setShowNavigationView(true)
        }
        // Entering share mode finishes any load and disables pull-to-refresh, so no history load
        // starts while messages are being picked.
        if (isShare) {
            refreshLayout?.finishLoadMore()
            refreshLayout?.setEnableRefresh(false)
        } else {
            // On exit, the refresh layout is left untouched when the list is empty or its first
            // message has no older history before it.
            val messageCard = adapter.currentList
            val messageBean = messageCard.firstOrNull() ?: return
            if (!messageBean.hasMore) return
            refreshLayout?.finishLoadMore()
            refreshLayout?.setEnableRefresh(true)
        }
    }

    /**
     * Runs in lifecycleScope because the local path and the animation flag come from suspend
     * DbHelper reads. A local image wins only if its path is non-empty, the file exists and
     * READ_MEDIA_IMAGES is granted; otherwise the server image is used.
     */
    private fun setChatBgImageView(isFirst: Boolean = false) {
        lifecycleScope.launch {
            // 本地
            val localBg = getImageBgLocal()

            // 背景动效关闭
            val isBgAnimClose = getImageBgAnimClose()

            // 如果本地背景有效且权限已授予，则优先使用本地背景
            val targetBg = if (!localBg.isNullOrEmpty() && FileCommonUtil.isFileExists(localBg) &&
                XXPermissions.isGranted(AppContextHolder.get().getContext(), "android.permission.READ_MEDIA_IMAGES")
            ) localBg else imageBg
            // 添加背景图-本地图片
            isLocalBg = targetBg == localBg

            // isLocalBg is a plain equality, so when localBg and imageBg are both null it is also
            // true and the video stays off.
            GlideImageLoader.loadWithShapeFrame(this@ChatFragment.context, ivChatBg, targetBg, sflLayoutInputBottom)

            // 背景动效
            if (isFirst) {
                // First load: the video is skipped when there is no video URL, a local image is in
                // use, or the animation is switched off for this chat. Otherwise playback starts,
                // downloading the file first if needed.
                if (videoUrl.isNullOrEmpty() || isLocalBg || isBgAnimClose) {
                    playerView?.visibility = View.GONE
                } else {
                    startPlayerView()
                }
            } else {
                // Later changes: a local image or a closed animation pauses the video and fades
                // the still image back in. The fade runs only when the image is hidden or the
                // player still shows, so repeated updates do not replay it.
                if (isLocalBg || isBgAnimClose) {
                    if (playerView?.isPlaying() == true) {
                        playerView?.pause()
                    }
                    if (ivChatBg?.isVisible == false || playerView?.isVisible == true) {
                        playerView?.visibility = View.GONE
                        ivChatBg?.fadeInAndVisible()
                    }
                } else {
                    if (videoUrl.isNullOrEmpty()) {
                        playerView?.visibility = View.GONE
                    } else {
                        startPlayerView()
                    }
                }
            }
        }
    }

    /**
     * Local backgrounds are stored per key. Group chats use "group_" plus the id, for example
     * "group_42", and one-to-one chats use the bare id, the same key the background observer
     * compares against.
     */
    suspend fun getImageBgLocal(): String? {
        val key = if (isGroupChat) "group_$conversationId" else (conversationId ?: "")
        return DbHelper.getChatLocalBg(key)
    }

    suspend fun getImageBgAnimClose(): Boolean {
        // The animation-off flag is keyed by the bare conversation id for both chat kinds. A
        // missing record counts as false, so the animation stays on.
        return DbHelper.getChatAnimBgClose(conversationId ?: "") ?: false
    }

    /**
     * The player is bound to this fragment's lifecycle, and gestures, controls and title are all
     * turned off because it serves only as a background.
     */
    private fun initPlayerView() {
        playerView?.let { pv ->
            pv.setLifecycleOwner(this@ChatFragment)

            pv.setOnPlayListener(object : PlayerView.Listener {
                // When playback starts, the player is shown and the still image fades out 400 ms
                // later. With a local background both steps are skipped here.
                override fun onPlayStart(view: PlayerView) {
                    super.onPlayStart(view)
                    // 如果不是本地背景
                    if (!isLocalBg) {
                        playerView?.visibility = View.VISIBLE
                        postDelayed({
                            ivChatBg?.fadeOutAndGone()
                        }, 400)
                    }
                }

                // On error the player hides and the still image fades back in.
                override fun onPlayError(view: PlayerView) {
                    super.onPlayError(view)
                    playerView?.visibility = View.GONE
                    ivChatBg?.fadeInAndVisible()
                }

                // The video loops by seeking to 0 and starting again each time it ends.
                override fun onPlayEnd(view: PlayerView) {
                    super.onPlayEnd(view)
                    playerView?.seekTo(0)
                    playerView?.start()
                }
            })

            // PlayerView 常规设置
            pv.setGestureEnabled(false)
            pv.setControlsEnabled(false)
            pv.setTitleEnabled(false)
        }

    }

    /**
     * Plays from a cache file inside the video download directory, named by the MD5 of the
     * conversation id plus the video URL, so each chat and URL pair gets its own file. If the file
     * is missing it downloads it and, on success, calls itself again, which now finds the file.
     * Only onSuccess is handled.
     */
    private fun startPlayerView() {
        val context = this.nonNullContext ?: return

        // String concatenation turns a null id or URL into the text "null" before hashing.
        val url = FileCommonUtil.getVideoDownloadDir(context) + Md5Utils.md5HexPlain(conversationId + videoUrl)
        if (!FileCommonUtil.isFileExists(url)) {
            DownloadUtils.download(this@ChatFragment, videoUrl, url, object : DownloadUtils.DownloadCallback {
                override fun onSuccess(path: String?) {
                    startPlayerView()
                }
            })
            return
        }

        playerView?.setVideoPath(url)
        playerView?.start()
        playerView?.visibility = View.VISIBLE
    }

    /**
     * The adapter's ResetEvent opens share (multi-select) mode.
     */
    private fun handleShareForward(event: ChatEvent.ResetEvent) {
        toShareForward(true)
    }

    /**
     * The adapter's InitEvent asks the AI to continue the chat.
     */
    private fun handleContinueChatClick(event: ChatEvent.InitEvent) {
        viewModel.dispatch(ChatActions.Action.AiContinueChat)
    }

    /**
     * Needs the AI info from the view model, and shows a wait toast until it is loaded. Id,
     * nickname and avatar each fall back to the chat info through defaultIfBlank before
     * UserIdentitySettingsActivity opens with a UserIdentityListener.
     */
    private fun handleTipsClick(event: ChatEvent.TipsClick) {
        val attachActivity = attachActivity ?: return

        val bean = viewModel.getAiInfo()
        if (bean == null) {
            toast(getString(R.string.toast_waite))
            return
        }

        UserIdentitySettingsActivity.launch(
            attachActivity,
            bean.id.toString().defaultIfBlank(conversationId),
            bean.nickname.defaultIfBlank(nickname),
            bean.head_image.defaultIfBlank(imageHead),
            bean.user_identity,
            UserIdentityListener(bean)
        )
    }

    /**
     * A group chat always shows the group's own introduction and name from the arguments' bean. A
     * one-to-one chat reads them from the tapped IntroductionMessage, and any other message type
     * gives nulls.
     */
    private fun handleIntroductionClick(event: ChatEvent.IntroductionClick) {
        val context = this.getContext() ?: return

        val item = event.item

        var aiIntroduction: String? = null
        var aiName: String? = null

        if (isGroupChat) {
            aiIntroduction = mChatInfoBean?.introduction
            aiName = mChatInfoBean?.nickname
        } else {
            val introductionMessage = item as? Message2.IntroductionMessage
            aiIntroduction = introductionMessage?.content
            aiName = introductionMessage?.nikeName
        }

        CommonDetailsDialog.CommonDetailsBuilder(context)
            .setContentAndTitle(aiIntroduction, aiName)
            .show()
    }

    /**
     * Opens the role details page of the tapped group member, by its aiId.
     */
    private fun handleGroupAiClick(event: ChatEvent.GroupAiClick) {
        val mContext = this.nonNullContext ?: return

        val aiId = event.aiId

        // 角色详情页面
        RoleDetailsActivity.start(
            mContext,
            aiId,
            "",
            "",
            "1"
        )
    }

    private fun handleImageClick(event: ChatEvent.ImageClick) {
        val context = this.context ?: return
        val imageUrl = event.imageUrl
        ImagePreviewActivity.start(context, imageUrl)
    }

    private fun handleTextClick(event: ChatEvent.TextClick) {
    }

    /**
     * The popup is built once, with the screen size, and reused for each long press until
     * onDestroyView drops it. Choices are matched against localized labels. Share, add memory and
     * copy act at once; delete, withdraw, rewrite, regenerate and backtrack run 250 ms later
     * through postDelayed.
     */
    private fun handleShowItemPopMenu(event: ChatEvent.ShowItemPopMenu) {
        // 获取屏幕宽高
        val (screenWidth, screenHeight) = attachActivity!!.getScreenSize()

        if (chatMessagePopupWindow != null) {
            chatMessagePopupWindow!!.show(event.view, event.item, isGroupChat)
        } else {
            chatMessagePopupWindow = ChatMessagePopupWindow(
                event.view.context, screenWidth, screenHeight, object : ChatMessagePopupWindow.MenuActionListener {
                    override fun onItemSelected(index: Int, action: String?, message: Message2?) {
                        // ChatActionHandler.reset runs on every selection, even when message is
                        // null.
                        ChatActionHandler.reset()

                        if (message == null) return

                        // callback is a val that each non-returning branch assigns exactly once,
                        // so the compiler proves it is set before postDelayed.
                        val callback: Runnable
                        when (action) {
                            getString(R.string.dialog_delete) -> {
                                callback = Runnable {
                                    toChatDelete(message)
                                }
                            }

                            getString(R.string.chat_msg_share) -> {
                                toShareForward(true)
                                return
                            }

                            getString(R.string.chat_msg_memory) -> {
                                // 添加记忆
                                viewModel.dispatch(ChatActions.Action.AddMemory(message))
                                return
                            }

                            getString(R.string.chat_msg_copy) -> {
                                context?.let {
                                    ClipboardHelper.copyToClipboard(it, message.content, "message")
                                }
                                return
                            }

                            // 撤回
                            getString(R.string.chat_msg_withdraw) -> {
                                callback = Runnable {
                                    toChatRetract(message)
                                }
                            }

                            // 打开编辑弹窗
                            getString(R.string.chat_msg_rewrite) -> {
                                callback = Runnable {
                                    toRewrite(message)
                                }
                            }

                            // 重新生成
                            getString(R.string.chat_msg_regenerate) -> {
                                callback = Runnable {
                                    toChatRebuild(message)
                                }
                            }

                            // 回溯
                            getString(R.string.chat_msg_backtrack) -> {
                                callback = Runnable {
                                    toChatBacktrack(message)
                                }
                            }

                            else -> {
                                return
                            }
                        }

                        postDelayed(callback, 250)
                    }
                }
            )

            chatMessagePopupWindow!!.show(event.view, event.item, isGroupChat)
        }
    }

    /** 分享已选消息 */
    private fun toShareForwardActivity() {
        // Does nothing when no message is selected. The selection goes into the SharedListHolder
        // singleton before ShareForwardActivity starts; then share mode is left, which clears the
        // adapter's selection.
        val mContext = this.context ?: return

        // 已选择数据
        val selectMessageBean = adapter.payloadHelper.getSelectedItemList()
        if (selectMessageBean.isEmpty()) return

        SharedListHolder.instance.items = selectMessageBean

        ShareForwardActivity.start(mContext, imageHead, imageBg, nickname)
        toShareForward(false)
    }

    /**
     * Resends the failed item with the current conversation id and chat kind.
     */
    private fun handleRetryMessageClick(event: ChatEvent.RetryMessageClick) {
        viewModel.dispatch(ChatActions.Action.RetryFailedMessage(conversationId ?: "", event.item, isGroupChat))
    }

    /** 多选转发 */
    private fun toShareForward(isShare: Boolean) {
        // Entering share mode keeps any selection; leaving clears it first. The view model's share
        // flag is set before the bars are swapped.
        if (!isShare) adapter.payloadHelper.clearSelection()
        viewModel.setShareMode(isShare)
        setTitleShareView(isShare)
    }

    /** 重写 */
    private fun toRewrite(item: Message2) {
        val context = this.context ?: return

        // Only an AudioAndTextMessage has its content prefilled; other types open the dialog with
        // null text. ChatSendListener receives the original item.
        val message = item as? Message2.AudioAndTextMessage
        ChatRewriteDialog.ChatRewriteBuilder(context)
            .setInputText(message?.content)
            .setListener(ChatSendListener(item, this))
            .show()
    }

    /** 重新生成 */
    private fun toChatRebuild(message: Message2) {
        // Regenerate has no confirmation step, unlike delete, backtrack and withdraw.
        viewModel.dispatch(ChatActions.Action.DismissInput)
        viewModel.dispatch(ChatActions.Action.AiReSay(message))
    }

    private fun toChatDelete(message: Message2) {
        val context = this.context ?: return

        // Group chats use a second delete text, centered; one-to-one chats use the first text,
        // aligned to the start.
        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.vip_deletion))
            .setMessage(getString(if (isGroupChat) R.string.chat_msg_delete_content2 else R.string.chat_msg_delete_content))
            .setMessageGravity(if (isGroupChat) Gravity.CENTER else Gravity.START)
            .setConfirmText(getString(R.string.confirm))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    viewModel.dispatch(ChatActions.Action.DismissInput)
                    viewModel.dispatch(ChatActions.Action.AiChatDelete(message))
                }
            }).show()
    }

    /** 回溯 */
    private fun toChatBacktrack(message: Message2) {
        val context = this.context ?: return

        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.chat_msg_backtrack_title))
            .setMessage(getString(R.string.chat_msg_backtrack_content)).setMessageGravity(Gravity.START)
            .setConfirmText(getString(R.string.confirm))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    viewModel.dispatch(ChatActions.Action.DismissInput)
                    viewModel.dispatch(ChatActions.Action.AiChatBacktrack(message))
                }
            }).show()
    }

    /** 撤回 */
    private fun toChatRetract(message: Message2) {
        val context = this.context ?: return

        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.chat_msg_withdraw_title))
            .setMessage(getString(R.string.chat_msg_withdraw_content)).setMessageGravity(Gravity.START)
            .setConfirmText(getString(R.string.confirm))
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    viewModel.dispatch(ChatActions.Action.DismissInput)
                    viewModel.dispatch(ChatActions.Action.AiChatRetract(message))
                }
            }).show()
    }

    /**
     * Passes the tapped audio item and its adapter position to the view model.
     */
    private fun handleOnAudioClicked(event: ChatEvent.OnAudioClicked) {
        viewModel.dispatch(ChatActions.Action.OnAudioClicked(event.item, event.position))
    }

    /**
     * Builds the message adapter and wires the list, refresh, input, inspiration and group-avatar
     * listeners. It runs once from initView, before the observers that use adapter.
     */
    fun setupViews() {
        val adapter = ChatAdapter()

        adapter.eventListener = { event ->
            // 分享状态时不处理点击
            if (rlTitleShare?.isVisible != true) {
                when (event) {
                    is ChatEvent.TextClick -> handleTextClick(event)
                    is ChatEvent.ImageClick -> handleImageClick(event)
                    is ChatEvent.TipsClick -> handleTipsClick(event)
                    is ChatEvent.IntroductionClick -> handleIntroductionClick(event)
                    is ChatEvent.ShowItemPopMenu -> handleShowItemPopMenu(event)
                    is ChatEvent.ResetEvent -> handleShareForward(event)
                    is ChatEvent.InitEvent -> handleContinueChatClick(event)
                    is ChatEvent.OnAudioClicked -> handleOnAudioClicked(event)
                    is ChatEvent.RetryMessageClick -> handleRetryMessageClick(event)
                    is ChatEvent.GroupAiClick -> handleGroupAiClick(event)
                    else -> {}
                }
            }
        }

        adapter.maxTextLength = AppPrefs.ChatPrefs.chatFontSize
        // In group chats the adapter also gets the non-null AI list and the whole chat info, both
        // taken from the arguments' bean.
        if (isGroupChat) {
            adapter.chatGroups = mChatInfoBean?.ai_list?.filterNotNull()
            adapter.chatInfo = mChatInfoBean
        }
        this.adapter = adapter

        rvChatMessages?.let { recyclerView ->
            recyclerView.setAdapter(this.adapter)
            val linearLayoutManager = LinearLayoutManager(recyclerView.getContext())
            // stackFromEnd fills the list from the bottom, so a short chat sits just above the
            // input bar.
            linearLayoutManager.setStackFromEnd(true)
            recyclerView.setLayoutManager(linearLayoutManager)

            // With no item animator, row inserts and changes appear without animation.
            recyclerView.setItemAnimator(null)

            recyclerView.addOnScrollListener(ChatScrollListener())

            // Every touch on the message list hides the keyboard, the inspiration list and the
            // input blur.
            recyclerView.setTouchListener(object : TouchableRecyclerView.OnTouchDownListener {
                override fun dispatchTouchEvent(ev: MotionEvent) {
                    hideKeyboard(activity?.currentFocus)
                    setShowRvInspirationListView(false)
                    this@ChatFragment.setBlurViewInputView(false)
                }
            })
        }

        // Only pull-down is active, and it loads older history through setupViewsRefreshDown.
        // Load-more stays off, and its listener only finishes both states.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableAutoLoadMore(false)
        refreshLayout?.setEnableOverScrollDrag(true)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setOnRefreshListener { this.setupViewsRefreshDown() }
        refreshLayout?.setOnLoadMoreListener { this.setupViewsRefreshUp() }

        ContextCompat.getColor(nonNullContext!!, R.color.cr_a05cff)
        edtInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The picker opens only when exactly one character was inserted and that character
                // is '@'. Pasting "@Ann" inserts 4 characters and opens nothing. start + 1 is the
                // cursor position just after the '@'.
                if (isGroupChat && count == 1 && s != null && start < s.length && s[start] == '@') {
                    // 延迟显示弹窗，让输入框先处理文本变化
                    edtInput?.postDelayed({
                        showUserSelectDialog(start + 1)
                    }, 100)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return

                // 限制EditText的长度
                if (editable.length > 1000) {
                    // 删除多余的字符
                    try {
                        // Text over 1000 characters is cut back: pasting 1200 characters into an
                        // empty box deletes positions 1000 to 1200. Deleting inside
                        // afterTextChanged fires the watcher again with 1000 characters, and that
                        // second pass runs the button logic below.
                        editable.delete(1000, editable.length)
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)

                        // If delete throws, the error is reported and the text is replaced by its
                        // first 1000 characters instead.
                        edtInput?.setText(editable.subSequence(0, 1000))
                    }

                    // 设置光标的位置
                    edtInput?.setSelection(1000)

                    // 即使长度超过限制，也要检查@提及
                    if (isGroupChat) {
                        MentionHelper.highlightMentions(editable, nonNullContext)
                    }
                    return
                }

                if (isGroupChat) {
                    MentionHelper.highlightMentions(editable, nonNullContext)
                }
                // With no image, non-blank text shows send and hides more, while blank text hides
                // send and shows more. With an image path or an uploaded URL, send stays visible
                // and more shows too.
                if (inputImagePath.isNullOrEmpty()) {
                    if (inputImageUrl.isNullOrEmpty()) {
                        if (editable.toString().trim().isNotEmpty()) {
                            setShowIvBtnMore(false)
                            setShowIvBtnSend(true)
                            return
                        }
                        setShowIvBtnSend(false)
                    } else {
                        setShowIvBtnSend(true)
                    }
                } else {
                    setShowIvBtnSend(true)
                }
                setShowIvBtnMore(true)
            }
        })


        // Tapping a suggestion sends it at once as a group or one-to-one text, after closing the
        // keyboard, the list and the blur. The write child copies it into the input instead, and
        // the details child shows it in a dialog.
        this@ChatFragment.adapterChatInspiration = InspirationAdapter(attachActivity!!)
        adapterChatInspiration.setOnItemClickListener(object : ItemClickAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val suggest = this@ChatFragment.adapterChatInspiration.getItem(position) as? CharSequence
                // Items that are not text, or are empty, are ignored.
                if (suggest.isNullOrEmpty()) {
                    return
                }

                hideKeyboard(this@ChatFragment.activity?.currentFocus)
                setShowRvInspirationListView(false)
                this@ChatFragment.setBlurViewInputView(false)

                val text = this@ChatFragment.adapterChatInspiration.getItem(position) as? String ?: ""
                val action = if (isGroupChat) {
                    ChatActions.Action.SendGroupText(conversationId ?: "", text, "")
                } else {
                    ChatActions.Action.SendText(conversationId ?: "", text)
                }
                viewModel.dispatch(action)
            }
        })
        adapterChatInspiration.setOnChildClickListener(R.id.ivBtnWrite, object : ItemClickAdapter.OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                // Setting the text goes through the text watcher, which updates the send and more
                // buttons.
                edtInput?.setText(this@ChatFragment.adapterChatInspiration.getItem(position) as? CharSequence)
            }
        })
        adapterChatInspiration.setOnChildClickListener(R.id.ivBtnDetails, object : ItemClickAdapter.OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                CommonDetailsDialog.CommonDetailsBuilder(attachActivity!!)
                    .setContent(this@ChatFragment.adapterChatInspiration.getItem(position) as? CharSequence).show()
            }
        })

        rvInspirationList?.setAdapter(adapterChatInspiration)

        // 群聊成员头像列表
        adapterChatGroupAiList = ChatGroupAiAdapter(nonNullContext!!, false)
        // Tapping a member's avatar sends "@nickname" aimed at that AI, for example "@Ann" with
        // Ann's id, unless a reply is still in progress.
        adapterChatGroupAiList!!.setOnItemClickListener(object : ItemClickAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val bean = adapterChatGroupAiList?.getItem(position) ?: return

                if (viewModel.isReplying()) {
                    toast(getString(R.string.toast_replying))
                    return
                }

                val targetAiId = bean.id ?: ""
                val action = ChatActions.Action.SendGroupText(
                    conversationId ?: "",
                    "@${bean.nickname}",
                    targetAiId,
                    true
                )

                viewModel.dispatch(action)
            }
        })


        rvGroupAiList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(nonNullContext!!).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recyclerView.adapter = adapterChatGroupAiList
        }

    }


    /**
     * Pull-down loads older messages for this conversation through the view model.
     */
    private fun setupViewsRefreshDown() {
        viewModel.loadHistory(conversationId ?: "")
    }

    private fun setupViewsRefreshUp() {
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
    }

    /**
     * When no reply is in progress there are three outcomes. With no image, non-blank text is sent
     * on its own. With an image whose URL is still empty, a toast shows and nothing is sent. With
     * an uploaded image, it is sent together with any text, using the resource id from
     * uiState.uploadedImage.
     */
    private fun toSend() {
        val inputViewStr = edtInput?.text.toString()

        // 禁止重复发送
        if (viewModel.isReplying()) {
            toast(getString(R.string.toast_replying))
            return
        }

        // Blank text with no image returns without clearing the input or notifying the counters.
        if (inputImagePath.isNullOrEmpty()) {
            if (inputViewStr.isNotBlank()) {
                if (isGroupChat) {
                    // 提取@的成员
                    val mentionedIds = edtInput?.let {
                        MentionHelper.getMentionNames(it)
                    } ?: emptyList()

                    // 转换为逗号分隔的字符串
                    val aiIdsStr = mentionedIds.joinToString(",")

                    // The values from MentionHelper are joined with commas, so ["a1", "b2"]
                    // becomes "a1,b2".
                    viewModel.dispatch(ChatActions.Action.SendGroupText(conversationId ?: "", inputViewStr, aiIdsStr))
                } else {
                    viewModel.dispatch(ChatActions.Action.SendText(conversationId ?: "", inputViewStr))
                }

                edtInput?.text?.clear()
                reviewMessageCounterDialog?.onChatSent()
            }
            return
        }

        // 图片尚未上传完成
        if (inputImageUrl.isNullOrEmpty()) {
            toast(getString(R.string.toast_completing))
            return
        }

        if (inputViewStr.isNotBlank()) {
            if (isGroupChat) {
                val mentionedIds = edtInput?.let {
                    MentionHelper.getMentionNames(it)
                } ?: emptyList()
                val aiIdsStr = mentionedIds.joinToString(",")

                viewModel.dispatch(ChatActions.Action.SendGroupImageAndText(
                    conversationId ?: "",
                    inputImagePath ?: "",
                    inputImageUrl ?: "",
                    viewModel.uiState.value.uploadedImage?.resource_id ?: "",
                    inputViewStr,
                    aiIdsStr
                ))
            } else {
                viewModel.dispatch(ChatActions.Action.SendImageAndText(
                    conversationId ?: "",
                    inputImagePath ?: "",
                    inputImageUrl ?: "",
                    viewModel.uiState.value.uploadedImage?.resource_id ?: "",
                    inputViewStr
                ))
            }
        } else {
            if (isGroupChat) {
                viewModel.dispatch(ChatActions.Action.SendGroupImage(
                    conversationId ?: "",
                    inputImagePath ?: "",
                    inputImageUrl ?: "",
                    viewModel.uiState.value.uploadedImage?.resource_id ?: ""
                ))
            } else {
                viewModel.dispatch(ChatActions.Action.SendImage(
                    conversationId ?: "",
                    inputImagePath ?: "",
                    inputImageUrl ?: "",
                    viewModel.uiState.value.uploadedImage?.resource_id ?: ""
                ))
            }
        }

        // After an image send, the input and preview are reset and both counters are notified. The
        // text-only path above calls onChatSent but not count().
        edtInput?.text?.clear()
        clearInputImage()
        setShowIvBtnSend(false)
        reviewMessageCounter?.count()
        reviewMessageCounterDialog?.onChatSent()
    }


    /** 显示群选人弹窗 */
    private fun showUserSelectDialog(cursorPosition: Int) {
        // Lists the group's non-null AIs. The chosen one is inserted as a mention at
        // cursorPosition, the spot just after the typed '@'.
        val context = nonNullContext ?: return

        val aiList = viewModel.getChatInfo()?.ai_list?.filterNotNull()?.toMutableList()

        GroupAiSelectDialogs.GroupAiSelectDialog(context)
            .setData(aiList)
            .setCallback { user ->
                val mentionUser = MentionUser(
                    user?.id ?: "",
                    user?.nickname ?: ""
                )

                // 调用MentionHelper处理@提及
                edtInput?.let { editText ->
                    MentionHelper.insertMention(
                        editText,
                        mentionUser,
                        cursorPosition,
                        context
                    )
                }
            }
            .show()
    }

    /** 输入框更多菜单 */
    private fun showChatInputMoreMenuDialog() {
        // The inspiration list closes before the menu opens. Choices are matched against localized
        // labels: restart asks for confirmation, forwarding opens ShareAiActivity, pictures start
        // the image picker, and tip-off opens ReportActivity with the conversation id and chat
        // type.
        setShowRvInspirationListView(false)

        val context = attachActivity!!

        ChatInputMoreMenuDialog.Builder(context)
            // The release build also passed isGroupChat to the menu (`setGroupChat`), a member this
            // dialog does not have. Both chat kinds keep the full menu: group chats send pictures too.
            .setBottomOffset(WindowInsetsHelper.getViewBottom(rlParent))
            .setOnItemSelectListener(object : ChatInputMoreMenuDialog.OnItemSelectListener<String> {
                override fun onItemSelected(dialog: BaseDialog?, i: Int, data: String) {
                    if (data == getString(R.string.dialog_restart_session)) {
                        resetAi()
                    } else if (data == getString(R.string.dialog_forwarding)) {
                        this@ChatFragment.context?.let {
                            ShareAiActivity.start(
                                it,
                                conversationId,
                                mChatInfoBean?.chatType
                            )
                        }
                    } else if (data == getString(R.string.dialog_send_pictures)) {
                        toImageSelect()
                    } else if (data == getString(R.string.dialog_tip_off)) {
                        this@ChatFragment.context?.let {
                            ReportActivity.start(
                                it,
                                conversationId,
                                "",
                                mChatInfoBean?.chatType
                            )
                        }
                    }
                }
            }
        ).show()
    }

    /** 聊天更多右滑弹窗 */
    private fun showChatMoreRightSlideDialogFragment() {
        // The dialog gets the AI info, the chat info and the four memory values as they are at
        // this moment. Closing it restores the keyboard mode set in initView. It is shown only
        // while the child FragmentManager has not saved state, because DialogFragment.show after
        // onSaveInstanceState throws IllegalStateException.
        val parentView = rlParent ?: return

        val fragment = ChatMoreRightSlideDialogFragment.Builder(parentView.context)
            .setParentView(parentView)
            .setAiInfo(viewModel.getAiInfo())
            .setChatInfo(viewModel.getChatInfo())

            .setMemoryPermBought(memoryPermBought)
            .setMemoryPermStatus(memoryPermStatus)
            .setMemoryNum(memoryNum)
            .setMemoryNumLimit(memoryNumLimit)

            .setOwner(this)

            .setOnCloseListener {
                setKeyboardEnableMode(16, 2)
            }
            .create()


        // 显示弹窗
        if (!childFragmentManager.isStateSaved) {
            fragment.show(
                childFragmentManager, "ChatMoreRightSlideDialogFragment"
            )
        }
    }

    /**
     * 显示群组小贴士
     */
    fun showGroupTipsDialog(isRetry: Boolean = false) {
        // If no tips config is cached yet, it is requested through GetTopLevelAndLocalUtils with a
        // GroupTipsAction carrying isRetry and this fragment, and this call shows nothing. With a
        // config, the tip text is shown with each keyword from mark highlighted in cr_f9bb35.
        val context = this.nonNullContext ?: return

        val groupSetting = AppConfig.getPlotChatTips()
        if (groupSetting == null) {
            GetTopLevelAndLocalUtils.getConfig(
                this,
                GroupTipsAction(isRetry, this)
            )
            return
        }

        val tips = groupSetting.text ?: ""
        val aiKeywords = groupSetting.mark ?: emptyList()

        val spannableString = tips.highlightKeywords(
            context,
            aiKeywords,
            R.color.cr_f9bb35
        )

        MessageDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.group_tips_dialog_title))
            .setMessage(spannableString)
            .setMessageGravity(Gravity.START)
            .setConfirmTextAndWidth(getString(R.string.ranking_ok), true)
            .show()
    }

    private fun toRoleDetailsActivity() {
        val context = this.context ?: return

        // In teen mode the role page is blocked the same way as the right-slide panel.
        if (AppPrefs.isUserModelTwo()) {
            showTeenModeDialog()
            return
        }

        RoleDetailsActivity.start(
            context,
            conversationId,
            "",
            "1",
            mChatInfoBean?.chatType
        )
    }

    private fun showTeenModeDialog() {
        val context = this.context ?: return

        // Confirming opens TeenModeActivity.
        MessageDialog.MessageDialogBuilder(context)
            .setMessage("")
            .setTitle(getString(R.string.dialog_teenager_content))
            .setConfirmTextAndWidth(getString(R.string.dialog_teenager_close), true)
            .setListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    startActivity(TeenModeActivity::class.java)
                }
            }).show()
    }

    /**
     * Argument keys. For the back button to show, the value under
     * INTENT_KEY_IN_IS_FROM_CHAT_ACTIVITY must be exactly "1".
     */
    companion object {
        private const val INTENT_KEY_IN_ID: String = "chat_id"

        private const val INTENT_KEY_IN_BEAN: String = "bean"

        // 是否从 ChatActivity 打开
        private const val INTENT_KEY_IN_IS_FROM_CHAT_ACTIVITY = "is_from_chat_activity"

        /**
         * Without the third argument the launch flag never equals "1", so the back button stays
         * hidden.
         */
        fun newInstance(chatId: String?, bean: ChatInfoBean? = null): ChatFragment {
            return newInstance(chatId, bean, "")
        }

        fun newInstance(chatId: String?, bean: ChatInfoBean? = null, isFromCcatActivity: String?): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_ID, chatId)
            bundle.putParcelable(INTENT_KEY_IN_BEAN, bean)
            bundle.putString(INTENT_KEY_IN_IS_FROM_CHAT_ACTIVITY, isFromCcatActivity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
