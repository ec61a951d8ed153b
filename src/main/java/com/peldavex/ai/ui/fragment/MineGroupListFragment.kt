/*
 * Shows the user's items from MyPlotListApi as a paged list with pull-to-refresh and load-more,
 * and reports the item count to a parent MineFragment. initView sets up the adapter, the item
 * decoration and the refresh listener, and initData fetches the first page. getList shares
 * pageNum, pageSize and total with refresh and onLoadMore: page 1 replaces the adapter's data and
 * later pages are appended. The more button on a row opens a menu to edit the item in
 * GroupCreateActivity or, after a confirmation dialog, delete it through removeAi. Tapping a row
 * opens ChatActivity for that item.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.api.MyPlotListApi
import com.peldavex.ai.http.api.PlotRemovePlotApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SpaceItemDecoration2
import com.peldavex.ai.ui.activity.GroupCreateActivity
import com.peldavex.ai.ui.adapter.MyPlotListAdapter
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.ceil
import action.IStatusLayoutHost
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MineGroupListFragment : AppFragment<AppActivity>(), IStatusLayoutHost,
    ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnChildClickListener,
    OnRefreshLoadMoreListener {

    companion object {

        private const val INTENT_KEY_IN_ID: String = "id"
        private const val INTENT_KEY_IN_FROM: String = "from"

        /**
         * Both values go into the arguments bundle under the keys above, and a null id or from is
         * stored as null.
         */
        fun newInstance(id: String? = null, from: String? = null): MineGroupListFragment {
            val fragment = MineGroupListFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_ID, id)
            bundle.putString(INTENT_KEY_IN_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val hintLayout by lazy { findViewById<StatusLayout>(R.id.hlHint) }

    private var adapter: MyPlotListAdapter? = null

    /**
     * pageNum counts from 1 and is the page that getList asks for next.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * total holds the last count from the server. Starting at 1 means a load-more before any
     * response computes ceil(1/10) = 1 pages, so page 1 counts as the last page.
     */
    private var total = 1

    override fun getLayoutId(): Int = R.layout.mine_list_fragment

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun initData() {
        getList()
    }

    override fun initView() {
        // The `!!` requires the fragment to be attached to an activity when initView runs.
        adapter = MyPlotListAdapter(attachActivity!!).also {
            it.setOnItemClickListener(this)
        }

        adapter?.setOnChildClickListener(R.id.ivBtnMore, this)

        recyclerView?.apply {
            this.adapter = this@MineGroupListFragment.adapter
            itemAnimator = null
            addItemDecoration(
                SpaceItemDecoration2(
                    resources.getDimensionPixelSize(R.dimen.dp_6)
                )
            )
        }

        refreshLayout?.apply {
            setOnRefreshLoadMoreListener(this@MineGroupListFragment)
        }
    }

    fun refresh() {
        pageNum = 1
        // Clears the no-more-data flag set by onLoadMore, so load-more works again after a
        // refresh.
        refreshLayout?.setNoMoreData(false);
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pages needed are ceil(total / pageSize). For example, total 25 gives ceil(2.5) = 3, so
        // load-more stops once pageNum is 3, and total 0 gives 0, so only page 1 is ever
        // requested.
        val isLastPage = ceil((total.toFloat() / pageSize).toDouble()) <= pageNum
        adapter?.setNoMoreData(isLastPage)
        if (!isLastPage) {
            pageNum++
            getList()
        } else {
            // Nothing is requested in this branch, so the load-more animation has to be finished
            // here rather than in getList's onHttpEnd.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    fun getList() {
        EasyHttp.post(this)
            .api(MyPlotListApi().also {
                it.setPage(pageNum)
                it.setPageSize(pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<MyPlotListApi.Bean>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                    // Only a first-page load shows the loading state, and it does so after a 400
                    // ms delay. Load-more pages rely on the refresh layout's own footer.
                    if (pageNum == 1) {
                        postDelayed({
                            showLoading(true)
                        }, 400)
                    }
                }

                override fun onHttpSuccess(result: HttpData<MyPlotListApi.Bean>) {
                    result.getData()?.let {
                        // A missing count is treated as 0. That value is shown as text in the
                        // parent's tab.
                        total = it.count ?: 0
                        (getParentFragment() as? MineFragment)?.setTabGroupNum(total.toString())
                        // An empty page 1 shows the empty state. An empty later page leaves the
                        // existing rows untouched.
                        if (it.data_list.isNullOrEmpty()) {
                            if (pageNum == 1) showEmpty()
                            return
                        }
                        // On page 1 the list is replaced, which lets refresh discard old rows.
                        // Later pages are appended after them.
                        if (pageNum == 1) {
                            adapter?.setData(it.data_list?.toMutableList())
                        } else {
                            adapter?.addData(it.data_list?.toMutableList())
                        }
                        showComplete()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry action repeats the request for the current pageNum.
                    showError(object : StatusLayout.OnRetryListener {
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getList()
                        }
                    })
                }

                // Runs once the request has ended and closes both the refresh and load-more
                // indicators, whichever one started the request.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

            })
    }

    /**
     * The clicked position is captured here and read later by the edit and delete callbacks, so it
     * refers to whatever row holds that index when the user confirms.
     */
    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        if (childView?.getId() == R.id.ivBtnMore) {
            val context = nonNullContext
            context?.let {
                MenuDialogs.MenuDialogBuilder(it).setEditAndDeleteText(
                    getString(R.string.group_edit),
                    getString(R.string.group_delete)
                ).setListener(object : MenuDialogs.MenuDialogListener {
                    override fun onEdit(dialog: BaseDialog?) {
                        GroupCreateActivity.start(
                            nonNullContext,
                            adapter?.getItem(position)?.id
                        )
                    }
                    override fun onDelete(dialog: BaseDialog?) {
                        MessageDialog.MessageDialogBuilder(it).setConfirmText(getString(R.string.vip_deletion))
                            .setMessage(getString(R.string.group_delete_content))
                            .setGravity(Gravity.START)
                            .setTitle(getString(R.string.group_delete_answer))
                            .withDefaults().setCancelTextColor().setCancelBackgroundColor(R.color.common_confirm_bg_color).setConfirmBackgroundColor()
                            .setListener(object : MessageDialog.ButtonClickListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    removeAi(position)
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                    super.onCancel(dialog)
                                }
                            }).show()
                    }

                    override fun onPopularize(dialog: BaseDialog?) {
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        // Cancel hands off to the listener interface's default onAnim.
                        super<MenuDialogs.MenuDialogListener>.onAnim(dialog)
                    }

                    override fun onAnim(dialog: BaseDialog?) {
                    }
                }).show()
            }
        }
    }

    fun removeAi(position: Int) {
        EasyHttp.post(this).api(PlotRemovePlotApi().also {
            // The item at position supplies the id. If the id is null, toString sends the text
            // "null".
            it.setId((adapter?.data?.get(position) as MyPlotListApi.Data?)?.id.toString())
        }).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(result: HttpData<Any?>) {
                if (result.isSuccess()) {
                    try {
                        // On a success response, the row is removed only if the adapter still has
                        // data. Any exception thrown here is turned into an unknown-error toast.
                        if (adapter?.data.isNullOrEmpty()) return;
                        adapter?.removeItem(position)
                        (getParentFragment() as? MineFragment)?.setTvCreateNumGroup((total.orDefault() - 1).toString())
                        toast(getString(R.string.group_delete_success))
                        // Shows the empty state after the last row is deleted.
                        if(adapter?.data?.isEmpty() == true){
                            showEmpty()
                        }
                    } catch (_: Exception) {
                        toastWait(getString(R.string.toast_unknown_error))
                    }
                } else {
                    // On a failed response, the server's message is shown instead.
                    toastWait(result.getMessage())
                }
            }
        })
    }

    override fun onItemClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int
    ) {
        // Opens the chat for the tapped item, passing its id with the fixed arguments "1" and "2".
        val data = adapter?.getItem(position)
        nonNullContext?.let {
            ChatActivity.startWithType(it, data?.id, "1", "2")
        }
    }


}
