/*
 * Runs a prize-draw screen: draw info fills an eight-cell LotteryView with prizes, and the user's
 * draw records are paged into a list with pull-to-refresh and load-more. Tapping the center cell
 * posts a draw request; the view spins, the returned prize id is matched to a cell index, and the
 * spin stops there after a delay. When the view reports it is stopping, draw info is reloaded
 * silently and the records restart from page one. mBean gates the center tap, while pageNum,
 * pageSize and total drive paging.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.LotteryApi
import com.peldavex.ai.http.api.LotteryInfoApi
import com.peldavex.ai.http.api.LotteryReceiveApi
import com.peldavex.ai.http.api.LotteryRecordsApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.ui.adapter.LotteryRecordsAdapter
import com.peldavex.ai.util.DateUtil
import com.peldavex.ai.widget.LotteryItem
import com.peldavex.ai.widget.LotteryView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.ItemClickAdapter
import statusbar.StatusBarUtils
import kotlin.math.ceil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener


/**
 * 描述　：抽奖页面
 */
class LotteryActivity : AppActivity(), OnRefreshLoadMoreListener, ItemClickAdapter.OnChildClickListener {

    /**
     * Last successful draw info; stays null until getInfo succeeds, and while null the center tap
     * does nothing.
     */
    private var mBean: LotteryInfoApi.Bean? = null

