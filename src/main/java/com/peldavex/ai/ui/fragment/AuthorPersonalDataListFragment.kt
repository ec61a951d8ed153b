/*
 * Shows a paged list of an author's works. It fetches either AI entries or plot entries, depending
 * on the from argument given to newInstance. initView wires the adapter, list and refresh layout,
 * and initData triggers the first getList call. getList posts the chosen request for the current
 * pageNum. Its callback replaces or appends adapter data and switches the status layout.
 * Pull-to-refresh resets to page 1, while load-more uses the server's count, held in total, to
 * decide whether another page exists.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import action.IStatusLayoutHost
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.AuthorGetAiListApi
import com.peldavex.ai.http.api.AuthorGetPlotListApi
import com.peldavex.ai.http.api.SquareListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.SpaceItemDecoration2
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.adapter.SquareAdapter
import com.peldavex.ai.util.LoginUtils
import com.peldavex.ai.widget.StatusLayout
import app.dialog.ItemClickAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.ceil

// 作者作品列表：from 为 "0" 时加载 AI 列表，否则加载剧本列表
class AuthorPersonalDataListFragment : AppFragment<AppActivity>(), OnRefreshLoadMoreListener,
    ItemClickAdapter.OnItemClickListener, IStatusLayoutHost {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_FROM = "from"
        /**
         * Both values may be null; they are stored in the arguments bundle under the keys above,
         * and getList reads them back with the same keys.
         */
        fun newInstance(id: String? = null, from: String? = null): AuthorPersonalDataListFragment {
            val fragment = AuthorPersonalDataListFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_ID, id)
            bundle.putString(INTENT_KEY_IN_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter : SquareAdapter? = null
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private val hintLayout: com.peldavex.ai.widget.StatusLayout? by lazy { findViewById(R.id.hlHint) }

    // 当前页码
    private var pageNum = 1
    /**
     * Sent with every request and also used to divide total in onLoadMore, so one value serves
     * both the server paging and the local page count.
     */
    private var pageSize = 10
    /**
     * Overwritten by the server's count on each successful response. Starting at 1 means a
     * load-more before any response sees ceil(1 / 10) = 1 <= pageNum 1 and reports no more data.
     */
    private var total = 1

    override fun getLayoutId(): Int {
        return R.layout.square_list_fragment
    }

    override fun initView() {
        adapter = SquareAdapter(attachActivity!!,resources.getDimension(R.dimen.dp_8))
        adapter!!.setOnItemClickListener(this)
        recyclerView?.run {
            adapter = this@AuthorPersonalDataListFragment.adapter
            itemAnimator = null

            addItemDecoration(
                SpaceItemDecoration2(this@AuthorPersonalDataListFragment.resources.getDimension(R.dimen.dp_6).toInt())
            )
        }

        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun getStatusLayout() : StatusLayout? {
        return hintLayout
    }


    override fun initData() {
        getList()
    }

    fun getList() {
        EasyHttp.post(this)
            .api(if (getString(INTENT_KEY_IN_FROM) == "0") {
                AuthorGetAiListApi().apply {
                    setAuthorId(getString(INTENT_KEY_IN_ID))
                    setPage(pageNum)
                    setPageSize(this@AuthorPersonalDataListFragment.pageSize)
                }
            } else {
                AuthorGetPlotListApi().apply {
                    setAuthorId(getString(INTENT_KEY_IN_ID))
                    setPage(pageNum)
                    setPageSize(this@AuthorPersonalDataListFragment.pageSize)
                }
            })
            .request(object : HttpCallbackProxy<HttpData<SquareListApi.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    // The loading view appears only for the first page, and only after a 400 ms
                    // delay.
                    if (pageNum == 1) {
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                override fun onHttpSuccess(result: HttpData<SquareListApi.Bean>) {
                    // A response without a data payload leaves total, the list and the status
                    // layout untouched.
                    result.getData()?.let { data ->
                        total = data.count
                        if (data.data_list.isEmpty()) {
                            // An empty page after the first changes nothing, so items already
                            // loaded stay visible.
                            if (pageNum == 1) {
                                showEmpty()
                            }
                        } else {
                            // Page 1 replaces the adapter contents, and later pages append to
                            // them.
                            if (pageNum == 1) {
                                adapter?.data = data.data_list.toMutableList()
                            } else {
                                adapter?.addData(data.data_list.toMutableList())
                            }
                            showComplete()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            // Retry requests the same pageNum again, which after a load-more is
                            // the page that was already incremented.
                            showLoading()
                            getList()
                        }
                    })
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Both indicators are finished, because this callback does not track whether a
                    // refresh or a load-more started the request.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Without a stored token, the user is sent to the login screen instead of the detail page.
        if (AppPrefs.token.isEmpty()) {
            LoginUtils.navigateToLoginEmail(AppApplication.getContext())
            return
        }

        context?.run {
            RoleDetailsActivity.startWithType(this, adapter?.getItem(position)?.id,  adapter?.getItem(position)?.type)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, total 25 with pageSize 10 gives ceil(2.5) = 3 pages. At pageNum 2 page 3 is
        // fetched, and at pageNum 3 loading stops.
        val noHasMore = ceil((total.toFloat() / pageSize)) <= pageNum
        adapter?.setNoMoreData(noHasMore)
        if (!noHasMore) {
            pageNum++
            getList()
        } else {
            // No request is made on this branch, so onHttpEnd never runs and the load-more
            // indicator has to be closed here.
            this@AuthorPersonalDataListFragment.refreshLayout?.finishLoadMore()
            this@AuthorPersonalDataListFragment.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        // Clearing before the request leaves the list empty while page 1 loads.
        adapter?.clearData()
        getList()
    }
}
