/*
 * Builds a tabbed list screen with a banner carousel and two static banner images above it, all
 * filled from two network requests that initData starts. The banner response picks items by their
 * position field. Position 1 items feed the carousel, and the first items at positions 3 and 7
 * become the static images. Every banner tap goes through toBannerClick, which routes by type. The
 * dictionary response adds pages to pagerAdapter and labels to tabAdapter in the same order before
 * both are attached, so tab taps and page swipes can drive each other by index.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.common.adapter.TabAdapter
import com.peldavex.ai.http.api.BannersApi
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.activity.BannerInfoActivity
import com.peldavex.ai.ui.activity.DailySignActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.InviteActivity
import com.peldavex.ai.ui.activity.RankingActivity
import com.peldavex.ai.ui.activity.SearchActivity
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.tencent.bugly.crashreport.CrashReport
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import app.dialog.TitledPagerAdapter
import statusbar.StatusBarUtils

/**
 * The fragment acts as its own tab, page and scrim listener, but only the tab and page callbacks
 * do any work.
 */
class SquareFragment : TitleBarFragment<HomeActivity>(), TabAdapter.OnTabSelectedListener, ViewPager.OnPageChangeListener,
    XCollapsingToolbarLayout.OnScrimsStateChangeListener {
    private val tbTitle by lazy { findViewById<Toolbar>(R.id.tbTitle) }
    private val layoutBody by lazy { findViewById<LinearLayout>(R.id.llBody) }
    private val viewTab by lazy { findViewById<RecyclerView>(R.id.rvTab) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.vpPager) }

    private val ivBannerImage by lazy { findViewById<ImageView>(R.id.ivBannerImage) }
    private val ivBannerImage2 by lazy { findViewById<ImageView>(R.id.ivBannerImage2) }
    private val banner by lazy { findViewById<Banner<BannersApi.BeansItem, BannerImageAdapter<BannersApi.BeansItem>>>(R.id.banner) }

    /**
     * Item behind ivBannerImage, taken from the first position-3 banner; it stays null until a
     * successful response contains such an item, and a tap while it is null does nothing.
     */
    private var bannerImage1: BannersApi.BeansItem? = null
    /**
     * Item behind ivBannerImage2, taken from the first position-7 banner, with the same null
     * behaviour as bannerImage1.
     */
    private var bannerImage2: BannersApi.BeansItem? = null

    /**
     * Created in initView but attached to viewPager only after the dictionary request succeeds;
     * its page order must match the labels in tabAdapter.
     */
    private var pagerAdapter: TitledPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.square_fragment
    }

    override fun initView() {
        // Routes taps on search, both static banners and the ranking icon to onClick.
        setOnClickListener(R.id.sflBtnSearch, R.id.ivBannerImage, R.id.ivBannerImage2, R.id.imgRanking)

        StatusBarUtils.setTitleBar(this, tbTitle)
        StatusBarUtils.setTitleBar(this, layoutBody)

        pagerAdapter = TitledPagerAdapter(this)

        // 设置切换监听
        viewPager?.addOnPageChangeListener(this)

        // attachActivity!! throws if no activity is attached at this point.
        tabAdapter = TabAdapter(attachActivity!!, TabAdapter.TYPE_SQUARE_CUSTOM, false)
        tabAdapter?.setListener(this)

    }

    override fun initData() {
        // Both requests start at once and complete independently; neither reads the other's
        // result.
        getBanners()
        getRoleClassify()
    }

    private fun getBanners() {
        EasyHttp
            .post(this)
            .api(BannersApi())
            .request(object : HttpCallbackProxy<HttpData<BannersApi.Beans?>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(data: HttpData<BannersApi.Beans?>) {
                    data.data?.let { bs ->
                        val bannerList01 = bs.filter { it.position == 1 }
                        val bannerList02 = bs.filter { it.position == 3 }
                        val bannerList03 = bs.filter { it.position == 7 }
                        bannerList02?.takeIf { it.isNotEmpty() }?.let {
                            bannerImage1 = it[0]
                            GlideImageLoader.loadRounded(context, ivBannerImage, it[0].image, resources.getDimension(R.dimen.dp_8).toInt())
                        }
                        bannerList03?.takeIf { it.isNotEmpty() }?.let {
                            bannerImage2 = it[0]
                            GlideImageLoader.loadRounded(context, ivBannerImage2, it[0].image, resources.getDimension(R.dimen.dp_8).toInt())
                        }

                        // Carousel setup runs on each successful response; the banner is
                        // registered as an observer of this fragment's lifecycle.
                        banner?.let {
                            // 添加生命周期观察者
                            it.addBannerLifecycleObserver(this@SquareFragment)
                            it.setBannerRound(it.resources.getDimension(R.dimen.dp_8))
                            // 设置指示器（CircleIndicator  RectangleIndicator    NumIndicatorInside  NumIndicator）
                            it.setIndicator(CircleIndicator(it.context))
                            it.setAdapter(object : BannerImageAdapter<BannersApi.BeansItem>(bannerList01) {
                                override fun onBindView(holder: BannerImageHolder?, data: BannersApi.BeansItem?, position: Int, size: Int) {
                                    GlideImageLoader.loadWithCallback(it.context, holder?.imageView, data?.image)
                                }
                            })

                            // Carousel taps take the same route as taps on the static images.
                            it.setOnBannerListener(OnBannerListener<BannersApi.BeansItem> { data, position ->
                                toBannerClick(data)
                            })
                        }
                    }
                }
            })
    }

    private fun getRoleClassify() {
        EasyHttp.post(this)
            .api(SystemDictApi().apply {
                setKeys("")
            })
            .request(object : HttpCallbackProxy<HttpData<SystemDictApi.Beans>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(data: HttpData<SystemDictApi.Beans>) {
                    super.onHttpSuccess(data)
                    // Keeps only dictionary entries whose name matches the fixed key; if none
                    // match, no pages are added and neither adapter is attached, so the pager
                    // stays empty.
                    val bg = data.data?.filter {
                        it.name == ""
                    }
                    bg?.takeIf { it.isNotEmpty() }?.let { beans ->
                        // 默认
                        beans.forEach { bi ->
                            pagerAdapter?.addPage(SquareListFragment.newInstance(""), getString(R.string.sound_all))
                            // Each addPage is followed at once by its addItem, which keeps page
                            // index and tab index equal; after the five fixed pages, the first
                            // child item lands at index 5 in both.
                            tabAdapter?.addItem(getString(R.string.sound_all))

                            pagerAdapter?.addPage(SquareListFragment.newInstance(""), getString(R.string.common_group_chat))
                            tabAdapter?.addItem(getString(R.string.common_group_chat))

                            pagerAdapter?.addPage(SquareListFragment.newInstance("", ""), getString(R.string.adapter_man))
                            tabAdapter?.addItem(getString(R.string.adapter_man))

                            pagerAdapter?.addPage(SquareListFragment.newInstance("", ""), getString(R.string.adapter_women))
                            tabAdapter?.addItem(getString(R.string.adapter_women))

                            pagerAdapter?.addPage(SquareListFragment.newInstance("", "video"), "")
                            tabAdapter?.addItem(getString(R.string.adapter_ainm))

                            // Child pages are keyed by the item id and titled by its name.
                            bi.data.forEach { beansItem ->
                                pagerAdapter?.addPage(SquareListFragment.newInstance(beansItem.id.toString()), beansItem.name)
                                tabAdapter?.addItem(beansItem.name)
                            }

                        }

                        // 配置ViewPager
                        viewPager?.adapter = pagerAdapter
                        // Both adapters are set only after every page exists.
                        viewTab?.adapter = tabAdapter
                    }
                }
            })
    }

    override fun isStatusBarDarkFont(): Boolean {
        // 状态栏使用深色字体
        return true
    }

    override fun onClick(view: View) {
        // Repeated fast taps on the same view are dropped before any navigation happens.
        if (ThrottleHelper.isViewClickTooFast(view)) {
            return
        }
        when (view.id) {
            R.id.sflBtnSearch -> {
                startActivity(SearchActivity::class.java)
            }

            R.id.imgRanking -> {
                startActivity(RankingActivity::class.java)
            }

            R.id.ivBannerImage -> {
                toBannerClick(bannerImage1)
            }
            R.id.ivBannerImage2 -> {
                toBannerClick(bannerImage2)
            }
            else -> {}
        }
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // Later resumes restart carousel autoplay after onPause stopped it; the first resume is
        // skipped.
        if (!first) {
            banner?.start()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // A swipe moves the tab highlight first, then scrolls the strip so the selected tab comes
        // into view.
        tabAdapter?.setSelectedPosition(position)
        viewTab?.smoothScrollToPosition(position)

        viewTab?.run {
            // Waits 200 ms so the scroll can lay out the target tab; if the tab is still off
            // screen, findViewByPosition gives null and no centering happens.
            postDelayed({
                // 获取第 N 项的 View
                val targetView = layoutManager?.findViewByPosition(position)

                targetView?.let {
                    // 计算 View 在屏幕中央时，左侧应该偏移的距离
                    val targetLeft = (it.width / 2 - width / 2 + it.left)
                    // 中心对齐
                    smoothScrollBy(targetLeft, 0)
                }

            }, 200)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * [TabAdapter.OnTabSelectedListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Switching the page fires onPageSelected when the page actually changes, which then
        // highlights and centers the tab.
        viewPager?.currentItem = position
        return true
    }

    override fun onTabSelectedRepeat(recyclerView: RecyclerView?, position: Int) {
        // A second tap on the current tab reloads that tab's list.
        refresh()
    }

    /**
     * 刷新
     */
    fun refresh() {
        // The shared tag throttles refresh calls from every caller; only a current page that is a
        // SquareListFragment gets refreshed, and other pages are ignored.
        if (ThrottleHelper.isTagClickTooFast("refreshSquareFragment")) return
        (pagerAdapter?.getCurrentFragment() as? SquareListFragment)?.refresh()
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Restarts autoplay whenever the host activity resumes.
        banner?.start()
    }

    override fun onPause() {
        super.onPause()
        banner?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the pager adapter and clears the listener links, so neither adapter keeps
        // calling back into this fragment.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setListener(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            try {
                val fragmentManager = childFragmentManager
                // Works on a clone so the caller's bundle is left untouched; the clone has its
                // saved child-fragment entry removed.
                val bundle = savedInstanceState.clone() as Bundle
                bundle.remove("android:support:fragments")
                try {
                    // Writes the trimmed bundle into Fragment's private mSavedFragmentState by
                    // reflection, so the state this fragment restores from no longer holds saved
                    // child fragments; a reflection failure is only printed.
                    val field =
                        Fragment::class.java.getDeclaredField("mSavedFragmentState")
                    field.setAccessible(true)
                    field[this] = bundle
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                // Any other failure is reported to Bugly instead of crashing the screen.
                CrashReport.postCatchedException(e)
            }

        }

    }

    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
    }

    private fun toBannerClick(data: BannersApi.BeansItem?) {
        // A null item gives a null type and falls to the empty branch, so taps on banners that
        // have not loaded do nothing; type 1 also needs a context and passes the item's url and
        // title.
        when (data?.type) {
            //网址
            1 -> {
                context?.let {
                    BannerInfoActivity.start(it, data.url, data.title)
                }
            }

            //邀请
            2 -> {
                startActivity(InviteActivity::class.java)
            }

            //签到
            3 -> {
                startActivity(DailySignActivity::class.java)
            }

            else -> {

            }

        }
    }
}