    private val tvExpireTime: TextView? by lazy { findViewById(R.id.tvExpireTime) }
    private val lotteryView: LotteryView? by lazy { findViewById(R.id.lotteryView) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private val llEmpty: LinearLayout? by lazy { findViewById(R.id.llEmpty) }
    private val llEmptyRecord: LinearLayout? by lazy { findViewById(R.id.llEmptyRecord) }
    private val flLotteryLayout: FrameLayout? by lazy { findViewById(R.id.flLotteryLayout) }
    private val sllRecordLayout: LinearLayout? by lazy { findViewById(R.id.sllRecordLayout) }
    private val tvPrizeTime: TextView? by lazy { findViewById(R.id.tvPrizeTime) }

    private var adapter: LotteryRecordsAdapter? = null
    /**
     * Page getList requests next; callers set it before calling, 1 meaning a fresh list.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Replaced by the server total on each successful page, with a missing total becoming 0.
     */
    private var total = 1

    /**
     * isShowLoading is true only from initData; it lets the proxy's base start handling run and
     * forces the grid and record layouts visible in setLotteryInfo. mBean is only replaced when
     * the result reports success.
     */
    private fun getInfo(isShowLoading: Boolean = false) {
        EasyHttp.post(this)
            .api(LotteryInfoApi())
            .request(object : HttpCallbackProxy<HttpData<LotteryInfoApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi?) {
                    if (isShowLoading) {
                        super.onHttpStart(api)
                    }
                }

                override fun onHttpSuccess(result: HttpData<LotteryInfoApi.Bean>) {
                    if (result.isSuccess()) {
                        mBean = result.getData()
                        setLotteryInfo(result.getData(), isShowLoading)
                    }
                }
            })
    }

    /**
     * Loads page pageNum and either replaces or appends the adapter data depending on whether it
     * is the first page.
     */
    private fun getList() {
        EasyHttp.post(this)
            .api(LotteryRecordsApi().apply {
                setPage(pageNum)
                setPageSize(this@LotteryActivity.pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<LotteryRecordsApi.Bean>>(this) {
                // Empty override skips the base start handling for every records request.
                override fun onHttpStart(api: IRequestApi?) {}

                override fun onHttpEnd(api: IRequestApi) {
                    // Both are ended because the same request serves pull-to-refresh and
                    // load-more.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpSuccess(result: HttpData<LotteryRecordsApi.Bean>) {
                    result.getData()?.let {
                        total = if (it.total != null) it.total!! else 0
                        // A null data_list does not count as empty and falls into the else branch;
                        // an empty later page leaves the list unchanged.
                        if (it.data_list?.isEmpty() == true) {
                            if (pageNum == 1) {
                                llEmptyRecord?.visibility = View.VISIBLE
                                recyclerView?.visibility = View.GONE
                            }
                        } else {
                            if (pageNum == 1) {
                                adapter?.setData(it.data_list?.toMutableList())
                            } else {
                                adapter?.addData(it.data_list?.toMutableList())
                            }
                            llEmptyRecord?.visibility = View.GONE
                            recyclerView?.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * Center view of the draw grid, showing the given text, empty by default.
     */
    private fun getLotteryButtonView(content: String? = ""): View {
        val view = View.inflate(this, R.layout.lottery_view_button, null)
        val textView = view.findViewById<TextView>(R.id.tvLotteryButtonViewContent)
        textView?.text = content
        return view
    }

    private fun getLotteryHighlightView(): View {
        return View.inflate(this, R.layout.lottery_view_highlight, null)
    }

    /**
     * One grid cell; the image is requested only for a non-empty url, and the load callback
     * redraws lotteryView. isEmpty uses INVISIBLE rather than GONE, so filler cells keep their
     * layout space.
     */
    private fun getLotteryItemView(url: String? = null, content: String? = "", isEmpty: Boolean = false): View {
        val view = View.inflate(this, R.layout.lottery_view_item, null)
        val imageView = view.findViewById<ImageView>(R.id.ivLotteryItemImage)
        val contentView = view.findViewById<TextView>(R.id.tvLotteryItemContent)
        if (!url.isNullOrEmpty())
            GlideImageLoader.loadWithCallback(
                this@LotteryActivity,
                imageView,
                url
            ){ _ ->
                lotteryView?.invalidate()
            }
        contentView?.text = content
        if (isEmpty) {
            imageView?.visibility = View.INVISIBLE
            contentView?.visibility = View.INVISIBLE
        } else {
            imageView?.visibility = View.VISIBLE
            contentView?.visibility = View.VISIBLE
        }
        return view
    }

    /**
     * The spin starts as soon as the request starts, so every non-success path must call
     * cancelAndReset to stop it.
     */
    private fun postLottery() {
        EasyHttp.post(this)
            .api(LotteryApi())
            .request(object : HttpCallbackProxy<HttpData<LotteryApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi?) {
                    lotteryView?.beginSpin()
                }

                override fun onHttpSuccess(result: HttpData<LotteryApi.Bean>) {
                    if (result.isSuccess()) {
                        // 中奖ID转成格子的下标，然后停在这里
                        val winnerId = parseLeadingIntOrDefault(result.getData()?.id)
                        var targetIndex = -1
                        // Matching runs over all items and the last match wins; for example ids
                        // [5, 0, 7, 0, 0, 0, 0, 0] with winnerId 7 give targetIndex 2.
                        lotteryView?.items?.forEachIndexed { index: Int, item: LotteryItem ->
                            if (item.id == winnerId)
                                targetIndex = index
                        }
                        if (targetIndex != -1) {
                            // The stop is scheduled 4000 ms later, and the return skips the reset
                            // below.
                            postDelayed({
                                // 开始停在中奖位置
                                lotteryView?.setTargetIndex(targetIndex)
                                lotteryView?.beginStopAtTarget()
                            }, 4000)
                            return
                        }
                        toast(getString(R.string.toast_draw_not_found))
                    } else {
                        toast(result.getMessage())
                    }
                    lotteryView?.cancelAndReset()
                }

                // A failed request also resets the spinning view after the base failure handling.
                override fun onHttpFail(throwable: Throwable?) {
                    super.onHttpFail(throwable)
                    lotteryView?.cancelAndReset()
                }
            })
    }

    /**
     * Claims one record by its id; on success the row at position is replaced by a copy with
     * status 2, so onChildClick's status == 1 check no longer passes for it.
     */
    private fun receive(position: Int, item: LotteryRecordsApi.Data) {
        EasyHttp.post(this)
            .api(LotteryReceiveApi().apply { setId(item.id?.toString()) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess()) {
                        toast(getString(R.string.toast_draw_success))
                        adapter?.setItem(position, item.copy( status = 2))
                    }
                    else
                        toast(result.getMessage())
                }
            })
    }

    /**
     * Back to page 1 with cleared data, and load-more re-enabled in case an earlier last page had
     * disabled it.
     */
    private fun refresh() {
        pageNum = 1
        adapter?.clearData()
        refreshLayout?.finishLoadMore()
        refreshLayout?.setNoMoreData(false)
        getList()
    }

    @SuppressLint("SetTextI18n")
    private fun setLotteryInfo(data: LotteryInfoApi.Bean?, isShowLoading: Boolean) {
        // Null info changes nothing on screen.
        data ?: return
        lotteryView?.setCenterView(getLotteryButtonView(data.user_lottery_tips))
        tvExpireTime?.text = getString(R.string.draw_deadlines, DateUtil.formatShortDateTime(data.end_time))
        tvPrizeTime?.text = getString(R.string.draw_deadline_for_collection, DateUtil.formatShortDateTime(data.prize_expire_time))
        // 下面初始化礼物墙
        if (data.prize_list.isNullOrEmpty()) {
            flLotteryLayout?.visibility = View.GONE
            sllRecordLayout?.visibility = View.GONE
            llEmpty?.visibility = View.VISIBLE
            return
        }
        // 填充前 8 项
        val items = mutableListOf<LotteryItem>()
        val cellViews = mutableListOf<View>()
        // At most eight prizes are used; a null element gets its id from orDefault and an empty
        // name.
        val list = data.prize_list?.take(8) // 防止越界
        if (list != null) {
            for (element in list) {
                val id = element?.id.orDefault()

                val name = element?.name ?: ""
                items.add(LotteryItem(id, name))
                cellViews.add(getLotteryItemView(element?.fm_image_url, element?.name))
            }
        }
        // 如果不足 8，填充空项
        while (items.size < 8) {
            val id = 0
            val name = ""
            items.add(LotteryItem(id, name))
            cellViews.add(getLotteryItemView(isEmpty = true))
        }
        lotteryView?.setItems(items)
        lotteryView?.setCellViews(cellViews)
        // 抽完奖再次请求这个接口
        if (llEmpty?.visibility == View.VISIBLE || isShowLoading) {
            llEmpty?.visibility = View.GONE
            flLotteryLayout?.visibility = View.VISIBLE
            sllRecordLayout?.visibility = View.VISIBLE
        }
    }

    override fun createStatusBarConfig(): StatusBarUtils {
        return super.createStatusBarConfig().navigationBarColor(R.color.cr_a05cff_20)
    }

    override fun getLayoutId(): Int {
        return R.layout.lottery_activity
    }

    /**
     * Wires the records adapter's status button to onChildClick and the refresh layout to this
     * activity, then sets up the lottery view callbacks.
     */
    override fun initView() {
        adapter = LotteryRecordsAdapter(this).apply {
            setOnChildClickListener(R.id.stvBtnStatus, this@LotteryActivity)
        }
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = false
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        lotteryView?.startOnTap = false
        lotteryView?.targetSpin = false
        lotteryView?.setBackground(getLotteryHighlightView())
        lotteryView?.setCenterView(getLotteryButtonView())
        // When the view stops, info and records are reloaded so remaining draws and the new record
        // appear.
        lotteryView?.setStoppingCallback { prizeId ->
            getInfo()
            refresh()
        }
        lotteryView?.setCenterClickCallback {
            // With status "1" a draw needs a positive user_lottery_num, otherwise a toast is
            // shown; any other status posts the draw directly.
            mBean?.let { data ->
                if (data.status == "1" && parseLeadingIntOrDefault(data.user_lottery_num) <= 0) {
                    toast(getString(R.string.toast_draw_insufficient))
                } else {
                    postLottery()
                }
            }
        }
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Opens the rules page with the configured lottery rule and the rules title.
        BannerInfoActivity.start(this, AppConfig.getLotteryRule(), getString(R.string.draw_rules))
    }

    /**
     * First load: draw info with loading shown, then the first records page.
     */
    override fun initData() {
        getInfo(true)
        getList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // maxPage = ceil(total / pageSize); total 25 with pageSize 10 gives 3, so from page 2 page
        // 3 is fetched, while at page 3 load-more ends. A total of 0 gives maxPage 0, so any page
        // counts as last.
        val maxPage = ceil((total.toFloat() / pageSize).toDouble())
        val isLastPage = maxPage <= pageNum
        adapter?.setNoMoreData(isLastPage)

        if (!isLastPage) {
            pageNum++
            getList()
        } else {
            // No request is made, so load-more is ended here instead of in getList's onHttpEnd.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        val id = childView?.id
        // Only the status button reacts, and a claim is sent only when the record has status 1 and
        // able_Receive 1.
        if (id == R.id.stvBtnStatus) {
            val item = adapter?.getItem(position)
            item?.let {
                if (it.status == 1 && it.able_Receive == 1) {

                    receive(position, it)
                }
            }
        }
    }
}
