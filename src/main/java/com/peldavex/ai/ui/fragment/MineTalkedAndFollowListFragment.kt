/*
 * Shows a paged list picked by the "from" argument: "1" loads the follow list and any other value
 * loads the chat list. initData loads page 1 through getList. Pull-to-refresh goes back to page 1
 * through refresh, and load-more raises pageNum while total and pageSize say more pages remain. A
 * long press opens a menu: pin or unpin reloads from page 1, and delete, once confirmed, sends the
 * matching request and drops the row locally. When the shared companion flag isChange is set,
 * onResume reloads the follow list once and clears the flag.
 */
package com.peldavex.ai.ui.fragment

import action.IStatusLayoutHost
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemClickAdapter
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.AiUnFollowAiApi
import com.peldavex.ai.http.api.MessageChatListApi
import com.peldavex.ai.http.api.MessageDeleteApi
import com.peldavex.ai.http.api.MessageFollowListApi
import com.peldavex.ai.http.api.MessageTopApi
import com.peldavex.ai.http.api.MessageUnTopApi
import com.peldavex.ai.http.api.PlotUnFollowApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.activity.RoleDetailsActivity
import com.peldavex.ai.ui.adapter.TalkedAndFollowAdapter
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.ceil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.peldavex.ai.other.MessageRepository

