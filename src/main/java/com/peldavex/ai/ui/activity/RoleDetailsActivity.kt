/*
 * Shows a detail screen for either an AI role or, when the launch type is "2", a group plot,
 * loaded by id from the server. initData picks one of two requests, and its success callback fills
 * the header views, starts an optional looping background video and adds two pages (introduction,
 * comments) to the pager together with matching tabs. The pager, the tab list and the collapsing
 * toolbar keep each other in step through the listener callbacks near the end of the class.
 * Follow, share, author and chat actions read whichever bean was loaded. Launching goes through
 * the companion start methods, which write the intent extras read back here.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.TitledPagerAdapter
import app.file.FileCommonUtil
import com.agtechltd.tofai.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.comment.ui.CommentFragment
import com.peldavex.ai.common.adapter.TabAdapter
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.fadeInAndVisible
import com.peldavex.ai.extendedfunction.fadeOutAndGone
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.PlotFollowApi
import com.peldavex.ai.http.api.PlotInfoApi
import com.peldavex.ai.http.api.PlotUnFollowApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.adapter.TagAdapter
import com.peldavex.ai.ui.fragment.RoleDetailsFragment
import com.peldavex.ai.ui.fragment.RoleGroupDetailsFragment
import com.peldavex.ai.util.DownloadUtils
import com.peldavex.ai.util.Md5Utils
import com.peldavex.ai.widget.PlayerView
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.CacheMode
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeLinearLayout
import statusbar.StatusBarUtils
import action.IStatusLayoutHost
import util.ColorUtils
import com.peldavex.ai.other.MessageRepository
import com.peldavex.ai.util.audio.PlaybackManager

/**
 * description： 角色卡详情
 */
