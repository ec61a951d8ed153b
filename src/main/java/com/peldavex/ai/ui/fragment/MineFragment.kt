/*
 * Builds the user's profile page: it shows cached user info at once, then reloads it from the
 * server, fills the header, tab labels and VIP area, and hosts a two-page pager of AI and group
 * lists driven by a tab strip. Clicks go through onClick, which either starts a screen directly or
 * picks an activity class that is launched at the end. The companion's isChange flag is set by the
 * LiveData observer and read by resume refreshes, so list reloads that are missed while paused run
 * on the next resume. It also shows a limited-time VIP dialog at most once per formatted date,
 * plus a consent request and a banner.
 */
package com.peldavex.ai.ui.fragment

import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.dialog.BaseDialog
import app.dialog.TitledPagerAdapter
import com.peldavex.ai.other.CommonViewModel
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.common.adapter.TabAdapter
import com.peldavex.ai.extendedfunction.formatTimeLeft
import com.peldavex.ai.http.api.BannersApi
import com.peldavex.ai.http.api.LimitTimeApi
import com.peldavex.ai.http.api.UserInfoApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.other.ToastState
import com.peldavex.ai.ui.activity.BannerInfoActivity
import com.peldavex.ai.ui.activity.CandyDesActivity
import com.peldavex.ai.ui.activity.DailySignActivity
import com.peldavex.ai.ui.activity.FeedbackActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.InviteActivity
import com.peldavex.ai.ui.activity.InviteListActivity
import com.peldavex.ai.ui.activity.LotteryActivity
import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.activity.MineTalkedAndFollowActivity
import com.peldavex.ai.ui.activity.PersonalDataActivity
import com.peldavex.ai.ui.activity.SettingActivity
import com.peldavex.ai.ui.activity.ShareInviteActivity
import com.peldavex.ai.ui.dialog.CountdownDialogFragment
import com.peldavex.ai.ui.dialog.CreateChatMenuDialog
import com.peldavex.ai.ui.dialog.InviteDialogs
import com.peldavex.ai.util.ClipboardHelper
import com.peldavex.ai.util.ConsentHelper
import com.peldavex.ai.util.CountDownHelper
import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.DateUtil
import com.peldavex.ai.util.SPUtils
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import statusbar.StatusBarUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.lifecycle.Observer

