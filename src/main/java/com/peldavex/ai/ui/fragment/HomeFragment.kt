/*
 * Shows a pager of chat pages loaded batch by batch from SquareListApi, with each page added to
 * AutonomousFragmentAdapter as a ChatFragment factory. initView builds the pager and starts
 * collecting the shared event flow, and initData then requests the first batch, sets the chat
 * model label and may show a one-time reward dialog. Selecting a page preloads the next two
 * background images and, four pages before the loaded end, calls loadMore, which advances pageNum
 * and calls getList again. Each resume schedules a once-per-day limited-offer dialog check.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.agtechltd.tofai.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peldavex.ai.app.TitleBarFragment
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.ChatFragment
import com.peldavex.ai.extendedfunction.defaultIfBlank
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.GetChatModelListApi
import com.peldavex.ai.http.api.LimitTimeApi
import com.peldavex.ai.http.api.SquareListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.ui.activity.ChatModelSelActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.dialog.CountdownDialogFragment
import com.peldavex.ai.ui.dialog.DiamondDialogFragment
import com.peldavex.ai.util.CountDownHelper
import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.DateUtil
import com.peldavex.ai.widget.AutonomousFragmentAdapter
import com.peldavex.ai.widget.DraggableFrameLayout
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import action.IStatusLayoutHost
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import chat.ui.event.ChatEvent
import util.ColorUtils
import kotlin.math.ceil

class HomeFragment : TitleBarFragment<HomeActivity>(), IStatusLayoutHost {
    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Shared by the adapter, the EventConsumer collector and deleteChatSafely; replay = 1 means a
     * collector that starts late still receives the most recent event.
     */
    private val eventBus: MutableSharedFlow<ChatEvent> = MutableSharedFlow(replay = 1)

    /**
     * Each view lookup is deferred until first use and then reused, so the getters below must not
     * run before the layout exists.
     */
    private val hintLayoutLazy = lazy {findViewById<StatusLayout>(R.id.hlHint)}
    private val viewPager2Lazy = lazy {findViewById<ViewPager2>(R.id.vpPager)}
    private val draggableViewLazy = lazy {findViewById<DraggableFrameLayout>(R.id.draggableView)}
    private val tvDraggableViewContentLazy = lazy {findViewById<TextView>(R.id.tvDraggableViewContent)}

    private var adapter: AutonomousFragmentAdapter? = null

    private fun getHintLayout(): StatusLayout? {
        return hintLayoutLazy.value
    }

    private fun getViewPager2(): ViewPager2? {
        return viewPager2Lazy.value
    }

    private fun getDraggableView(): DraggableFrameLayout? {
        return draggableViewLazy.value
    }

    private fun getTvDraggableViewContent(): TextView? {
        return tvDraggableViewContentLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return getHintLayout()
    }

    override fun initView() {
        setOnClickListener(R.id.draggableView)
        statusBarConfig
            .statusBarDarkFont(false)
            .statusBarColor(R.color.cr_111827)
            .init()
        adapter = AutonomousFragmentAdapter(this, eventBus, getViewPager2())
        // Each page is kept at zero extra horizontal translation whatever its scroll position.
        getViewPager2()?.setPageTransformer { card: View, _: Float -> card.setTranslationX(0f) }
        getViewPager2()?.setAdapter(adapter)
        // This limit of 2 is lowered to 1 by getList as soon as the first batch adds pages.
        getViewPager2()?.setOffscreenPageLimit(2)
        getViewPager2()?.registerOnPageChangeCallback(mViewPagerCallback)
        // 在生命周期协程中收集事件
        lifecycleScope.launch {
            getEventBus().collect(EventConsumer)
        }
    }

    override fun initData() {
        context?.let { c ->
            setStatusLayoutBackground(ColorUtils.getColor(c, R.color.cr_111827))
        }
        getList()
        // Run here and again from the model selection callback in onClick, so the label follows
        // the stored short name after each selection.
        setChatModelShortView()
        setBackRewardDialog()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.draggableView -> {
                // Nothing opens while the fragment has no attached activity.
                attachActivity?.let { a ->
                    ChatModelSelActivity.start(a, object : ChatModelSelActivity.SelectionListener {
                        override fun onItemSelected(item: GetChatModelListApi.BeanItem?) {
                            setChatModelShortView()
                        }
                    })
                }
            }
        }
    }

    /**
     * pageNum is the 1-based batch that getList requests next, and total is the server count used
     * by loadMore; total starts at 1 so the first ceil gives one batch.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 6
    private var total: Int = 1
    /**
     * URLs are appended in the same order as pages are added, and preloadImageUrls reads this list
     * by page position.
     */
    private val imageUrls: MutableList<String> = ArrayList()
    fun getList() {
        EasyHttp.post(this)
            .api(SquareListApi().apply {
                setPage(pageNum)
                setPageSize(this@HomeFragment.pageSize)
                setKeyword("")
                setTagId("")
                setFromPage("home")
            })
            .request(object : HttpCallbackProxy<HttpData<SquareListApi.Bean>>(this@HomeFragment) {
                override fun onHttpStart(api: IRequestApi) {
                    // Only the first batch shows the loading layout, and it appears 400 ms after
                    // the request starts.
                    if (pageNum == 1) {
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                override fun onHttpSuccess(result: HttpData<SquareListApi.Bean>) {
                    result.data?.let { r ->
                        // 记录总数
                        this@HomeFragment.total = r.count
                        // An empty later batch changes nothing on screen, and only an empty first
                        // batch shows the empty layout.
                        if (r.data_list.isEmpty()) {
                            // 如果是第一页就显示空布局
                            if (pageNum == 1) {
                                showEmpty()
                            }
                        } else {
                            // 如果是刷新就清空数据
                            if (pageNum == 1 && (adapter?.itemCount ?: 0) > 0) {
                                adapter?.removeAll()
                                getViewPager2()?.unregisterOnPageChangeCallback(mViewPagerCallback)
                            }
                            r.data_list.forEach { d ->
                                this@HomeFragment.imageUrls.add(d.bg_image_original.defaultIfBlank(d.bg_image).orEmpty())
                                adapter?.addFragment(d.id ?: "") { ChatFragment.newInstance(d.id ?: "", ChatInfoBean.fromAiInfo(d)) }
                                // With fewer than three pages loaded, the offscreen limit is set
                                // to 1 after each add, replacing the 2 from initView; from the
                                // third page on it is left unchanged.
                                if (adapter?.itemCount.orDefault() < 3) {
                                    if (adapter?.itemCount.orDefault() > 2) {
                                        getViewPager2()?.setOffscreenPageLimit(adapter?.itemCount.orDefault() - 1)
                                    } else {
                                        getViewPager2()?.setOffscreenPageLimit(1)
                                    }
                                }
                            }
                            showComplete()
                        }
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                }

                // Retry requests the same pageNum again, because pageNum only advances in
                // loadMore.
                override fun onHttpFail(throwable: Throwable) {
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getList()
                        }
                    })
                }
            })
    }

    /**
     * Total batches = ceil(total / pageSize): with total 14 and pageSize 6, 14/6 = 2.33 gives 3,
     * so pageNum goes 1→2→3 and then stops, since 3 > 3 is false.
     */
    private fun loadMore() {
        val tp = ceil((total.toFloat() / pageSize).toDouble())
        if (tp > pageNum) {
            pageNum++
            getList()
        }
    }

    fun setChatModelShortView() {
        // The label is written only when it is empty or differs from the stored short name, which
        // avoids redundant setText calls.
        if (getTvDraggableViewContent()?.text?.toString().isNullOrEmpty() || AppPrefs.getChatModelShortName() != getTvDraggableViewContent()?.text.toString()) {
            getTvDraggableViewContent()?.setText(AppPrefs.getChatModelShortName())
        }
    }

    private fun setBackRewardDialog() {
        // The flag is reset to 0 inside the delayed block before the dialog shows, so a set flag
        // produces one dialog; the amount is read from the "-num" key, which defaults to 200.
        if (DataStoreUtils.requireInstance().getSync("sp_show_dialog_back_reward", 0) == 1) {
            postDelayed({
                DataStoreUtils.requireInstance().putSync("sp_show_dialog_back_reward", 0) // 只需弹一次
                DiamondDialogFragment(DataStoreUtils.requireInstance().getSync("sp_show_dialog_back_reward-num", 200)).show(childFragmentManager, "ReturnRewardDialog")
            }, 500)
        }
    }

    private fun showLimitedVipDialog() {
        // The key includes today's formatted date, so it defaults to true on each new day; it is
        // set to false only after a successful response, so a failed request is retried on the
        // next resume.
        if (DataStoreUtils.requireInstance().getSync("sp_show_dialog_home" + DateUtil.formatDate(System.currentTimeMillis()), true)) {
            EasyHttp.post(this)
                .api(LimitTimeApi())
                .request(object : HttpCallbackProxy<HttpData<LimitTimeApi.Bean>>(this) {
                    override fun onHttpSuccess(result: HttpData<LimitTimeApi.Bean>) {
                        // The countdown dialog appears only when year_status is 0 and
                        // discount_end_time is still in the future.
                        if (result.data?.year_status == 0) {
                            if (CountDownHelper().remainingMillis(result.data?.discount_end_time!!) > 0) {
                                CountdownDialogFragment(result.data?.discount_end_time!!).show(getChildFragmentManager(), "vipDialog")
                            }
                        }
                        DataStoreUtils.requireInstance()
                            .putSync("sp_show_dialog_home" + DateUtil.formatDate(System.currentTimeMillis()), false)
                    }
                })
        }
    }

    private val mViewPagerCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            preloadImageUrls(position)
            // Loading starts when the selected position is four before the loaded count: with 6
            // pages, selecting position 2 triggers it. With fewer than four pages the target is
            // negative and never matches, and with a null adapter it falls back to position 0.
            if (position == (this@HomeFragment.adapter?.itemCount?.minus(4) ?: 0)) {
                loadMore()
            }

        }
    }

    /**
     * Warms Glide's memory and disk caches for the two following pages' images, skipping indexes
     * past the end of imageUrls.
     */
    private fun preloadImageUrls(position: Int) {
        val nextPosition = position + 1
        if (nextPosition < imageUrls.size) {
            Glide.with(requireContext()).load(imageUrls[nextPosition]).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }
        val nextPosition2 = position + 2
        if (nextPosition2 < imageUrls.size) {
            Glide.with(requireContext()).load(imageUrls[nextPosition2]).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs 800 ms after each resume, and the daily flag limits how often the request is sent.
        postDelayed({ showLimitedVipDialog() }, 800)
    }

    /**
     * Both status bar settings return the opposite of the base class value.
     */
    override fun isStatusBarEnabled() = !super.isStatusBarEnabled()
    override fun isStatusBarDarkFont() = !super.isStatusBarDarkFont()

    fun deleteChatSafely(chatId: String) {
        // The emit runs in lifecycleScope, so callers do not need to suspend; the event goes
        // through the same flow the adapter and EventConsumer see.
        lifecycleScope.launch {
            getEventBus().emit(ChatEvent.RemoveRequest(chatId))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter and the page callback stops the pager from holding on to the
        // fragment's pages and listeners once the fragment is destroyed.
        getViewPager2()?.adapter = null
        getViewPager2()?.unregisterOnPageChangeCallback(mViewPagerCallback)
    }

    fun getEventBus(): MutableSharedFlow<ChatEvent> {
        return eventBus
    }
}
