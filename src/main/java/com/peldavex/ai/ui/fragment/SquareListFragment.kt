/*
 * Shows a paged grid of square items fetched from SquareListApi. Pull-to-refresh and load-more
 * move the page number. getList builds each request from pageNum, pageSize, keyword and the
 * fragment arguments. It replaces the adapter data on page 1, appends on later pages, and moves
 * the status layout between loading, empty, error and complete. refresh(keyword) resets to page 1
 * and clears the adapter before fetching, while refreshKeyword only stores the keyword for the
 * next resume that is not the first. In search mode nothing is fetched until a non-empty keyword
 * is set.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.http.api.SquareListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.GridSpacingDecoration
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.adapter.SquareAdapter
import com.peldavex.ai.util.LoginUtils
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.ceil
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SquareListFragment : AppFragment<AppActivity>(), IStatusLayoutHost, ItemClickAdapter.OnItemClickListener,
    OnRefreshLoadMoreListener {

    companion object {

        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_FROM = "from"

        /**
         * Both values are stored under fixed keys that initData and getList read back to choose
         * search mode and the request filters.
         */
        fun newInstance(id: String? = null, from: String? = null): SquareListFragment {
            val fragment = SquareListFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_ID, id)
            bundle.putString(INTENT_KEY_IN_FROM, from)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A 'from' value that puts the list in search mode: there is no initial load and no
         * request while the keyword is empty.
         */
        const val INTENT_KEY_IN_FROM_SEARCH = "1"

    }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    private var adapter: SquareAdapter? = null

    /**
     * This 1-based page index is sent to the API; refresh resets it to 1 and onLoadMore advances
     * it.
     */
    private var pageNum = 1
    private var pageSize = 6
    /**
     * The item count from the last successful response, from which onLoadMore derives the page
     * count.
     */
    private var total = 1

    override fun getLayoutId(): Int {
        return R.layout.square_list_fragment
    }

    override fun initData() {
        // Search mode waits for a keyword, so it skips the first request and shows the content
        // state over the empty list.
        if (getString(INTENT_KEY_IN_FROM) == INTENT_KEY_IN_FROM_SEARCH) {
            pageSize = 6
            showComplete()
            return
        }
        getList()
    }

    override fun initView() {
        adapter = SquareAdapter(attachActivity!!)
        adapter!!.setOnItemClickListener(this)
        recyclerView?.let { rv ->
            rv.adapter = adapter
            rv.itemAnimator = null
            val spacing: Int =
                resources.getDimensionPixelSize(R.dimen.dp_1)
            rv.addItemDecoration(
                GridSpacingDecoration(
                    spacing,
                    false
                )
            )
        }
        refreshLayout?.apply {
            setEnableLoadMore(true)
            setOnRefreshLoadMoreListener(this@SquareListFragment)
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {

        // An empty token leads to the email login screen instead of the details screen.
        if (AppPrefs.token.length == 0) {
            LoginUtils.navigateToLoginEmail(AppApplication.getInstance())
            return
        }

        context?.let {
            RoleDetailsActivity.startWithType(it, adapter?.getItem(position)?.id,
                adapter?.getItem(position)?.type)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page count is total / pageSize rounded up. For example, total 14 and pageSize 6 give
        // ceil(2.33) = 3, so pageNum 2 requests page 3, and pageNum 3 stops.
        val noMore = (ceil(total.toFloat() / pageSize) <= pageNum)
        adapter?.setNoMoreData(noMore)
        if (!noMore) {
            pageNum++
            getList()
        } else {
            // No request follows here, so the load-more animation must be ended directly rather
            // than in onHttpEnd.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh(keyword)
    }

    fun refresh() {
        // autoRefresh reaches onRefresh through the listener set in initView, so the reload goes
        // through refresh(keyword).
        refreshLayout?.autoRefresh()
    }

    private var keyword = ""

    fun refresh(keyword: String) {
        this.keyword = keyword
        pageNum = 1
        adapter?.clearData()
        getList()
    }


    private var isRefreshKeyword = false
    /**
     * This only records the keyword; the reload runs in onFragmentResume on a later resume.
     */
    fun refreshKeyword(keyword: String) {
        this.keyword = keyword
        isRefreshKeyword = true
    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        // On the first resume initData already loads, so a pending keyword is applied only on
        // later resumes.
        if (!first && isRefreshKeyword){
            refresh(keyword)
            isRefreshKeyword = false
        }
    }

    fun getList() {

        // In search mode with no keyword, any refresh or load-more animation is ended and the
        // content state is shown without a request.
        if (getString(INTENT_KEY_IN_FROM) == INTENT_KEY_IN_FROM_SEARCH && keyword.length == 0) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            showComplete()
            return
        }

        EasyHttp.post(this)
            .api(SquareListApi().apply {
                setPage(pageNum)
                setPageSize(pageSize)
                setKeyword(keyword)
                // The 'from' argument doubles as a filter: a gender string is sent as sex and
                // "video" as the source page, while other values add neither.
                if (getString(INTENT_KEY_IN_FROM) == getString(R.string.gander_man) || getString(INTENT_KEY_IN_FROM) == getString(
                        R.string.gander_women)) {
                    setSex(getString(INTENT_KEY_IN_FROM))
                } else if (getString(INTENT_KEY_IN_FROM) == "video") {
                    setFromPage("video")
                }
                setTagId(getString(INTENT_KEY_IN_ID))
            })
            .request(object : HttpCallbackProxy<HttpData<SquareListApi.Bean>>(this) {

                override fun onHttpStart(api: IRequestApi) {
                    // Only page 1 shows the full loading view, posted after 400 ms; later pages
                    // rely on the load-more footer.
                    if (pageNum == 1) {
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                // This runs after both success and failure, ending whichever animation started the
                // request.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpSuccess(result: HttpData<SquareListApi.Bean>) {
                    if (result.getData() != null) {
                        result.getData()!!.let {

                            // total is updated before the checks, so onLoadMore sees the latest
                            // count even when a page comes back empty.
                            total = it.count

                            if (it.data_list.isEmpty()) {
                                // An empty later page leaves the current items and status as they
                                // are.
                                if (pageNum != 1) return
                                // An empty first page in search mode falls through to
                                // showComplete; other modes show the empty view.
                                if (getString(INTENT_KEY_IN_FROM) == INTENT_KEY_IN_FROM_SEARCH){
                                    // search results show no empty view
                                }else{
                                    showEmpty()
                                    return
                                }
                            } else if (pageNum == 1) {
                                adapter?.setData(it.data_list.toMutableList())
                            } else {
                                adapter?.addData(it.data_list.toMutableList()
                                )
                            }
                            showComplete()
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Retrying from the error view requests the current pageNum again.
                    showError(RetryListener(this@SquareListFragment))
                }
            })
    }

}