class RoleDetailsActivity : AppActivity(),
    TabAdapter.OnTabSelectedListener,
    ViewPager.OnPageChangeListener,
    XCollapsingToolbarLayout.OnScrimsStateChangeListener,
    IStatusLayoutHost {

    /**
     * Each view is looked up lazily on first access and is nullable, so every use goes through ?.
     * and silently does nothing if the layout lacks that id.
     */
    private val appBarLayout: AppBarLayout? by lazy { findViewById(R.id.ablBar) }
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val ctlBar: XCollapsingToolbarLayout? by lazy { findViewById(R.id.ctlBar) }
    private val vBodyBg: View? by lazy { findViewById(R.id.vBodyBg) }
    private val ivImageBg: ImageView? by lazy { findViewById(R.id.ivImageBg) }
    private val tbTitle: Toolbar? by lazy { findViewById(R.id.tbTitle) }
    private val ivBtnBack: ImageView? by lazy { findViewById(R.id.ivBtnBack) }
    private val ivBtnShare: ImageView? by lazy { findViewById(R.id.ivBtnShare) }
    private val rvTags: RecyclerView? by lazy { findViewById(R.id.rvTags) }
    private val rvTab: RecyclerView? by lazy { findViewById(R.id.rvTab) }
    private val vpPager: ViewPager? by lazy { findViewById(R.id.vpPager) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val ivSex: ImageView? by lazy { findViewById(R.id.ivSex) }
    private val tvAuthorName: TextView? by lazy { findViewById(R.id.tvAuthorName) }
    private val tvMsgNum: TextView? by lazy { findViewById(R.id.tvMsgNum) }
    private val tvFanNum: TextView? by lazy { findViewById(R.id.tvFanNum) }
    private val tvTalkedNum: TextView? by lazy { findViewById(R.id.tvTalkedNum) }
    private val sflBtnFollow: ShapeFrameLayout? by lazy { findViewById(R.id.sflBtnFollow) }
    private val ivFollow: ImageView? by lazy { findViewById(R.id.ivFollow) }
    private val tvFollow: TextView? by lazy { findViewById(R.id.tvFollow) }
    private val flToChat: FrameLayout? by lazy { findViewById(R.id.flToChat) }
    private val sllBtnToChat: ShapeLinearLayout? by lazy { findViewById(R.id.sllBtnToChat) }
    private val playerView: PlayerView? by lazy { findViewById(R.id.playerView) }

    /**
     * Created in initView and filled only after a successful info request, so pages are added at
     * runtime rather than at construction.
     */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null
    private var adapterTag: TagAdapter? = null

    /**
     * Set only by the AI-role request and mPlotBean below only by the plot request; since initData
     * runs one of them, at most one of the two is non-null.
     */
    private var mBean: AiInfoApi.Bean? = null
    private var mPlotBean: PlotInfoApi.Bean? = null

    override fun getLayoutId(): Int {
        return R.layout.role_details_activity
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    /**
     * The type extra decides the request: exactly "2" loads plot info, any other value including
     * null or "" loads AI info. The status layout starts transparent so the header stays visible
     * while loading.
     */
    override fun initData() {
        val id = getString(INTENT_KEY_IN_ID)
        val type = getString(INTENT_KEY_IN_TYPE)
        setStatusLayoutBackground(ColorUtils.getColor(this, R.color.transparent))
        if (type == "2") {
            getGroupInfo(id)
        } else {
            getInfo(id)
        }
    }

    /**
     * Loads plot info for the id; the success path builds the same two-page layout as getInfo, but
     * with a group introduction page and a comment tab that always starts at "0".
     */
    private fun getGroupInfo(id: String?) {
        EasyHttp.post(this)
            .api(PlotInfoApi().apply {
                setId(id)
            })
            .request(object : HttpCallbackProxy<HttpData<PlotInfoApi.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    // Loading is shown only after 400 ms, which keeps fast responses from flashing
                    // the loading state.
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<PlotInfoApi.Bean>) {
                    if (result.isSuccess) {
                        mPlotBean = result.data
                        setGroupInfoView(result.data)
                        // Pages are added before tabs and in the same order, so tab index and page
                        // index line up; index 1 is always the comment page.
                        pagerAdapter?.addPage(
                            RoleGroupDetailsFragment.newInstance(getString(INTENT_KEY_IN_IS_FROM_HOME)),
                            getString(R.string.group_chat_introduction)
                        )
                        pagerAdapter?.addPage(
                            CommentFragment(),
                            getString(R.string.tv_comment)
                        )
                        tabAdapter?.addItem(getString(R.string.group_chat_introduction))
                        tabAdapter?.addItem(getString(R.string.tv_comment_string, "0"))
                        showComplete()
                        // With is_open_comment "1", after 400 ms the app bar collapses with
                        // animation and the pager jumps to page 1, the comments.
                        if (getString(INTENT_KEY_IN_IS_OPEN_COMMENT) == "1") {
                            postDelayed({
                                appBarLayout?.setExpanded(false, true)
                                vpPager?.currentItem = 1
                            }, 400)
                        }
                    } else {
                        toast(result.message)
                        // Error and empty states get an opaque background instead of the
                        // transparent one used while loading.
                        setStatusLayoutBackground(ColorUtils.getColor(this@RoleDetailsActivity, R.color.cr_f4))
                        showEmpty()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    setStatusLayoutBackground(ColorUtils.getColor(this@RoleDetailsActivity, R.color.cr_f4))
                    // Retry shows loading immediately and repeats the same request with the same
                    // id.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getGroupInfo(id)
                        }
                    })
                }
            })
    }

    /**
     * Loads AI role info. USE_CACHE_AFTER_FAILURE lets a cached response stand in when the network
     * request fails; the comment tab shows the server's comment_num.
     */
    internal fun getInfo(id: String?) {
        EasyHttp.post(this)
            .api(AiInfoApi().apply {
                setCacheMode(CacheMode.USE_CACHE_AFTER_FAILURE)
                setId(id)
            })
            .request(object : HttpCallbackProxy<HttpData<AiInfoApi.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }

                override fun onHttpSuccess(result: HttpData<AiInfoApi.Bean>) {
                    if (result.isSuccess) {
                        mBean = result.data
                        setInfoView(result.data)
                        pagerAdapter?.addPage(
                            RoleDetailsFragment.newInstance(getString(INTENT_KEY_IN_IS_FROM_HOME)),
                            getString(R.string.tv_understand)
                        )
                        pagerAdapter?.addPage(
                            CommentFragment(),
                            getString(R.string.tv_comment)
                        )
                        tabAdapter?.addItem(getString(R.string.tv_understand))
                        // Unlike the plot path, the tab count comes from the response; a null
                        // comment_num is handed to the format string as is.
                        tabAdapter?.addItem(getString(R.string.tv_comment_string, mBean?.comment_num))
                        showComplete()
                        if (getString(INTENT_KEY_IN_IS_OPEN_COMMENT) == "1") {
                            postDelayed({
                                appBarLayout?.setExpanded(false, true)
                                vpPager?.currentItem = 1
                            }, 400)
                        }
                    } else {
                        toast(result.message)
                        setStatusLayoutBackground(ColorUtils.getColor(this@RoleDetailsActivity, R.color.cr_f4))
                        showEmpty()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    setStatusLayoutBackground(ColorUtils.getColor(this@RoleDetailsActivity, R.color.cr_f4))
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getInfo(id)
                        }
                    })
                }
            })
    }

    /**
     * Registers the clicks, sets up the title bar and scrim listener, and wires the tag list,
     * pager and tab list. The adapters start empty and are filled after the info request succeeds.
     */
    override fun initView() {
        setOnClickListener(
            R.id.ivBtnBack, R.id.ivBtnShare,
            R.id.llAuthor,
            R.id.sflBtnFollow,
            R.id.sllBtnToChat
        )

        StatusBarUtils.setTitleBar(this, tbTitle)
        ctlBar?.setOnScrimsStateChangeListener(this)

        // Tags flow left to right and wrap onto new lines, and nested scrolling is off so they
        // scroll with the collapsing header, not on their own.
        adapterTag = TagAdapter(this, "")
        rvTags?.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = adapterTag
            isNestedScrollingEnabled = false
        }

        pagerAdapter = TitledPagerAdapter(this)
        vpPager?.adapter = pagerAdapter
        vpPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(this, TabAdapter.TYPE_SLIDING_CUSTOM, false)
        rvTab?.adapter = tabAdapter
        rvTab?.isNestedScrollingEnabled = false

        // Tab taps come back through onTabSelected, page swipes through onPageSelected, so either
        // control moves the other.
        tabAdapter?.setListener(this)

        initPlayerView()
    }

    /**
     * Configures the header video player with its lock, back and play controls hidden.
     */
    private fun initPlayerView() {
        playerView?.apply {
            attach(this@RoleDetailsActivity)
            addListener(object : PlayerView.PlayerListener {
                override fun onPlayStart(view: PlayerView) {
                    super.onPlayStart(view)
                    playerView?.visibility = View.VISIBLE
                    this@RoleDetailsActivity.postDelayed({
                        // The background image fades out 400 ms after playback starts, so it
                        // no longer covers the video.
                        ivImageBg?.fadeOutAndGone()
                    }, 400)
                }

                override fun onPlayEnd(view: PlayerView) {
                    super.onPlayEnd(view)
                    // Seeking to 0 and playing again when playback ends makes the video loop
                    // forever.
                    playerView?.seekTo(0)
                    playerView?.play()
                }

                // On a playback error, the player is hidden and the background image shows instead.
                override fun onPlayError(view: PlayerView) {
                    super.onPlayError(view)
                    playerView?.visibility = View.GONE
                    ivImageBg?.fadeInAndVisible()
                }
            })
            showLock(false)
            showBack(false)
            showPlay(false)
        }
    }

    /**
     * One handler serves all five views registered in initView.
     */
    override fun onClick(view: View) {
        // 忽略过快的重复点击
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        when (view.id) {
            R.id.ivBtnBack -> {
                finish()
            }

            R.id.ivBtnShare -> {
                // Only one of mBean and mPlotBean is loaded, so the id and creator passed here
                // come from whichever request ran.
                ShareAiActivity.start(
                    this,
                    mBean?.id.defaultIfBlank(mPlotBean?.id),
                    type
                )
            }

            R.id.llAuthor -> {
                AuthorPersonalDataActivity.start(
                    this,
                    mBean?.create_user.defaultIfBlank(mPlotBean?.create_user)
                )
            }

            R.id.sflBtnFollow -> {
                // The follow state is read from the button label: if it shows the mine_attention
                // text set by setFollowView for not followed, tapping follows, otherwise it
                // unfollows.
                if (tvFollow?.text == getString(R.string.mine_attention)) {
                    follow()
                } else {
                    unFollow()
                }
            }

            R.id.sllBtnToChat -> {
                // When opened from home, the chat button only closes this screen instead of
                // starting a new chat.
                if (isFromHome()) {
                    finish()
                    return
                }
                // The chat bean is built from plot info for type "2" and from AI info otherwise,
                // matching the request initData made.
                ChatActivity.start(
                    this,
                    mBean?.id.defaultIfBlank(mPlotBean?.id),
                    if (type == "2") ChatInfoBean.fromPlotInfo(mPlotBean) else ChatInfoBean.fromAiInfo(mBean)
                )
            }
        }
    }

    private fun isFromHome(): Boolean {
        return getString(INTENT_KEY_IN_IS_FROM_HOME) == "1"
    }

    /**
     * Only 1 counts as followed (grey background, followed label); 0, null or any other value
     * gives the dark background with the follow label.
     */
    private fun setFollowView(isFollow: Int?) {
        if (isFollow == 1) {
            sflBtnFollow?.shapeDrawableBuilder
                ?.setSolidColor(ColorUtils.getColor(this, R.color.cr_d1d5db))
                ?.intoBackground()
            tvFollow?.text = getString(R.string.tv_followed)
        } else {
            sflBtnFollow?.shapeDrawableBuilder
                ?.setSolidColor(ColorUtils.getColor(this, R.color.cr_111827))
                ?.intoBackground()
            tvFollow?.text = getString(R.string.mine_attention)
        }
    }

    /**
     * Fills the header from AI info; a null bean leaves every view unchanged.
     */
    private fun setInfoView(data: AiInfoApi.Bean?) {
        // 背景封面
        data?.let {
            // Prefers the original background image and uses bg_image when the original is blank.
            GlideImageLoader.loadResized(this@RoleDetailsActivity, ivImageBg, it.bg_image_original.defaultIfBlank(it.bg_image))
            // 昵称
            tvName?.text = it.nickname
            // 性别
            if (it.sex == getString(R.string.gander_man)) {
                ivSex?.setImageResource(R.drawable.role_center_gender_male_icon)
            } else if (it.sex == getString(R.string.gander_women)) {
                ivSex?.setImageResource(R.drawable.role_center_gender_female_icon)
            } else {
                ivSex?.setImageResource(R.drawable.role_center_gender_other_icon)
            }
            // 作者
            tvAuthorName?.text = it.author_name
            // 消息数量
            tvMsgNum?.text = it.message_num
            // 粉丝数量
            tvFanNum?.text = it.followed_num
            // 聊过的
            tvTalkedNum?.text = it.friends_num
            // 是否关注
            setFollowView(it.is_follow)
            // 标签
            if (!it.role_tags.isNullOrEmpty()) {
                // Tag names are collected as they are, null names included, and the tag list is
                // hidden when there are no tags.
                val list: MutableList<String?> = ArrayList()
                it.role_tags?.forEach { data ->
                    list.add(data?.name)
                }
                adapterTag?.setData(list)
                rvTags?.visibility = View.VISIBLE
            } else {
                rvTags?.visibility = View.GONE
            }

            if (!it.video_url.isNullOrEmpty()) {
                startPlayerView(it.id, it.video_url)
            } else {
                playerView?.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the header from plot info; mirrors setInfoView except that the title stands in for the
     * nickname and there is no sex.
     */
    private fun setGroupInfoView(data: PlotInfoApi.Bean?) {
        // 背景封面
        data?.let {
            GlideImageLoader.loadResized(this@RoleDetailsActivity, ivImageBg, it.bg_image.defaultIfBlank(it.bg_image))
            // 昵称
            tvName?.text = it.title
            // INVISIBLE rather than GONE keeps the icon's space, so the name row stays the same
            // width as in the role layout.
            ivSex?.visibility = View.INVISIBLE
            // 作者
            tvAuthorName?.text = it.author_name
            // 消息数量
            tvMsgNum?.text = it.message_num
            // 粉丝数量
            tvFanNum?.text = it.followed_num
            // 聊过的
            tvTalkedNum?.text = it.friends_num
            // 是否关注
            setFollowView(it.is_follow)
            // 标签
            if (!it.role_tags.isNullOrEmpty()) {
                val list: MutableList<String?> = ArrayList()
                it.role_tags?.forEach { data ->
                    list.add(data?.name)
                }
                adapterTag?.setData(list)
                rvTags?.visibility = View.VISIBLE
            } else {
                rvTags?.visibility = View.GONE
            }

            if (!it.video_url.isNullOrEmpty()) {
                startPlayerView(it.id, it.video_url)
            } else {
                playerView?.visibility = View.GONE
            }
        }
    }

    /**
     * Videos are cached by file name: the MD5 of id followed by URL, placed in the download
     * directory. For id "7" and URL "u" the hashed text is "7u"; a null id adds the text "null".
     */
    private fun startPlayerView(id: String?, remoteUrl: String?) {
        val localPath = FileCommonUtil.getVideoDownloadDir(this) + Md5Utils.md5HexPlain(id + remoteUrl)
        // A cached file plays at once; otherwise it is downloaded to that same path.
        if (FileCommonUtil.isFileExists(localPath)) {
            playerView?.load(localPath)
            playerView?.play()
            playerView?.visibility = View.VISIBLE
        } else {
            DownloadUtils.downloadVideo(this, remoteUrl, localPath, this, object : DownloadUtils.DownloadCallback {
                override fun onStart() {
                    super.onStart()
                }

                override fun onSuccess(path: String?) {
                    // After a successful download this calls itself again, which now finds the
                    // file and plays it. On error nothing retries and the player stays in its
                    // current state.
                    startPlayerView(id, remoteUrl)
                }

                override fun onError(e: String?) {
                    super.onError(e)
                }

                override fun onFinish() {
                    super.onFinish()
                }

            })
        }
    }

    /**
     * Follows an AI role for any type but "2" and a plot for "2". On success it shows a toast,
     * switches the button to followed and refreshes MessageRepository.
     */
    private fun follow() {
        EasyHttp.post(this)
            .api(if (type != "2") AiFollowAiApi().apply { setAiId(mBean?.id) } else PlotFollowApi().apply { setId(mPlotBean?.id) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.tv_focus_success))
                        setFollowView(1)
                        MessageRepository.refresh()
                    }
                }
            })
    }

    /**
     * Mirrors follow without a toast; a failed response leaves the button unchanged.
     */
    private fun unFollow() {
        EasyHttp.post(this)
            .api(if (type != "2") AiUnFollowAiApi().apply { setAiId(mBean?.id) } else PlotUnFollowApi().apply { setId(mPlotBean?.id) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        setFollowView(0)
                        MessageRepository.refresh()
                    }
                }
            })
    }

    /**
     * Resumes a paused video from its current position, but only for AI roles with a video and
     * only while the player is visible; plot videos are not resumed here.
     */
    override fun onResume() {
        super.onResume()
        if (!mBean?.video_url.isNullOrEmpty() &&
            playerView?.isPlaying() == false &&
            playerView?.visibility == View.VISIBLE) {
            ivImageBg?.visibility = View.VISIBLE
            playerView?.seekTo(playerView?.currentPosition() ?: 0)
            playerView?.play()
        }
    }

    /**
     * On pause the background image is shown over a visible AI-role video so the frozen frame is
     * covered.
     */
    override fun onPause() {
        super.onPause()
        if (!mBean?.video_url.isNullOrEmpty() &&
            playerView?.visibility == View.VISIBLE &&
            ivImageBg?.visibility != View.VISIBLE) {
            ivImageBg?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Shared playback is released before super.onDestroy, and the pager and tab listeners are
        // cleared afterwards.
        PlaybackManager.getInstance().release()
        super.onDestroy()
        vpPager?.adapter = null
        vpPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
    }

    // ViewPager.OnPageChangeListener 实现
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Keeps the tab highlight on the current page and shows the chat button only on page 0, the
     * introduction.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
        flToChat?.visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {}

    // XCollapsingToolbarLayout.OnScrimsStateChangeListener 实现
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        // When the collapsed-toolbar scrim appears, the body background fades in over 300 ms, only
        // if it was not already visible, and the back and share icons switch to their second
        // variant; when it disappears the background is hidden at once and the first icons return.
        if (shown) {
            if (vBodyBg?.visibility != View.VISIBLE) {
                vBodyBg?.visibility = View.VISIBLE
                vBodyBg?.alpha = 0f
                vBodyBg?.animate()
                    ?.alpha(1f)
                    ?.setDuration(300)
                    ?.withStartAction { }
                    ?.withEndAction { }
                    ?.start()
            }
            ivBtnBack?.setImageResource(R.drawable.role_center_back_2_icon)
            ivBtnShare?.setImageResource(R.drawable.role_center_share_2_icon)
        } else {
            vBodyBg?.visibility = View.GONE
            ivBtnBack?.setImageResource(R.drawable.role_center_back_1_icon)
            ivBtnShare?.setImageResource(R.drawable.role_center_share_1_icon)
        }
    }


    // TabAdapter.OnTabSelectedListener 实现
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Moves the pager to the tapped tab; returning true accepts the selection.
        vpPager?.currentItem = position
        return true
    }

    /**
     * The raw type extra; "2" means plot, any other value an AI role.
     */
    val type: String?
        get() = getString(INTENT_KEY_IN_TYPE)

    val dataInfo: AiInfoApi.Bean?
        get() = mBean

    val dataPlotInfo: PlotInfoApi.Bean?
        get() = mPlotBean

    /**
     * Rewrites every tab whose text contains the comment label with the new count, so a comment
     * page can update its tab title.
     */
    fun setTabCommentNum(num: String?) {
        tabAdapter?.let { tabAdapter ->
            val data = tabAdapter.data
            if (data != null) {
                for ((index, value) in data.withIndex()) {
                    if (value?.contains(getString(R.string.tv_comment)) == true) {
                        tabAdapter.setItem(index, getString(R.string.tv_comment_string, num))
                    }
                }
            }
        }

    }

    companion object {

        private const val INTENT_KEY_IN_ID: String = "id"
        private const val INTENT_KEY_IN_IS_OPEN_COMMENT: String = "is_open_comment"
        private const val INTENT_KEY_IN_IS_FROM_HOME: String = "is_from_home"
        private const val INTENT_KEY_IN_TYPE: String = "type"

        fun start(context: Context, id: String?) {
            // Defaults: comments not opened, not from home, type "1".
            startWithComment(context, id, "")
        }

        fun startWithComment(context: Context, id: String?, isOpenComment: String?) {
            start(context, id, isOpenComment, "", "1")
        }

        fun startFromHome(context: Context, id: String?) {
            start(context, id, "", "1", "1")
        }

        fun startWithType(context: Context, id: String?, type: String?) {
            start(context, id, "", "", type)
        }

        /**
         * All extras are strings; "1" turns on is_open_comment and is_from_home, and type "2"
         * selects plot mode.
         */
        fun start(context: Context, id: String?, isOpenComment: String?, isFromHome: String?, type: String?) {
            val intent = Intent(context, RoleDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_ID, id)
            intent.putExtra(INTENT_KEY_IN_IS_OPEN_COMMENT, isOpenComment)
            intent.putExtra(INTENT_KEY_IN_IS_FROM_HOME, isFromHome)
            intent.putExtra(INTENT_KEY_IN_TYPE, type)

            // A context that is not an Activity has no task to start in, so a new one is
            // requested.
            if (context !is Activity) {
                // 标记这当前 Activity 的任务不属于这个应用程序任务栈，而是属于一个新的任务栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


}
