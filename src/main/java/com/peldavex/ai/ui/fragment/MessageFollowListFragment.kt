/*
 * Shows a paged list of followed items loaded through MessageFollowListApi, with pull-to-refresh,
 * load-more, tap to open a chat and long-press to unfollow. getList requests page pageNum and
 * replaces the adapter data when that page is 1, otherwise appends to it. refresh resets pageNum
 * to 1, and onLoadMore advances pageNum only while pages remain according to total. A
 * companion-level isChange flag is set by the follow-change observer or by setChange, and onResume
 * clears it after reloading. The observer is registered in initView and removed in onDestroy.
 */
package com.peldavex.ai.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.MessageChatListApi
import com.peldavex.ai.http.api.MessageFollowListApi
import com.peldavex.ai.http.api.PlotUnFollowApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.ui.adapter.TalkedAndFollowAdapter
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.peldavex.ai.other.MessageViewModel
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.lifecycle.Observer
import kotlin.math.ceil

class MessageFollowListFragment : AppFragment<AppActivity>(), IStatusLayoutHost,
    ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnItemLongClickListener,
    OnRefreshLoadMoreListener {


    companion object {

        /**
         * Because it lives in the companion, this flag is shared by every instance and outlives
         * any single fragment; onResume resets it to false after refreshing.
         */
        private var isChange = false

        fun newInstance(): MessageFollowListFragment {
            return MessageFollowListFragment()
        }

        fun setChange(b: Boolean) {
            isChange = b
        }

        fun getIsChange(): Boolean {
            return isChange
        }
    }

    private var viewModel: MessageViewModel = MessageViewModel()
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private  val recyclerView: androidx.recyclerview.widget.RecyclerView? by lazy { findViewById(R.id.rvList) }
    private var adapter: TalkedAndFollowAdapter? = null
    private  val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    /**
     * Pages are 1-based. total is the server's item count, and onLoadMore compares it against
     * pageNum * pageSize.
     */
    private var pageNum:Int = 1
    private var pageSize:Int = 10
    private var total = 1
    /**
     * Any non-empty value marks the list stale. If the fragment is resumed, it reloads at once
     * unless this tag already triggered a reload within the last 5000 ms. A throttled or
     * background change leaves isChange true, so the next onResume still reloads.
     */
    private val isChangeFollowObserver = Observer<String> {
        if (!it.isNullOrEmpty()) {
            isChange = true
            if (this.isResumed) {
                // Throttle reloads triggered by follow changes
                if (!ThrottleHelper.isTagClickTooFast("MessageFollowListFragment", 5000)) {
                    refresh()
                }
            }
        }
    }

    private fun addObserver() {
        // Paired with removeObserver in onDestroy, which detaches this same observer instance.
        viewModel.followChanged.observe(isChangeFollowObserver)
    }


    override fun getLayoutId(): Int {
        return R.layout.message_list_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initView() {
        // attachActivity!! throws if initView runs while the fragment is not attached to an
        // activity.
        adapter = TalkedAndFollowAdapter(attachActivity!!).apply {
            setOnItemClickListener(this@MessageFollowListFragment)
        }
        adapter?.setOnItemLongClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        addObserver()
    }

    override fun initData() {

        context?.let { setStatusLayoutBackground(androidx.core.content.ContextCompat.getColor(it, R.color.white)) }
        getList()
    }


    fun getList() {
        EasyHttp.post(this)
            .api(MessageFollowListApi().apply {
                setPage(pageNum)
                setPageSize(this@MessageFollowListFragment.pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<MessageChatListApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<MessageChatListApi.Bean>) {
                    result.data?.apply {
                        // A missing total becomes 0. onLoadMore then computes ceil(0 / 10) = 0 <=
                        // pageNum and stops paging.
                        total = this.total ?: 0
                        // An empty later page leaves the existing rows and the current status view
                        // untouched; only an empty first page shows the empty state.
                        if (!this.data_list.isNullOrEmpty()) {
                            if (pageNum == 1) {
                                adapter?.setData(this.data_list?.toMutableList())
                            } else {
                                adapter?.addData(this.data_list?.toMutableList())
                            }
                            showComplete()
                        } else {
                            if (pageNum == 1) {
                                showEmpty()
                            }
                        }
                    }

                }

                override fun onHttpStart(api: IRequestApi) {
                    if (pageNum == 1) {
                        // The loading view is shown after a 400 ms delay and only for the first
                        // page; later pages rely on the refresh layout's footer instead.
                        postDelayed({ showLoading(true) }, 400)
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Both indicators are finished whichever gesture started the request, on
                    // success and on failure alike.
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // Retrying reuses the current pageNum, so a failed load-more asks for the same
                    // page again.
                    showError { showLoading();getList() }
                }


            })
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val bean = adapter?.getItem(position)
        context?.let {
            // The item's type is shifted by one before being passed as a string; for example, type
            // 0 becomes "1" and type 1 becomes "2". A null item passes null for both the id and
            // the type.
            ChatActivity.startWithType(
                it, bean?.ai_id, "1",
                bean?.let { (it.type.orDefault() + 1).toString() }
            )
        }
    }

    /**
     * The menu hides the edit action, so only delete does anything. Delete asks for confirmation
     * before removeItem runs. Returning true consumes the long press.
     */
    override fun onItemLongClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ): Boolean {
        context?.let {
            MenuDialogs.MenuDialogBuilder(it)
                .setEditVisible(false)
                .setDeleteStyle()
                .setListener(object : MenuDialogs.MenuDialogListener {
                    override fun onDelete(dialog: BaseDialog?) {
                        MessageDialog.MessageDialogBuilder(it)
                            .setConfirmText(getString(R.string.vip_deletion))
                            .setMessage("")
                            .setTitle(getString(R.string.vip_confirm_delete))
                            .withDefaults()
                            .setCancelTextColor()
                            .setCancelBackgroundColor(R.color.common_confirm_bg_color)
                            .setConfirmBackgroundColor()
                            .setListener(object : MessageDialog.ButtonClickListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    removeItem(position)
                                }
                            })
                            .show()
                    }

                    override fun onEdit(dialog: BaseDialog?) {

                    }

                })
                .show()

        }
        return true
    }

    /**
     * position is the one captured when the long press happened. Items with type 1 are unfollowed
     * through PlotUnFollowApi, and every other type goes through AiUnFollowAiApi, in both cases
     * keyed by ai_id.
     */
    fun removeItem(position: Int) {
        var data = adapter?.getItem(position)
        EasyHttp.post(this)
            .apply {
                if (data?.type == 1) {
                    api(PlotUnFollowApi().apply {
                        setId(data?.ai_id.toString())
                    })

                } else {
                    api(AiUnFollowAiApi().apply {
                        setAiId(data?.ai_id.toString())
                    })

                }
            }.request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                   // The row is removed locally only when the server reports success. A failed or
                   // unsuccessful response leaves the list as it is.
                   if (result.isSuccess){
                       try {
                           adapter?.removeItem(position)
                           // The empty check runs 200 ms after the removal, so the status view
                           // switches only once the adapter reports no data.
                           postDelayed({
                               if (adapter?.getData().isNullOrEmpty()){
                                   showEmpty()
                               }
                           },200L)
                       } catch (e: java.lang.Exception) {
                           // An exception during local removal is reported to Bugly and shown as a
                           // generic error toast instead of propagating.
                           CrashReport.postCatchedException(e)
                           toast(getString(R.string.toast_unknown_error))
                       }
                   }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        removeObserver()
    }

    private  fun removeObserver() {
        viewModel.followChanged.removeObserver(isChangeFollowObserver)
    }



    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Worked example: with total 23 and pageSize 10, ceil(2.3) = 3 pages. At pageNum 2 this
        // loads page 3, and at pageNum 3 it marks no more data.
        var isNoMoreData =
            ceil(total.toFloat() / pageSize.toFloat()) <= pageNum
        adapter?.setNoMoreData(isNoMoreData)
        if (!isNoMoreData) {
            pageNum++
            getList()
        } else {
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    private fun refresh() {
        // This clears any earlier no-more-data state, so load-more works again after a refresh.
        refreshLayout?.setNoMoreData(false)
        pageNum =1
        getList()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only after refresh has started the new request.
        if (isChange) {
            refresh()
            isChange = false
        }
    }

}