class MineFragment : TitleBarFragment<HomeActivity>(), TabAdapter.OnTabSelectedListener, ViewPager.OnPageChangeListener,
    OnRefreshListener, XCollapsingToolbarLayout.OnScrimsStateChangeListener {

    /**
     * Each view is looked up once on first access and then cached by lazy; all are nullable, so
     * every use goes through a safe call.
     */
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.slRefresh) }
    private val tbTitle: Toolbar? by lazy { findViewById(R.id.tbTitle) }
    private val llBody: LinearLayout? by lazy { findViewById(R.id.llBody) }

    private val tabView: RecyclerView? by lazy { findViewById(R.id.rvTab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vpPager) }

    private val ivBtnMember: ImageView? by lazy { findViewById(R.id.ivBtnMember) }
    private val ivAvatar: ImageView? by lazy { findViewById(R.id.ivAvatar) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val ivBtnEdit: ImageView? by lazy { findViewById(R.id.ivBtnEdit) }
    private val llBtnCodeCopy: LinearLayout? by lazy { findViewById(R.id.llBtnCodeCopy) }
    private val tvCode: TextView? by lazy { findViewById(R.id.tvCode) }
    private val tvUidCode: TextView? by lazy { findViewById(R.id.tvUidCode) }
    private val tvShareNumber: TextView? by lazy { findViewById(R.id.tvShareNumber) }
    private val tvPersonalitySignature: TextView? by lazy { findViewById(R.id.tvPersonalitySignature) }
    private val tvTalkedNum: TextView? by lazy { findViewById(R.id.tvTalkedNum) }
    private val tvFollowNum: TextView? by lazy { findViewById(R.id.tvFollowNum) }
    private val llBtnCreate: LinearLayout? by lazy { findViewById(R.id.llBtnCreate) }
    private val tvCreateNum: TextView? by lazy { findViewById(R.id.tvCreateNum) }
    private val ivBannerImage: ImageView? by lazy { findViewById(R.id.ivBannerImage) }

    private val tvDiamondNum: TextView? by lazy { findViewById(R.id.tvDiamondNum) }
    private val tvVipNum: TextView? by lazy { findViewById(R.id.tvVipNum) }
    private val tvVipNotTips: TextView? by lazy { findViewById(R.id.tvVipNotTips) }
    private val tvVipNumTips: TextView? by lazy { findViewById(R.id.tvVipNumTips) }

    /**
     * The pager adapter and tab adapter hold the same two entries in the same order, so a tab
     * index is also a page index.
     */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    private var mineListFragment: MineListFragment? = null
    private var mineGroupListFragment: MineGroupListFragment? = null
    /**
     * Set only by getBanners and read by the banner click; it stays null until a banner with
     * position 2 arrives.
     */
    private var bannerImage1: BannersApi.BeansItem? = null
    private var bannerImage2: BannersApi.BeansItem? = null
    private var bannerImage3: BannersApi.BeansItem? = null

    /**
     * Latest user info, first from AppPrefs and then replaced by each successful server load;
     * clicks read the UID code and candy fields from it.
     */
    private var mBean: UserInfoApi.Bean? = null

    //免费数量
    private var createCount = 0
    /**
     * Creation limit from the server; it is passed with createCount to mine_free_create to build
     * the counter text.
     */
    private var createNumber = 0

    /**
     * isChange lives in the companion object, so it is shared by every MineFragment instance for
     * the whole process; it stays true until a resume refresh reloads both lists and clears it.
     */
    companion object {
        private var isChange = false
        fun isChange(): Boolean {
            return isChange
        }

        fun setChange(isChange: Boolean) {
            MineFragment.isChange = isChange
        }


        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Each fragment instance builds its own CommonViewModel here instead of getting one from a
     * provider.
     */
    private var commonViewModel = CommonViewModel()

    /**
     * A non-empty value marks the lists as stale; if the fragment is resumed they reload now, but
     * isChange stays true, so the next resume refresh reloads them again and then clears it.
     */
    private var commonIsChangeAiObserver = Observer<String?> {
        if (!it.isNullOrEmpty()) {
            isChange = true
            if (isResumed) {
                mineListFragment?.refresh()
                mineGroupListFragment?.refresh()
            }
        }
    }

    private fun addCommonObserver() {
        commonViewModel.changeAiLiveData().observe(commonIsChangeAiObserver)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    /**
     * Wires the clicks, pull-to-refresh, status-bar padding, pager pages and tab labels, then
     * starts observing list changes.
     */
    override fun initView() {
        setOnClickListener(
            R.id.ivBtnMember,
            R.id.ivBtnSetting,
            R.id.ivBtnCs,
            R.id.llBtnEdit,
            R.id.llBtnCodeCopy,
            R.id.llBtnTalked,
            R.id.llBtnFollow,
            R.id.llBtnVip,
            R.id.llBtnCandyDetail,
            R.id.llBtnSign,
            R.id.llBtnSignIn,
            R.id.ivBtnLottery,
            R.id.llBtnLottery,
            R.id.ivBannerImage,
            R.id.llBtnCreate,

            R.id.layoutId,
            R.id.tvInvite,
            R.id.imgInvite,
            R.id.imgInviteShare,
            R.id.tvShare,
            R.id.layoutPeople,
            R.id.rlBtnDiamond,
            R.id.rlBtnVip
        )

        refreshLayout?.setOnRefreshListener(this)
        StatusBarUtils.setTitleBar(this, tbTitle)
        val statusHeight: Int = StatusBarUtils.getStatusBarHeight(this)
        // Replaces the top padding with the status bar height so the body starts below it; the
        // other paddings are kept, and 0 is used if llBody is null.
        llBody?.setPadding(llBody?.paddingLeft ?: 0, statusHeight, llBody?.paddingRight ?: 0, llBody?.paddingBottom ?: 0)
        pagerAdapter = TitledPagerAdapter(this)
        mineListFragment = MineListFragment.newInstance()
        mineGroupListFragment = MineGroupListFragment.newInstance()
        // The !! cannot fail here because both fragments were created just above.
        pagerAdapter?.addPage(mineListFragment!!, getString(R.string.mine_ai))
        pagerAdapter?.addPage(mineGroupListFragment!!, getString(R.string.mine_group))
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)

        // attachActivity!! throws if the fragment is not attached at this point.
        tabAdapter = TabAdapter(attachActivity!!, TabAdapter.TYPE_MINE, false)
        tabView?.setAdapter(tabAdapter)
        // The AI tab starts with a count of "0"; setTabAiNum later finds this label by its mine_ai
        // text and rewrites the number.
        tabAdapter?.addItem(getString(R.string.mine_ai_number, "0"))
        tabAdapter?.addItem(getString(R.string.mine_group))
        tabAdapter?.setListener(this)
        addCommonObserver()
    }

    /**
     * Cached info is drawn first so the header is not empty while the network request runs; the
     * server result then overwrites it.
     */
    override fun initData() {
        mBean = AppPrefs.getUserInfo()
        setUserViewData(mBean)
        getUserInfo()
        getBanners()
        showReviewMessageDialog()
    }


    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * A return to the host activity runs the resume refresh, which reloads user info and reloads
     * the lists only if isChange is set.
     */
    override fun onActivityResume() {
        super.onActivityResume()
        refreshResume()
    }

    /**
     * Throttled clicks are dropped; branches that return handle their own navigation, and the rest
     * set clz and fall through to startActivity.
     */
    override fun onClick(view: View) {
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        val clz: Class<out android.app.Activity>
        when (view.id) {
            // Member-screen clicks pass the type string "0", while the diamond entry at
            // rlBtnDiamond passes "1".
            R.id.ivBtnMember,R.id.llBtnVip,R.id.rlBtnVip->{
                MemberActivity.startWithType(nonNullContext, "0")
                return
            }
            R.id.rlBtnDiamond -> {
                MemberActivity.startWithType(nonNullContext, "1")
                return
            }
            R.id.ivBtnSetting -> {
                clz = SettingActivity::class.java
            }

            R.id.ivBtnCs -> {
                clz = FeedbackActivity::class.java
            }

            R.id.llBtnEdit -> {
                PersonalDataActivity.start(attachActivity!!)
                return
            }

            R.id.layoutId, R.id.llBtnCodeCopy -> {
                // Copies the UID code from mBean, which is null if no user info has loaded yet.
                ClipboardHelper.copyToClipboard(context, mBean?.code)
                return
            }

            R.id.llBtnTalked -> {
                MineTalkedAndFollowActivity.start(context, 0)
                return
            }

            R.id.llBtnFollow -> {
                MineTalkedAndFollowActivity.start(context, 1)
                return
            }

            R.id.llBtnCandyDetail -> {
                nonNullContext?.let {
                    CandyDesActivity.start(it, mBean?.diamondNum, mBean?.candyName, mBean?.candyDesc)
                }
                return
            }

            R.id.llBtnSign, R.id.llBtnSignIn -> {
                clz = DailySignActivity::class.java
            }

            R.id.ivBtnLottery, R.id.llBtnLottery -> {
                clz = LotteryActivity::class.java
            }

            // Uses bannerImage1; before banners load it is null, and toBannerClick then does
            // nothing.
            R.id.ivBannerImage -> {
                toBannerClick(bannerImage1)
                return
            }

            R.id.tvInvite, R.id.imgInvite -> {
                showInviteDayDialog()
                return
            }

            R.id.tvShare, R.id.imgInviteShare -> {
                clz = ShareInviteActivity::class.java
            }

            R.id.layoutPeople -> {
                clz = InviteListActivity::class.java
            }

            R.id.llBtnCreate -> {
                // This only shows a toast. The create menu below still opens in either case.
                // createCount is the number of creations left.
                if (createCount <= 0) {
                    toast(getString(R.string.toast_mine_create_error))
                }
                nonNullContext?.let {
                    val builder = CreateChatMenuDialog.Builder(it)
                    builder.show()
                }
                return
            }

            else -> {
                // Returning for unknown ids ensures that clz is assigned on every path that
                // reaches startActivity, as Kotlin requires for a val.
                return
            }
        }
        startActivity(clz)
    }

    /**
     * Detaches the pager adapter and listeners, and removes the observer through changeAiEvent().
     */
    override fun onDestroy() {
        super.onDestroy()
        viewPager?.setAdapter(null)
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
        removeCommonObserver()
    }

    private fun removeCommonObserver() {
        commonViewModel.changeAiEvent().removeObserver(commonIsChangeAiObserver)
    }

    /**
     * The first resume is skipped because initData has already loaded everything; later resumes
     * refresh.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        if (!first) {
            refreshResume()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Together with onTabSelected, this keeps the tab strip and the pager in step whichever one
     * the user moves.
     */
    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
    }


    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.setCurrentItem(position)
        return true
    }

    /**
     * Runs only if either review flag is set and a nonzero last-shown time is at least a week old;
     * the consent request is posted 800 ms later. This method never writes sp_show_dialog_review
     * itself.
     */
    private fun showReviewMessageDialog() {
        nonNullContext?.let {
            val value = SPUtils.getInstance(it).get("sp_has_showed_review_dialog", false)
            if (value || SPUtils.getInstance(it).get("sp_has_showed_review_dialog_member_order", false)) {
                val lastShowDialog = SPUtils.getInstance(it).get("sp_show_dialog_review", 0L)
                val currentTime = System.currentTimeMillis()
                if (lastShowDialog != 0L && DateUtil.isWeekOrMoreApart(currentTime, lastShowDialog)) {
                    postDelayed({
                        ConsentHelper.requestConsent(context)
                    }, 800L)
                }
            }
        }
    }

    /**
     * Shows the invite dialog when it has never been shown (time 0) or a week has passed; the new
     * time is saved inside the delayed runnable, even if no context is available to show the
     * dialog.
     */
    private fun showInviteDialog() {
        val lastShowTime = AppPrefs.getShowDialogInviteTime()
        val currentTime = System.currentTimeMillis()
        if (lastShowTime == 0L || DateUtil.isWeekOrMoreApart(currentTime, lastShowTime)) {
            postDelayed({
                nonNullContext?.let { context ->
                    InviteDialogs.InviteDayDialog(context).setListener(object: InviteDialogs.InviteDayListener{
                        override fun onCancel(dialog: BaseDialog?) {
                            super.onCancel(dialog)
                        }

                        override fun onConfirm(dialog: BaseDialog?) {
                            startActivity(InviteActivity::class.java)
                        }

                    }).show()
                }
                AppPrefs.setShowDialogInviteTime(Calendar.getInstance().timeInMillis)
            }, 800L)
        }
    }




    /**
     * Confirming opens the share-invite screen; cancel keeps the listener's default handling.
     */
    private fun showInviteDayDialog() {
        nonNullContext?.let { context ->
            InviteDialogs.InviteDayDialog(context).setListener(object: InviteDialogs.InviteDayListener{
                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                }

                override fun onConfirm(dialog: BaseDialog?) {
                    startActivity(ShareInviteActivity::class.java)
                }

            }).show()
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        // Loads the current user; the pull-to-refresh spinner is closed in onHttpEnd, and on
        // failure the cached data stays on screen.
        EasyHttp.post(this).api(UserInfoApi())
            .request(object : HttpCallbackProxy<HttpData<UserInfoApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                }

                override fun onHttpSuccess(result: HttpData<UserInfoApi.Bean>) {
                    if (result.isSuccess) {
                        mBean = result.data
                        // A null diamond count is stored as balance 0.
                        ToastState.diamondBalance = result.data?.diamondNum?.toInt() ?: 0
                        AppPrefs.saveUserInfo(result.data)
                        setUserViewData(result.data)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                }
            })
    }

    /**
     * resume=false (pull-to-refresh) reloads both lists every time; resume=true reloads them only
     * when isChange is set and then clears it. User info is reloaded in both cases.
     */
    private fun refresh(resume: Boolean = false) {
        getUserInfo()
        if (!resume) {
            mineListFragment?.refresh()
            mineGroupListFragment?.refresh()
        } else {
            if (isChange) {
                mineListFragment?.refresh()
                mineGroupListFragment?.refresh()
                isChange = false
            }
        }
    }

    private fun refreshResume() {
        refresh(true)
    }

    /**
     * The limited VIP check runs on each resume, but its per-date flag lets it request at most
     * once per formatted date after a successful response.
     */
    override fun onResume() {
        super.onResume()
        showLimitedVipDialog()
    }

    override fun onPause() {
        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    private fun setUserViewData(bean: UserInfoApi.Bean?) {
        if (bean != null) {
            if (bean.memberType == 1) {
                ivBtnMember?.setImageResource(R.drawable.my_vip_open_icon)
            } else {
                ivBtnMember?.setImageResource(R.drawable.my_vip_unopen_icon)
            }
            // An empty nickname falls back to the UID code.
            tvName?.setText(if (bean.nickname.isEmpty()) bean.code else bean.nickname)
            tvPersonalitySignature?.setText(bean.personalitySignature)
            tvPersonalitySignature?.setVisibility(if (bean.personalitySignature.isNullOrEmpty()) View.GONE else View.VISIBLE)
            tvCode?.setText("UID:${bean.code}")
            tvUidCode?.setText(bean.code)
            tvShareNumber?.setText(bean.shareNum)
            createNumber = bean.createLimit
            createCount = bean.createRemaining
            tvCreateNum?.setText(getString(R.string.mine_free_create, createCount, createNumber))

            GlideImageLoader.loadAvatar(context, ivAvatar, bean.avatarUrl)
            setTabAiNum(bean.aiNumber.toString())
            setTabGroupNum(bean.groupNumber.toString())
            tvTalkedNum?.setText(bean.talkedNum ?: "0")
            tvFollowNum?.setText(bean.followNum ?: "0")

            tvDiamondNum?.setText(bean.diamondNum ?: "0")
            // Members first hide the "not VIP" text; it comes back for perpetual members (with the
            // perpetual text) and when no whole day is left.
            if (bean.memberType == 1) { //用户为会员身份 显示永久或到期时间
                tvVipNotTips?.setVisibility(View.GONE)
                if (bean.vipPerpetual == 1) {//永久
                    tvVipNotTips?.setText(getString(R.string.mine_vip_member_perpetual))
                    tvVipNotTips?.setVisibility(View.VISIBLE)
                    tvVipNum?.setVisibility(View.INVISIBLE)
                    tvVipNumTips?.setVisibility(View.GONE)
                } else {
                    val expireTime = bean.vipExpireTime
                    // A non-positive expiry time leaves the VIP views unchanged and exits the
                    // whole method.
                    if(expireTime <= 0L) return
                    val pair = formatTimeLeft(expireTime)
                    val day = pair.first
                    // formatTimeLeft returns a pair: a day count in first, shown in tvVipNum, and
                    // the text of second, which is put in front of the expiry suffix. With 0 days,
                    // the count and suffix are hidden instead.
                    if (day>0) {
                        tvVipNum?.setText("$day")
                        val timeLeft = pair.second
                        tvVipNumTips?.setText("$timeLeft" + getString(R.string.mine_vip_queen_expires))
                        tvVipNum?.setVisibility(View.VISIBLE)
                        tvVipNumTips?.setVisibility(View.VISIBLE)
                    } else {
                        tvVipNum?.setVisibility(View.INVISIBLE)
                        tvVipNumTips?.setVisibility(View.GONE)
                        tvVipNotTips?.setVisibility(View.VISIBLE)
                    }
                }
            } else {  //非会员
                // Non-members see only the "not VIP" text; its text is not set here.
                tvVipNotTips?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Only labels containing the mine_ai text are rewritten, so the mine_ai_number format has to
     * keep that text for later updates to find the tab again.
     */
    fun setTabAiNum(num: String?) {
        tabAdapter?.data?.forEachIndexed { index: Int, value: String? ->
            if (value?.contains(getString(R.string.mine_ai)) == true) {
                tabAdapter?.setItem(index, getString(R.string.mine_ai_number, num));
            }
        }
    }

    /**
     * The group tab starts as plain mine_group; the first call turns it into mine_group_number
     * with the count, and later calls need that text to still contain mine_group.
     */
    fun setTabGroupNum(num: String?) {
        tabAdapter?.data?.forEachIndexed { index: Int, value: String? ->
            if (value?.contains(getString(R.string.mine_group)) == true) {
                tabAdapter?.setItem(index, getString(R.string.mine_group_number, num));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTvCreateNum(num: String?) {
        // The remaining count drops by one locally, with no stop at zero; the next user info load
        // replaces it with the server value.
        createCount--
        tvCreateNum?.setText(getString(R.string.mine_free_create, createCount, createNumber))
        setTabAiNum(num)
    }

    @SuppressLint("SetTextI18n")
    fun setTvCreateNumGroup(num: String?) {
        // Same local decrement as setTvCreateNum, but it updates the group tab count.
        createCount--
        tvCreateNum?.setText(getString(R.string.mine_free_create, createCount, createNumber))
        setTabGroupNum(num)
    }


    /**
     * 获取banner 图片
     */
    private fun getBanners() {
        // Keeps only banners with position 2 and shows the first one with 8dp rounded corners; any
        // exception while handling the result is reported to Bugly instead of crashing.
        EasyHttp.post(this).api(BannersApi())
            .request(object : HttpCallbackProxy<HttpData<BannersApi.Beans?>>(this) {
                override fun onHttpStart(api: IRequestApi) {}
                override fun onHttpSuccess(result: HttpData<BannersApi.Beans?>) {
                    try {
                        val beans = result.data
                        if (beans != null) {
                            val beansItems = beans.filter { it.position == 2}
                            if (beansItems.isNotEmpty()) {
                                bannerImage1 = beansItems[0]
                                GlideImageLoader.loadRounded(
                                    nonNullContext, ivBannerImage, beansItems[0].image,
                                    resources.getDimension(R.dimen.dp_8).toInt()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                    }
                }
            })
    }

    /**
     * banner 点击跳转
     */
    private fun toBannerClick(data: BannersApi.BeansItem?) {
        // Type 1 opens the banner's URL and title in BannerInfoActivity, 2 the invite screen and 3
        // daily sign-in; other types and null data do nothing.
        if (data != null) {
            when (data.type) {
                1 -> {
                    //加载装载传进来的url
                    nonNullContext?.let {
                        BannerInfoActivity.start(it, data.url, data.title)
                    }
                }
                2 -> {
                    startActivity(InviteActivity::class.java)
                }
                3 -> {
                    startActivity(DailySignActivity::class.java)
                }
            }
        }
    }

    private fun showLimitedVipDialog() {
        // The key contains the formatted current date, so the default true applies again each time
        // the formatted date changes.
        val judge = "sp_show_dialog_mine" + DateUtil.formatDate(System.currentTimeMillis())
        val show = DataStoreUtils.requireInstance().getSync(judge, true)
        if (show) {
            EasyHttp.post(this).api(LimitTimeApi())
                .request(object : HttpCallbackProxy<HttpData<LimitTimeApi.Bean>>(this) {
                    override fun onHttpSuccess(result: HttpData<LimitTimeApi.Bean>) {
                        if (result.data != null) {
                            // The countdown dialog appears only when year_status is 0 and time is
                            // still left before discount_end_time.
                            if (result.data?.year_status == 0) {
                                val timer = CountDownHelper()
                                //判断当前时间小于结束时间
                                if (result.data?.discount_end_time?.let { it1 -> timer.remainingMillis(it1) }!! > 0L
                                ) {
                                    val countdownDialogFragment = CountdownDialogFragment(result.data?.discount_end_time!!)
                                    countdownDialogFragment.show(childFragmentManager, "vipDialog")
                                }
                            }
                        }
                        // The flag is cleared after any successful response, even when no dialog
                        // was shown; on failure it stays true, so the next resume requests again.
                        DataStoreUtils.requireInstance().putSync("sp_show_dialog_mine" + DateUtil.formatDate(System.currentTimeMillis()), false)
                    }
                })
        }
    }
}
