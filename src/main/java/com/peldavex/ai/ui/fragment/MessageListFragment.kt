/*
 * Shows a paged list of message notices from the server, with pull-to-refresh, load-more, taps
 * that open notice or chat screens, and long-press menus to pin, unpin or delete chat entries.
 * getList posts the current pageNum and pageSize. Page 1 replaces the adapter data, later pages
 * append to it, and the response's total count drives the last-page check in onLoadMore. refresh
 * resets to page 1 and is triggered by pull-down, by a successful pin or unpin, by onResume when
 * the shared isChange flag is set, and by a LiveData observer added in initView and removed in
 * onDestroy. A delete removes the row locally once the server confirms, without fetching the list
 * again.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.http.api.MessageDeleteApi
import com.peldavex.ai.http.api.MessageNoticeApi
import com.peldavex.ai.http.api.MessageTopApi
import com.peldavex.ai.http.api.MessageUnTopApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.activity.MessagesInteractiveActivity
import com.peldavex.ai.ui.activity.MessagesSystemActivity
import com.peldavex.ai.ui.adapter.MessageNoticeAdapter
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.peldavex.ai.other.MessageViewModel
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import util.ColorUtils
import androidx.lifecycle.Observer
import kotlin.math.ceil

/**
 * desc   : 消息列表
 */
