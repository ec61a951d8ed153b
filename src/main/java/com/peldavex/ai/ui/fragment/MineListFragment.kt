/*
 * Shows a paged list of the user's own AI entries in a pull-to-refresh list, with chat, promote,
 * edit, animate and delete actions. initData requests page 1. Load-more uses the last reported
 * count to decide whether another page exists. Each response sets or appends adapter data, updates
 * the parent's tab count and switches the status layout. Each row action reads its item from the
 * adapter by position and checks status, promotion_status or video_status before it opens a
 * screen, a purchase dialog or a delete request.
 */
package com.peldavex.ai.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.ChatInfoBean
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.AiRemoveApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SpaceItemDecoration2
import com.peldavex.ai.ui.activity.AiCreateActivity
import com.peldavex.ai.ui.activity.AiPopularizeActivity
import com.peldavex.ai.ui.adapter.MyListAdapter
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.BuyMessageDialogUtils
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import action.IStatusLayoutHost
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import kotlin.math.ceil

class MineListFragment : AppFragment<AppActivity>(), OnRefreshLoadMoreListener,
    ItemClickAdapter.OnItemClickListener, ItemClickAdapter.OnChildClickListener, IStatusLayoutHost {
    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_FROM = "from"
        /**
         * 创建Fragment
         */
        fun newInstance(id: String? = null, from: String? = null): MineListFragment {
            val fragment = MineListFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_ID, id)
            bundle.putString(INTENT_KEY_IN_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Kept internal so code outside the class can reach the list; it stays null until initView
     * runs.
     */
    internal var adapter: MyListAdapter? = null
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rvList) }
    private val hintLayout: StatusLayout? by lazy { findViewById<StatusLayout>(R.id.hlHint) }
    /**
     * pageNum is the 1-based page last requested, and pageSize is the page length sent with every
     * list request.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Holds the count from the last successful response and falls back to 0 when the response has
     * none. Its start value of 1 makes load-more see a single page before the first response
     * arrives.
     */
    private var total = 1

    override fun getLayoutId() = R.layout.mine_list_fragment

    override fun getStatusLayout() = hintLayout

    override fun initData() {
        getList()
    }

    override fun initView() {
        // The non-null assertion requires the fragment to be attached when the view is set up.
        adapter = MyListAdapter(attachActivity!!).apply {
            setOnItemClickListener(this@MineListFragment)
        }
        // Only the more button inside a row is routed to onChildClick; a tap anywhere else in the
        // row goes to onItemClick.
        adapter?.setOnChildClickListener(R.id.ivBtnMore, this)
        recyclerView?.let {
            it.adapter = adapter
            // With no item animator, notifyItemChanged and removeItem update rows at once, without
            // animation.
            it.itemAnimator = null
            val space = resources.getDimensionPixelSize(R.dimen.dp_6)
            it.addItemDecoration(SpaceItemDecoration2(space))
        }
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.ivBtnMore -> {
                nonNullContext?.run {
                    // The promote entry is shown only when the item's status is "1".
                    MenuDialogs.MenuDialogBuilder(this).setPopularizeVisible(adapter?.getItem(position)?.status == "1")
                        .setListener(object : MenuDialogs.MenuDialogListener {
                            override fun onPopularize(dialog: BaseDialog?) {
                                AiPopularizeActivity.start(
                                    this@run,
                                    adapter?.getItem(position)?.id,
                                    adapter?.getItem(position)?.nickname,
                                    adapter?.getItem(position)?.friends_num,
                                    adapter?.getItem(position)?.followed_num,
                                    adapter?.getItem(position)?.message_num,
                                    adapter?.getItem(position)?.bg_image,
                                    adapter?.getItem(position)?.promotion_status,
                                    adapter?.getItem(position)?.exposure_num_bought)
                            }

                            override fun onEdit(dialog: BaseDialog?) {
                                // An item under promotion can be edited only while its status is
                                // "2" or "9"; any other status shows the default prompt and stops.
                                if (adapter?.getItem(position)?.promotion_status=="1"){
                                    if (adapter?.getItem(position)?.status!="2"&&adapter?.getItem(position)?.status!="9"){
                                        showMessageDialog(this@run)
                                        return
                                    }
                                }
                                // Editing is also blocked while video_status is "1", checked
                                // after the promotion rule.
                                if (adapter?.getItem(position)?.video_status=="1"){
                                    toast(getString(R.string.fragment_agent_bg))
                                    return
                                }
                                AiCreateActivity.startEdit(this@run, adapter?.getItem(position)?.id)
                            }

                            override fun onAnim(dialog: BaseDialog?) {
                                // An animation needs video_status other than "1" and status
                                // "1", checked in that order, each with its own toast.
                                if (adapter?.getItem(position)?.video_status=="1"){
                                    toast(getString(R.string.fragment_animation))
                                    return
                                }
                                if(adapter?.getItem(position)?.status != "1"){
                                    toast(getString(R.string.fragment_animation_audit))
                                    return
                                }
                                // After a purchase, the callback refreshes only this row. The "14"
                                // and the item id are passed through to the dialog as given.
                                nonNullContext?.let {
                                    BuyMessageDialogUtils.showBuyMessageDialog(it, this@MineListFragment, { adapter?.notifyItemChanged(position) },"14",adapter?.getItem(position)?.id)
                                }
                            }

                            override fun onDelete(dialog: BaseDialog?) {
                                // Any item whose promotion_status is "1" cannot be deleted from
                                // here. A prompt dialog is shown and the method returns before the
                                // confirm dialog.
                                if (adapter?.getItem(position)?.promotion_status=="1"){
                                    if (adapter?.getItem(position)?.status=="2"&&adapter?.getItem(position)?.status=="9"){
                                        showMessageDialog(this@run)
                                    }else{
                                        showMessageDialog(this@run, getString(R.string.fragment_agent_delete_error))
                                    }
                                    return
                                }
                                MessageDialog.MessageDialogBuilder(this@run)
                                    .setConfirmText(getString(R.string.vip_deletion))
                                    .setMessage(getString(R.string.fragment_agent_delete_content))
                                    .setGravity(Gravity.START)
                                    .setTitle(getString(R.string.fragment_agent_delete_answer))
                                    .withDefaults()
                                    .setCancelTextColor()
                                    .setCancelBackgroundColor(R.color.common_confirm_bg_color)
                                    .setConfirmBackgroundColor()
                                    .setListener { removeAi(position) }
                                    .show()
                            }

                        })
                        .show()
                }
            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        val item = adapter?.getItem(position)
        // Nothing happens if the context is gone. The chat screen receives the item id and a
        // ChatInfoBean built from the same item.
        ChatActivity.start(nonNullContext ?: return, item?.id, ChatInfoBean.fromMyListData(item))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Works out how many pages exist. For example, total 25 with pageSize 10 gives ceil(2.5) =
        // 3, so load-more stops once pageNum reaches 3. A total of 0 gives 0 pages, which counts
        // as the last page at once.
        val totalPage = ceil((total.toFloat() / pageSize).toDouble())
        val isLastPage=totalPage<=pageNum
        adapter?.setNoMoreData(isLastPage)
        if (!isLastPage) {
            // The page number is raised before the request, so getList fetches the next page and
            // its result is appended.
            pageNum++
            getList()
        } else {
            // No request runs on the last page, so the load-more spinner has to be closed here.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    fun refresh() {
        // Clears the layout's no-more flag and goes back to page 1, so the next result replaces
        // the list instead of being added to it.
        refreshLayout?.setNoMoreData(false)
        pageNum = 1
        getList()
    }

    internal fun getList() {
        EasyHttp.post(this)
            .api(AiMyList().apply {
                setPage(pageNum)
                setPageSize(pageSize)
            })
            .request(object : HttpCallbackProxy<HttpData<AiMyList.Bean>>(this) {
                // Runs after both success and failure, so both spinners are always closed.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry action repeats the request with the current pageNum.
                    showError { getList() }
                }

                override fun onHttpStart(api: IRequestApi) {
                    // Only page 1 shows the loading state, and only after a 400 ms delay, so
                    // load-more pages never show it.
                    if (pageNum == 1) postDelayed({ showLoading(true) }, 400)
                }

                override fun onHttpSuccess(result: HttpData<AiMyList.Bean>) {
                    val data = result.getData() ?: return
                    total = data.count ?: 0
                    val fragment = parentFragment as? MineFragment
                    // The parent tab is updated only when this fragment sits inside a
                    // MineFragment.
                    fragment?.setTabAiNum(total.toString())
                    if (data.data_list.isNullOrEmpty()) {
                        // An empty page after page 1 leaves the shown list and status as they are;
                        // only an empty first page shows the empty state.
                        if (pageNum == 1) showEmpty()
                        return
                    }
                    if (pageNum == 1) {
                        adapter?.setData(data.data_list?.toMutableList())
                    } else {
                        adapter?.addData(data.data_list?.toMutableList())
                    }
                    showComplete()
                }

            })
    }

    internal fun removeAi(position: Int) {
        EasyHttp.post(this)
            .api(AiRemoveApi().apply {
                // The id is read from the adapter data at the given position when the request is
                // built.
                setAiId(adapter?.getData()?.get(position)?.id.toString())
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (!result.isSuccess) {
                        // If the server rejects the delete, its message is shown and the list is
                        // left unchanged.
                        toastWait(result.message)
                        return
                    }
                    try {
                        // Skips the removal when the adapter has no data left.
                        if (adapter?.getData().isNullOrEmpty()) return
                        adapter?.removeItem(position)
                        val fragment = parentFragment as? MineFragment
                        // The parent shows one fewer than the last fetched count. The total field
                        // itself is not reduced here, so a second delete before any refetch shows
                        // the same number.
                        val totalNum = (total?:0) - 1
                        fragment?.setTvCreateNum("$totalNum")
                        toast(getString(R.string.fragment_agent_delete))
                        if (adapter?.getData()?.isNullOrEmpty() == true)  showEmpty()
                    } catch (e: Exception) {
                        // Any exception during the local removal or the updates after it ends in a
                        // generic error toast instead of a crash.
                        toastWait(getString(R.string.toast_unknown_error))
                    }
                }
            })
    }

    /**
     * Shows a single-button prompt. Without tips it shows the default tip string; onDelete passes
     * a delete-specific message instead.
     */
    private fun showMessageDialog(
        context: Context,
        tips: String = getString(R.string.fragment_agent_delete_title)
    ) {
        MessageDialog.MessageDialogBuilder(context)
            .withDefaults()
            .setTitle(getString(R.string.fragment_prompt))
            .setMessage(tips)
            .setConfirmTextAndWidth(getString(R.string.ranking_ok), true)
            .show()
    }


}