class MineTalkedAndFollowListFragment : AppFragment<AppActivity>(), OnRefreshLoadMoreListener,
    ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnItemLongClickListener, IStatusLayoutHost {
    /**
     * Created in initView. Because it is nullable, adapter calls made before that point do
     * nothing.
     */
    private var adapter: TalkedAndFollowAdapter? = null
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.rl_refresh) }

    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }

    private val hintLayout by lazy { findViewById<StatusLayout>(R.id.hl_hint) }
    private val flParent by lazy { findViewById<FrameLayout>(R.id.fl_parent) }

    /**
     * Read again on every access, using the key that newInstance writes. A null value selects chat
     * list mode everywhere it is checked.
     */
    private val from: String?
        get() = getString(INTENT_KEY_IN_FROM)

    // 当前页码
    private var pageNum = 1
    /**
     * Sent with every page request, and used with total in onLoadMore to find the last page.
     */
    private var pageSize = 10
    /**
     * Replaced by each successful response, or 0 if the response has none. A total of 0 makes
     * onLoadMore treat page 1 as the last page.
     */
    private var total = 1

    companion object {
        /**
         * Stores from in the arguments Bundle. Leaving it null gives the chat list.
         */
        fun newInstance(from: String? = null) = MineTalkedAndFollowListFragment().apply {
            arguments = Bundle().apply {
                putString(INTENT_KEY_IN_FROM, from)
            }
        }

        /**
         * Lives on the companion, so all instances share it. Only onResume reads it, and onResume
         * resets it.
         */
        var isChange = false
        private const val INTENT_KEY_IN_FROM: String = "from"
    }

    /**
     * Both APIs take the current pageNum and pageSize, and both responses are parsed as
     * MessageChatListApi.Bean. Callers must set pageNum before calling this.
     */
    fun getList() {
        val request = EasyHttp.post(this)
        val api: IRequestApi = if (from == "1") {
            MessageFollowListApi().apply {
                setPage(pageNum)
                setPageSize(this@MineTalkedAndFollowListFragment.pageSize)
            }
        } else MessageChatListApi().apply {
            setPage(pageNum)
            setPageSize(this@MineTalkedAndFollowListFragment.pageSize)
        }
        request.api(api)
        request.request(object :
            HttpCallbackProxy<HttpData<MessageChatListApi.Bean>>(this@MineTalkedAndFollowListFragment) {
            override fun onHttpStart(api: IRequestApi) {
                // Only a first-page load shows the loading view, and it waits 400 ms before doing
                // so. Load-more requests rely on the refresh footer instead.
                if (pageNum == 1) {
                    postDelayed({
                        showLoading(true)
                    }, 400)
                }
            }

            // Both finish calls run because either gesture may have started this request, and
            // finishing the one that is not active does no harm.
            override fun onHttpEnd(api: IRequestApi) {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }

            override fun onHttpFail(throwable: Throwable) {
                // Retry calls getList again with the unchanged pageNum, so a failed load-more asks
                // for the same page again.
                showError {
                    showLoading()
                    getList()
                }
            }

            override fun onHttpSuccess(result: HttpData<MessageChatListApi.Bean>) {
                val model = result.getData()
                // If data is null, the list and the status view are left as they were.
                if (model != null) {
                    total = model.total ?: 0
                    val listData = model.data_list
                    // An empty first page shows the empty state. An empty later page changes
                    // nothing.
                    if (listData == null || listData.isEmpty()) {
                        if (pageNum == 1)
                            showEmpty()
                    } else {
                        // Page 1 replaces the adapter contents, which clears old rows after a
                        // refresh. Later pages are appended.
                        if (pageNum == 1) {
                            adapter?.setData(listData.toMutableList())
                        } else {
                            adapter?.addData(listData.toMutableList())
                        }
                        showComplete()
                    }
                }
            }
        })
    }


    /**
     * 置顶
     */
    fun postTop(item: MessageChatListApi.Data, position: Int) {
        // Pins the conversation by id. On success it reloads from page 1, so the new order comes
        // from the server.
        val request = EasyHttp.post(this)
        val api: IRequestApi = MessageTopApi().apply {
            setId(item.id)
        }
        request.api(api).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess)
                    refresh()
            }
        })
    }

    /**
     * Unpins the conversation by id, then reloads from page 1 just as postTop does.
     */
    fun postUnTop(item: MessageChatListApi.Data, position: Int) {
        val request = EasyHttp.post(this)
        val api: IRequestApi = MessageUnTopApi().apply {
            setId(item.id)
        }
        request.api(api).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess)
                    refresh()
            }
        })
    }

    /**
     * Clears the no-more-data state first, so load-more works again after a full list was reached.
     */
    private fun refresh() {
        refreshLayout?.setNoMoreData(false)
        this.pageNum = 1
        getList()
    }

    /**
     * Follow list, type 1: PlotUnFollowApi with ai_id. Follow list, other types: AiUnFollowAiApi
     * with ai_id. Chat list: MessageDeleteApi with id. Each id is sent as a string.
     */
    fun removeItem(item: MessageChatListApi.Data?, position: Int) {
        val request = EasyHttp.post(this)
        val isAi = from == "1"
        val api: IRequestApi = if (isAi) {
            if (item != null && item.type == 1) {
                PlotUnFollowApi().apply {
                    setId(item.ai_id.toString())
                }
            } else AiUnFollowAiApi().apply {
                setAiId(item?.ai_id.toString())
            }
        } else MessageDeleteApi().apply {
            setId(item?.id.toString())
        }
        request.api(api)

        request.request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess) {
                    // Removes the row by its position, with no reload, so the position must still
                    // match the adapter.
                    adapter?.removeItem(position)
                    // The empty check waits 200 ms after the removal. The empty state appears only
                    // once the last row is gone.
                    postDelayed({
                        if (adapter?.getData().isNullOrEmpty()) showEmpty()
                    }, 200)

                    if (from == "1") MessageRepository.setIsChange(false)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_talke_and_follow_list_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initData() {
        getList()
    }

    override fun initView() {
        // Requires the fragment to be attached, because attachActivity is force-unwrapped.
        adapter = TalkedAndFollowAdapter(attachActivity!!)
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemLongClickListener(this)
        recyclerView?.adapter = adapter
        refreshLayout?.setEnableLoadMore(true)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val data = adapter?.getItem(position)
        // aiId may be null. It is passed on to RoleDetailsActivity as is.
        val aiId = data?.ai_id
        // The detail index comes from type: plus 1 in the follow list, minus 2 otherwise. A
        // type of 1 gives "2" in the follow list and "-1" in the chat list.
        val index = if (getString(INTENT_KEY_IN_FROM) == "1") {
            adapter?.getItem(position)?.let {
                (it.type.orDefault() + 1).toString()
            }
        } else {
            adapter?.getItem(position)?.let {
                (it.type.orDefault() - 2).toString()
            }
        }
        // If the fragment has no context, it returns without opening details.
        RoleDetailsActivity.startWithType(context ?: return, aiId, index)
    }

    override fun onItemLongClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ): Boolean {
        // The press always counts as handled, even when the list is empty and no menu opens.
        if (adapter?.getData().isNullOrEmpty()) return true
        val data = adapter?.getItem(position)
        // is_top == 1 marks the row as pinned, and that decides both the menu label and the
        // action.
        val isTop = data?.is_top
        with(context ?: return true) {
            // The edit entry, which is pin or unpin, is hidden for the follow list, so only chat
            // rows can be pinned.
            MenuDialogs.MenuDialogBuilder(this)
                .setEditText(getString(if (isTop == 1) R.string.fragment_unpinned else R.string.fragment_top))
                .setEditVisible(from != "1")
                .setDeleteStyle()
                .setListener(object : MenuDialogs.MenuDialogListener {
                    override fun onEdit(dialog: BaseDialog?) {
                        // data is force-unwrapped on the unpin path. On the pin path a null row is
                        // skipped.
                        if (isTop == 1) {
                            postUnTop(data!!, position)
                        } else {
                            if (data != null) {
                                postTop(data, position)
                            }
                        }


                    }

                    // Delete opens a second confirmation dialog. Only its confirm button calls
                    // removeItem.
                    override fun onDelete(dialog: BaseDialog?) {
                        MessageDialog.MessageDialogBuilder(this@with)
                            .setConfirmText(getString(R.string.vip_deletion))
                            .setMessage("")
                            .setTitle(getString(R.string.vip_confirm_delete))
                            .withDefaults()
                            .setCancelTextColor()
                            .setCancelBackgroundColor(R.color.common_confirm_bg_color)
                            .setConfirmBackgroundColor()
                            .setListener(object : MessageDialog.ButtonClickListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    removeItem(data, position)
                                }
                            })
                            .show()
                    }
                })
                .show()
        }
        return true
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pages available = ceil(total / pageSize). With total 25 and pageSize 10 that is 3.
        // pageNum 2 is not the end, so page 3 is loaded. pageNum 3 is the end.
        val isEnd = ceil(total.toFloat() / pageSize) <= pageNum
        adapter?.setNoMoreData(isEnd)
        if (!isEnd) {
            pageNum++
            getList()
        } else {
            // When the end is reached, no request is sent, so the footer is finished here and
            // marked as having no more data.
            this@MineTalkedAndFollowListFragment.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }


    }

    /**
     * Reloads from page 1 and re-enables load-more.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // In chat list mode the flag is still cleared, but nothing is reloaded.
        if (isChange) {
            if (from == "1") {
                refresh()
            }
            isChange = false
        }
    }
}
