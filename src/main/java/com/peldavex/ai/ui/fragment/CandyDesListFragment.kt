/*
 * Shows a paged list of credit records fetched with EasyHttp, with pull-to-refresh and load-more
 * from SmartRefreshLayout and a StatusLayout for the loading, empty and error states. The
 * listeners and getList share pageNum and total. Refresh resets to page 1 and clears the adapter,
 * and load-more moves to the next page only while pages remain. Each request sends the "from"
 * argument as the income type. initView creates the adapter, so it must run before any response
 * arrives.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import action.IStatusLayoutHost
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.UserCreditRecordsApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.adapter.CreditRecordAdapter
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CandyDesListFragment : AppFragment<AppActivity>(), OnRefreshLoadMoreListener, IStatusLayoutHost {

    companion object {
        private const val INTENT_KEY_IN_FROM : String = "from"

        /**
         * The value may be null, in which case each request sends a null income type.
         */
        fun newInstance(value: String? = null): CandyDesListFragment {
            val fragment = CandyDesListFragment()
            val bundle : Bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_FROM, value)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val hintLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.hlHint) }

    /**
     * Pages are 1-based, and page 1 is the one whose response replaces the list or shows the empty
     * state.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * Starts at 1 and is replaced by the server's count after each successful response.
     */
    private var total: Int = 1
    private var adapter: CreditRecordAdapter? = null
    /**
     * Looked up on each access under the same key that newInstance writes.
     */
    private val from: String? get() = getString(INTENT_KEY_IN_FROM)

    override fun getLayoutId(): Int = R.layout.candy_des_list_fragment

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun initView() {
        adapter = CreditRecordAdapter(attachActivity!!)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page count rounded up: with total 25 and pageSize 10 it is ceil(2.5) = 3, so at pageNum
        // 3 there is no more data. With total 0 the limit is 0, which ends paging at once.
        val limit: Int = Math.ceil(total.toDouble() / pageSize).toInt()
        val isNoMore: Boolean = (limit <= pageNum)
        adapter?.setNoMoreData(isNoMore)
        if (!isNoMore) {
            pageNum += 1
            getList()
        } else {
            // No request runs on this branch, so onHttpEnd never fires, and the load-more
            // indicator has to be closed here.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    private fun refresh() {
        // Resetting before the request makes the success handler treat the response as page 1.
        pageNum = 1
        adapter?.clearData()
        getList()
    }

    override fun initData() {
        setStatusLayoutBackground(ContextCompat.getColor(attachActivity!!, R.color.white))
        getList()
    }

    private fun getList() {
        EasyHttp.post(this)
            .api(UserCreditRecordsApi().apply {
                setPage(pageNum)
                setPageSize(this@CandyDesListFragment.pageSize)
                setType("2")
                setIncomeType(from)
            })
            .request(object : HttpCallbackProxy<HttpData<UserCreditRecordsApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // 显示加载中界面
                    if (pageNum == 1) {
                        // Only the first page shows the full loading view, and it appears after a
                        // 400 ms delay.
                        postDelayed({
                            showLoading(true)
                        }, 400)
                    }
                }

                override fun onHttpSuccess(result: HttpData<UserCreditRecordsApi.Bean>) {
                    result.getData()?.apply {
                        // A missing count becomes 0, which makes the next load-more report no more
                        // data.
                        total = count ?: 0
                        // A null list and an empty list both count as empty. On later pages
                        // nothing changes, and the items already loaded stay in place.
                        if (data_list?.isEmpty() != false) {
                            if (pageNum == 1) {
                                showEmpty()
                            }
                        } else {
                            // 获取数据成功
                            if (pageNum == 1) {
                                // Page 1 replaces the adapter contents, and later pages append to
                                // them.
                                adapter?.setData(data_list?.toMutableList())
                            } else {
                                adapter?.addData(data_list?.toMutableList())
                            }

                            showComplete()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            // Retrying asks for the same pageNum that failed.
                            showLoading()
                            getList()
                        }
                    })
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Both indicators are closed because this callback does not know whether a
                    // refresh or a load-more started the request.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
    }
}
