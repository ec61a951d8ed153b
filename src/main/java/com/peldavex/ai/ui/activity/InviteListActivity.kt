/*
 * Shows a paged invite list. initData requests page 1. Pull-to-refresh resets to page 1 and clears
 * the adapter, and load-more advances pageNum until total shows the last page is reached. getList
 * posts UserInviteListApi with the current pageNum and pageSize, and its callback replaces the
 * adapter data on page 1 or appends it on later pages. pageNum and total are shared state between
 * the request callback and the refresh handlers, and RetryListener calls getList again after a
 * failed request.
 */
package com.peldavex.ai.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.UserInviteListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.adapter.InviteListAdapter
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener


class InviteListActivity : AppActivity(), IStatusLayoutHost, OnRefreshLoadMoreListener {

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private var adapter: InviteListAdapter? = null
    /**
     * 1-based page index sent with each request; refresh sets it back to 1 and onLoadMore raises
     * it before calling getList.
     */
    private var pageNum = 1
    private var pageSize = 50
    /**
     * Item count from the last response, which onLoadMore combines with pageSize to decide whether
     * another page exists; it starts at 1, and a response without a count sets it to 0.
     */
    private var total = 1

    /**
     * 刷新
     */
    private fun refresh() {
        // Resetting pageNum makes the next reply take the setData branch instead of appending.
        pageNum = 1
        adapter?.clearData()
        getList()
    }

    override fun getLayoutId(): Int {
        return R.layout.invite_list_activity
    }

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initView() {
        setOnClickListener(R.id.ivBtnRule)
        adapter = InviteListAdapter(this)
        recyclerView?.adapter = adapter
        // This activity handles both the pull-to-refresh and the load-more gesture.
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBtnRule -> {
                MessageDialog.MessageDialogBuilder(this)
                    .setTitle(getString(R.string.invite_list_content2))
                    .withDefaults()
                    .setMessage(getString(R.string.invite_list_content3))
                    .setConfirmTextAndWidth(getString(R.string.invite_list_content4), true)
                    .show()
            }
        }
    }

    override fun initData() {
        getList()
    }

    /**
     * Public so RetryListener can re-run it; it reads pageNum and pageSize at call time, so
     * callers must set pageNum before calling.
     */
    fun getList() {
        val api = UserInviteListApi()
        api.setPage(pageNum)
        api.setPageSize(pageSize)
        EasyHttp.post(this).api(api).request(object : HttpCallbackProxy<HttpData<UserInviteListApi.Bean>>(this) {
            override fun onHttpStart(api: IRequestApi) {
                if (pageNum == 1) {
                    // The loading state is shown only for the first page, and only after a 400 ms
                    // delay.
                    postDelayed({ showLoading(true) }, 400)
                }
            }

            override fun onHttpEnd(api: IRequestApi) {
                // Both finish calls run when the request ends, so whichever gesture started it
                // stops its indicator.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }

            override fun onHttpFail(throwable: Throwable) {
                showError(RetryListener(this@InviteListActivity))
            }

            override fun onHttpSuccess(result: HttpData<UserInviteListApi.Bean>) {
                result.getData()?.let {
                    total = it.count ?: 0
                    // An empty later page leaves the list unchanged; only an empty first page
                    // switches to the empty state.
                    if (it.data_list.isNullOrEmpty()) {
                        if (pageNum == 1) {
                            showEmpty()
                        }
                    } else {
                        if (pageNum == 1) {
                            adapter?.setData(it.data_list as MutableList<UserInviteListApi.Data?>)
                        } else {
                            adapter?.addData(it.data_list as MutableList<UserInviteListApi.Data?>)
                        }
                        showComplete()
                    }
                }
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 是否已加载到最后一页
        val state: Boolean = Math.ceil((total.toFloat() / pageSize).toDouble()) <= pageNum
        adapter?.setNoMoreData(state)
        if (!state) {
            pageNum += 1
            getList()
        } else {
            // No request runs on this branch, so onHttpEnd will not finish the load-more; it has
            // to be finished here.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }
}
