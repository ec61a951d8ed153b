/*
 * Lets the user pick one entry from a paged server list and hands the chosen entry back to the
 * caller. start launches the screen for a result and decodes the returned extras into a
 * ResultCallback, while onClick writes those same extra keys when the confirm button is pressed.
 * getList fetches one page at a time using the shared pageNum, pageSize and total fields. It keeps
 * only entries whose status is "1" and whose promotion_status is not "1", then replaces the
 * adapter data on page 1 or appends it on later pages. Pull-to-refresh resets to page 1, and
 * load-more advances pageNum only while the reported total says another page exists.
 */
package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.adapter.MyListAdapter
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dialog.AttachActivity
import kotlin.math.ceil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener


/**
 * 推广选择
 */
class AiPopularizeSelActivity : AppActivity(), OnRefreshLoadMoreListener, IStatusLayoutHost {

    companion object {
        /**
         * Launches the selection screen and maps its result onto callback: a null callback ignores
         * the result, and a missing Intent or an empty id becomes onCancel. Only RESULT_OK with a
         * non-empty id reaches onSelected with all eight extras.
         */
        fun start(activity: AttachActivity,  callback: ResultCallback?) {
            val intent = Intent(activity, AiPopularizeSelActivity::class.java)
            activity.startActivityForResult(intent, object : AttachActivity.ResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (callback == null) return
                    if (data == null) {
                        callback.onCancel()
                        return
                    }
                    // These keys must match the ones written in onClick; any extra that was not
                    // put arrives here as null.
                    val id = data.getStringExtra("id")
                    val name = data.getStringExtra("name")
                    val friendsNum = data.getStringExtra("friends_num")
                    val followedNum = data.getStringExtra("followed_num")
                    val messageNum = data.getStringExtra("message_num")
                    val bgImage = data.getStringExtra("bg_image")
                    val promotionStatus = data.getStringExtra("promotion_status")
                    val exposureNumBought = data.getStringExtra("exposure_num_bought")
                    if (id.isNullOrEmpty()) {
                        callback.onCancel()
                        return
                    }
                    if (resultCode == Activity.RESULT_OK) {
                        callback.onSelected(
                            id,
                            name,
                            friendsNum,
                            followedNum,
                            messageNum,
                            bgImage,
                            promotionStatus,
                            exposureNumBought
                        )
                    } else {
                        callback.onCancel()
                    }
                }
            })
        }
    }

    /**
     * onCancel has an empty default body, so implementers only have to supply onSelected.
     */
    interface ResultCallback {
        fun onSelected(
            id: String?, name: String?, friendsNum: String?, followedNum: String?,
            messageNum: String?, bgImage: String?, promotionStatus: String?, exposureNumBought: String?
        )

        fun onCancel() {}
    }

    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val hintLayout by lazy { findViewById<StatusLayout>(R.id.hlHint) }

    private var adapter: MyListAdapter? = null
    /**
     * One-based page index shared by getList, onLoadMore and refresh.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Total record count from the last successful response; it starts at 1 and is overwritten with
     * count, or with 0 when count is null.
     */
    private var total = 1

    override fun getLayoutId(): Int {
        return R.layout.ai_popularize_sel_activity
    }

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initView() {
        setOnClickListener(R.id.tvBtnConfirm)
        // Builds the adapter, attaches it to the list and stores it; item animations are turned
        // off for the list.
        adapter = MyListAdapter(this , true).let { adapter ->
            recyclerView?.apply {
                this.adapter = adapter
                itemAnimator = null
            }
            adapter
        }
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        getList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvBtnConfirm -> {
                // Covers both a null adapter and a list with no rows.
                if (adapter?.getData().isNullOrEmpty()) {
                    toast(getString(R.string.toast_no_data))
                    return
                }
                adapter?.apply {
                    // If no row is selected the button does nothing and the screen stays open.
                    val item = getLastSelectedItem()
                    if (item == null) {
                        return
                    }
                    val resultIntent = Intent()
                    resultIntent.putExtra("id", item.id)
                    resultIntent.putExtra("name", item.nickname)
                    resultIntent.putExtra("friends_num", item.friends_num)
                    resultIntent.putExtra("followed_num", item.followed_num)
                    resultIntent.putExtra("message_num", item.message_num)
                    resultIntent.putExtra("bg_image", item.bg_image)
                    resultIntent.putExtra("promotion_status", item.promotion_status)
                    resultIntent.putExtra("exposure_num_bought", item.exposure_num_bought)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page count is total divided by pageSize, rounded up; for example, total 25 and pageSize
        // 10 give ceil(2.5) = 3, so load-more fetches while pageNum is 1 or 2 and stops at 3.
        val hasNextPage: Boolean = ceil((total.toFloat() / pageSize).toDouble()) > pageNum
        adapter?.setNoMoreData(!hasNextPage)
        if (hasNextPage) {
            pageNum++
            getList()
        } else {
            // With no further page the load-more animation is closed here, since no request is
            // sent that would reach onHttpEnd.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /**
     * Resetting the no-more flag first lets load-more work again after an earlier end of list;
     * page 1 then replaces the adapter data instead of appending to it.
     */
    fun refresh() {
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        getList()
    }

    private fun getList() {
        EasyHttp.post(this)
            .api(AiMyList().apply {
                setPage(pageNum)
                setPageSize(this@AiPopularizeSelActivity.pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<AiMyList.Bean>>(this) {
                // The loading view is shown only for the first page, and only after a 400 ms
                // delay; later pages rely on the refresh layout footer.
                override fun onHttpStart(call: IRequestApi) {
                    if (pageNum == 1) {
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                // Runs after each request, so both the pull-to-refresh and load-more indicators
                // are closed whichever one started it.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpSuccess(result: HttpData<AiMyList.Bean>) {
                    val bean = result.data
                    if (bean != null) {
                        total = bean.count ?: 0 // 获取记录总数
                        // An empty raw page shows the empty layout only on page 1; on later pages
                        // the existing rows are left as they are.
                        if (bean.data_list.isNullOrEmpty()) {
                            if (pageNum == 1) {
                                showEmpty() // 展示空布局
                            }
                        } else {
                            val data: java.util.ArrayList<AiMyList.Data?>? =
                                bean.data_list?.let { java.util.ArrayList<AiMyList.Data?>(it) }
                            // Keeps an entry only when its status is "1" and its promotion_status
                            // is anything other than "1", including null.
                            val list = data?.filter {
                                it?.promotion_status!="1"&&it?.status=="1"
                            }
                            // When filtering removes every entry of page 1, the adapter is emptied
                            // and its selection cleared, so no stale row can be confirmed.
                            if (list.isNullOrEmpty()) {
                                if (pageNum == 1) {
                                    adapter?.apply {
                                        setData(java.util.ArrayList<AiMyList.Data?>())
                                        clearSelection()
                                    }
                                }
                                // 本页筛选后无数据且还有下一页时，继续加载下一页
                                if (list?.size.orDefault() < 10) {
                                    // Because the whole page was filtered out, the next page is
                                    // fetched straight away when one exists, using the same
                                    // rounded-up page count as onLoadMore. With total 25 and
                                    // pageSize 10, this chains from page 1 through page 3 at most.
                                    val hasNextPage: Boolean =ceil((total.toFloat() / pageSize).toDouble()) > pageNum
                                    if (hasNextPage) {
                                        ++pageNum
                                        getList()
                                    }
                                }
                            } else {
                                if (pageNum == 1) {
                                    adapter?.apply {
                                        setData(java.util.ArrayList(list))
                                        // The first row of a fresh first page starts selected, so
                                        // confirm works without a tap.
                                        setSelectedPosition(0)
                                    }
                                } else {
                                    adapter?.addData(java.util.ArrayList(list))
                                }
                            }
                            showComplete() // 切换加载状态：加载完成
                        }
                    }
                }

                // The retry reissues the request for the current pageNum, so a failed load-more
                // page is retried rather than restarting at page 1.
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
}
