/*
 * Shows the user's system messages as a paged list with pull-to-refresh and load-more. On start it
 * requests the first page and, separately, sends a read request that marks the local message
 * repository as read when it succeeds. getList sends the current pageNum and pageSize. A
 * first-page result replaces the adapter's items, and a later page is appended. The server's total
 * feeds onLoadMore's last-page check. Tapping a row or its tvBtnSeeDes button opens the detail
 * screen with that row's item.
 */
package com.peldavex.ai.ui.activity

import action.IStatusLayoutHost
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.MessageReadApi
import com.peldavex.ai.http.api.MessageSystemApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.adapter.MessageSystemAdapter
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavex.ai.other.MessageRepository
import kotlin.math.ceil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessagesSystemActivity: AppActivity(),
    IStatusLayoutHost,
    ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnChildClickListener,
    OnRefreshLoadMoreListener {

    companion object{

        /**
         * A non-Activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK to
         * start an activity, so the flag is added only in that case.
         */
        fun start(context: Context){
            val intent = Intent(context,MessagesSystemActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private var adapter: MessageSystemAdapter? = null
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    /**
     * getList always requests this page, so callers set it before calling: refresh resets it to 1
     * and onLoadMore increments it.
     */
    private var pageNum = 1 // 页码
    private var pageSize = 10// 每一页多少条
    /**
     * Starts at 1 and is replaced by the server total on every successful response, with a missing
     * total becoming 0.
     */
    private var total =1

    override fun getLayoutId(): Int = R.layout.message_system_activity

    override fun getStatusLayout(): StatusLayout? = hintLayout

    /**
     * The list request and the read request run independently, so either can finish or fail first.
     */
    override fun initData() {
        getList()
        readMessage()
    }

    override fun initView() {
        adapter = MessageSystemAdapter(this)
        adapter!!.setOnItemClickListener(this)
        adapter?.setOnChildClickListener(R.id.tvBtnSeeDes, this)
        recyclerView?.adapter = adapter
        // 设置刷新和加载更多监听
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Resetting pageNum to 1 makes the next successful response replace the list instead of
     * appending to it.
     */
    private fun refresh(){
        // 重置没有更多数据的状态
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        getList()
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.tvBtnSeeDes -> {
                MessagesSystemDesActivity.start(this,adapter?.getItem(position))
            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        MessagesSystemDesActivity.start(this,adapter?.getItem(position))
    }


    internal fun getList(){
        EasyHttp.post(this)
            .api(MessageSystemApi().apply {
                setPage(pageNum)
                setPageSize(pageSize)
            })
                .request(object : HttpCallbackProxy<HttpData<MessageSystemApi.Bean>>(this){
                    override fun onHttpStart(api: IRequestApi) {
                        // Only the first page shows the full loading state, and it appears after a
                        // 400 ms delay. Load-more pages rely on the refresh layout's own footer.
                        if (pageNum == 1){
                            postDelayed({ showLoading(true) },400)
                        }
                    }

                    // Both indicators are finished whichever one started the request, so the
                    // spinner stops after success and after failure.
                    override fun onHttpEnd(api: IRequestApi) {
                        // 结束刷新和加载更多
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }

                    override fun onHttpSuccess(result: HttpData<MessageSystemApi.Bean>) {
                        result.getData()?.let { bean ->
                            total = bean.total?:0
                            val mList = bean.data_list
                            // An empty later page leaves the existing items and status untouched.
                            // An empty first page switches to the empty state.
                            if (mList.isNullOrEmpty()) {
                                if (pageNum == 1) {
                                    showEmpty()
                                }
                            } else {
                                if (pageNum == 1) {
                                    adapter?.setData(mList.toMutableList())
                                } else {
                                    adapter?.addData(mList.toMutableList())
                                }
                                showComplete()
                            }
                        }
                    }

                    override fun onHttpFail(throwable: Throwable) {
                        // Retry shows the loading state and requests the same pageNum again.
                        showError(object: StatusLayout.OnRetryListener {
                                override fun onRetry(layout: StatusLayout) {
                                    showLoading()
                                    getList()
                                }
                            })
                    }
                })
    }

    private fun readMessage(){
        EasyHttp.post(this)
            .api(MessageReadApi().apply {
                // Marks messages as read through the server. This callback handles only success,
                // and on success it clears the local state through MessageRepository.
                setType("1")
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this){
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpEnd(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    MessageRepository.markRead()
                }
            })
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: total 25 and pageSize 10 give ceil(2.5) = 3 pages. At pageNum 2 the check is
        // false, so page 3 is loaded. At pageNum 3 it is true. A total of 0 gives 0 pages, so it
        // is the last page at once.
        val isLastPage = ceil(total.toFloat() / pageSize).toInt() <= pageNum
        adapter?.setNoMoreData(isLastPage)
        if (!isLastPage) {
            pageNum++
            getList()
            return
        }
        // 结束加载更多并标记没有更多数据
        this.refreshLayout?.finishLoadMore()
        this.refreshLayout?.setNoMoreData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }
}