class MessageListFragment : AppFragment<AppActivity>(),
    IStatusLayoutHost, ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnItemLongClickListener,
    OnRefreshLoadMoreListener {

    companion object {
        fun newInstance(): MessageListFragment {
            return MessageListFragment()
        }

        /**
         * Kept in the companion, so one flag is shared by every instance and is visible outside
         * the class; the observer sets it to true and onResume clears it after refreshing.
         */
        var isChange = false

    }

    private var viewModel: MessageViewModel = MessageViewModel()
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private var adapter: MessageNoticeAdapter? = null
    /**
     * Pages are 1-based, and pageNum always names the page most recently requested.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * Overwritten from the response's total count on each successful load; onLoadMore divides it
     * by pageSize to count the pages.
     */
    private var total = 1


    /**
     * Only a non-null, non-empty string marks a change. When the fragment is resumed it refreshes
     * at once, otherwise the refresh waits for onResume. The flag is not cleared on the immediate
     * path, so the next onResume refreshes again.
     */
    private var isChangeChatMessagesObserver =
        Observer<String> { unreadCount ->
            if (!unreadCount.isNullOrEmpty()) {
                // 标记数据有变化，在 onResume 时刷新
                    isChange = true
                if (isResumed) {
                    // If the helper reports this tag was hit within 5000 ms, the immediate refresh
                    // is skipped; isChange is already true, so onResume still picks it up.
                    if (ThrottleHelper.isTagClickTooFast("MessageListFragment", 5000L))
                        return@Observer
                    refresh()
                }
            }
        }

    private fun addObserver() {
        viewModel.getChatMessageLiveData().observe(isChangeChatMessagesObserver)
    }

    override fun getLayoutId(): Int {
        return R.layout.message_list_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initData() {

        // The background colour is set only while a context is attached.
        context?.let {
            setStatusLayoutBackground(
                ColorUtils.getColor(
                    it,
                    R.color.white
                )
            )
        }
        // pageNum is still 1 here, so the first load replaces the list.
        getList()
    }


    private fun getList() {
        EasyHttp.post(this)
            .api(MessageNoticeApi().also {
                it.setPage(pageNum)
                it.setPageSize(pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<MessageNoticeApi.Bean?>>(this) {
                override fun onHttpFail(throwable: Throwable) {
                    // The retry action repeats the same pageNum, so a failed load-more retries
                    // that page rather than page 1.
                    showError {
                        showLoading()
                        getList()
                    }
                }


                override fun onHttpStart(api: IRequestApi) {
                    // Only first-page loads show the loading view, and it appears after a 400 ms
                    // delay; load-more relies on the footer indicator.
                    if (pageNum == 1) {
                        postDelayed({
                            showLoading(true)
                        }, 400)
                    }
                }


                override fun onHttpEnd(api: IRequestApi) {
                    // Both indicators are closed whichever one started the request, so this one
                    // callback serves refresh and load-more.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpSuccess(result: HttpData<MessageNoticeApi.Bean?>) {

                    result.data?.let {
                        // A null total becomes 0, which makes the page count 0, so the next
                        // load-more treats the current page as the last.
                        total = it.getTotalCount() ?: 0
                        if (it.getDataItems().isNullOrEmpty()) {
                            // An empty later page leaves the rows already shown untouched; only an
                            // empty first page shows the empty state.
                            if (pageNum == 1) {
                                showEmpty()
                            }
                        } else {

                            if (pageNum == 1)
                                adapter?.setData(it.getDataItems()?.toList())
                            else {
                                adapter?.addData(it.getDataItems()?.toList())
                            }
                            showComplete()
                        }
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        removeObserver()
    }

    override fun initView() {

        // Throws a NullPointerException if attachActivity is null at this point.
        adapter = MessageNoticeAdapter(attachActivity!!).apply {
            setOnItemClickListener(this@MessageListFragment)
        }.also {
            it.setOnItemLongClickListener(this)
        }
        recyclerView?.adapter = adapter
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)

        addObserver()

    }

    private fun removeObserver() {
        viewModel.getChatMessageLiveData().removeObserver(isChangeChatMessagesObserver)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {

        val item = adapter?.getItem(position)
       // Type "1" opens system notices and "2" interactive notices. Types "3" and "4" open a chat
       // with the item's AI id and differ only in the last argument. A null item or any other type
       // does nothing.
       when( item?.getTypeValue()){
           "1"->{
                // 系统通知
                startActivity(MessagesSystemActivity::class.java)
           }
           "2"->{
                // 互动通知
                startActivity(MessagesInteractiveActivity::class.java)
           }
           "3"->{
                context?.let { ChatActivity.startWithType(it,item.getAiIdValue(),"1","1") }

           }
           "4"->{

               context?.let { ChatActivity.startWithType(it,item.getAiIdValue(),"1","2") }

            }
           else->{}
        }
    }


    /**
     * On success the list is fetched again from page 1 instead of being reordered locally, so the
     * server's ordering places the pinned entry.
     */
    private fun postTop(selected: MessageNoticeApi.Data, index: Int) {
        EasyHttp.post(this).api(MessageTopApi().also {
            it.setId(selected.getIdValue())
        }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess()) {
                    refresh()

                }
            }

        })
    }

    private fun postUnTop(selected: MessageNoticeApi.Data, index: Int) {
        EasyHttp.post(this).api(MessageUnTopApi().also {
            it.setId(selected.getIdValue())
        }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess()) {
                    refresh()

                } }
        })
    }

    private fun refresh() {

        // Clears a no-more-data state left by an earlier last page so that load-more works again
        // after a reset.
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        getList()
    }


    /**
     * Always returns true, so the long press is consumed whether or not a menu appears.
     */
    override fun onItemLongClick(recyclerView: RecyclerView?, itemView: View?, position: Int): Boolean {
        context?.let { context ->

            // 过滤空白页长按
            if (adapter?.data.isNullOrEmpty())
                return true

            val item = adapter?.getItem(position)
            val isTop = item?.getIsTopValue()
            // Notice entries of type "1" and "2" get no menu; only chat entries can be pinned or
            // deleted.
            if (item?.getTypeValue() != "1" && item?.getTypeValue() != "2") {

                // isTop "1" means the entry is already pinned, so the same button reads unpin and
                // calls postUnTop.
                MenuDialogs.MenuDialogBuilder(context)
                    .setEditText(getString(if (isTop == "1") R.string.fragment_unpinned else R.string.fragment_top_chat))
                    .setDeleteText(getString(R.string.fragment_delete_chat))
                    .setListener(object : MenuDialogs.MenuDialogListener {

                        override fun onDelete(dialog: BaseDialog?) {

                            // Deletion happens only after this second confirmation dialog is
                            // accepted.
                            MessageDialog.MessageDialogBuilder(context)
                                .setConfirmText(getString(R.string.vip_deletion))
                                .setMessage("")
                                .setTitle(getString(R.string.vip_confirm_delete))
                                .withDefaults() // 使用默认值
                                .setCancelTextColor()
                                .setCancelBackgroundColor(R.color.common_confirm_bg_color)
                                .setConfirmBackgroundColor()
                                .setListener(object : MessageDialog.ButtonClickListener {
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        removeItem(item, position)
                                    }
                                })
                                .show()

                        }

                        override fun onEdit(dialog: BaseDialog?) {
                            if (isTop == "1") {
                                postUnTop(item, position)
                            } else {
                                // Pinning needs a non-null item, so a null item does nothing here.
                                item?.let {
                                    postTop(item, position)

                                }
                            }

                        }
                    })
                    .show()
            }
        }
        return true
    }

    /**
     * The row is removed by its adapter position captured at long-press time, and only after the
     * server reports success.
     */
    private fun removeItem(selected: MessageNoticeApi.Data?, index: Int) {


        EasyHttp.post(this).api(MessageDeleteApi().also {
            it.setId(selected?.getIdValue().toString())
        }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess()) {
                    try {
                        adapter?.removeItem(index)
                        // Checks for emptiness after 200 ms, then shows the empty state once the
                        // last row is gone.
                        postDelayed({
                                if (adapter?.data.isNullOrEmpty()) {
                                    showEmpty()
                                }
                        }, 200)

                    } catch (e: Exception) {
                        // Any exception during removal is reported to Bugly and shown as a generic
                        // error toast, not thrown.
                        CrashReport.postCatchedException(e)
                        toast(getString(R.string.toast_unknown_error))
                    }
                }
            }
        })

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // For example, total 23 with pageSize 10 gives ceil(2.3) = 3 pages. At pageNum 2 the
        // fragment loads page 3; at pageNum 3 it stops.
        val allPage = ceil((total.toFloat() / pageSize).toDouble())
        val isLastPage = allPage <= pageNum
        // The adapter's no-more flag is updated on every call, alongside the refresh layout's own.
        adapter?.setNoMoreData(isLastPage)
        if (!isLastPage) {
            pageNum++
            getList()
        } else {
            // No request is made here, so onHttpEnd will not run; the footer has to be closed
            // directly.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Catches changes recorded while the fragment was not resumed, or while the throttle was
        // active, then clears the shared flag.
        if (isChange) {
            refresh()
            isChange = false
        }
    }

}
