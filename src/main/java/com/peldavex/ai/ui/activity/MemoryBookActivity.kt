/*
 * Shows one AI's memory entries as a paged list and lets the user add, edit and delete them, with
 * each change sent as an EasyHttp request. getList() loads the page in pageNum and either replaces
 * or extends the adapter's data. The used-slot count (mMemorySlot) and the slot limit
 * (mMemoryTotal) arrive as intent extras and are compared before a new entry may be written. If
 * the limit is reached, the buy flow opens instead. After each add, delete or purchase, setResult
 * is called with the current slot and total strings, and start() hands them back through
 * ResultListener.
 */
package com.peldavex.ai.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AttachActivity
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.extendedfunction.createSpacerView
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.extendedfunction.parseLeadingIntOrDefault
import com.peldavex.ai.http.api.MemoryCreateApi
import com.peldavex.ai.http.api.MemoryDeleteApi
import com.peldavex.ai.http.api.MemoryListsApi
import com.peldavex.ai.http.api.MemoryUpdateApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.peldavex.ai.ui.adapter.MemoryBookAdapter
import com.peldavex.ai.ui.dialog.MemoryBookDialogs
import com.peldavex.ai.ui.dialog.MenuDialogs
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.util.BuyMessageDialogUtils
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.widget.layout.WrapRecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.peldavex.ai.http.exception.BusinessException
import action.IStatusLayoutHost

class MemoryBookActivity : AppActivity(), OnRefreshLoadMoreListener, IStatusLayoutHost, ItemClickAdapter.OnChildClickListener {
    // MARK: - 配置参数
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val rvList: WrapRecyclerView? by lazy { findViewById(R.id.rvList) }
    private var adapter: MemoryBookAdapter? = null
    /**
     * 1-based page index; refresh() resets it to 1, and that value makes getList() replace the
     * list rather than append to it.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 20
    /**
     * Item count reported by the server; getList() overwrites it and onLoadMore divides it by
     * pageSize to find the last page.
     */
    private var total: Int = 1
    /**
     * The AI's id, sent as the aiId of list and create requests and passed to the buy dialog; a
     * memory entry's own id is a separate value.
     */
    private var id: String? = null
    private var name: String? = null
    private var image: String? = null
    /**
     * Used and maximum slot counts kept as strings, as they arrive in and leave through the intent
     * extras; they are compared through parseLeadingIntOrDefault.
     */
    private var mMemorySlot: String? = null
    private var mMemoryTotal: String? = null

    // MARK: - 生命周期
    override fun getLayoutId(): Int {
        return R.layout.memory_book_activity
    }

    override fun getStatusLayout(): StatusLayout? {
        return hintLayout
    }

    override fun initView() {
        setOnClickListener(R.id.ivBtnQuestions, R.id.tvBtnConfirm)
        statusBarConfig.statusBarColor(R.color.cr_111827).init()
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only taps on an item's ivBtnMore child are passed back to onChildClick.
        adapter = MemoryBookAdapter(this).apply {
            setOnChildClickListener(R.id.ivBtnMore, this@MemoryBookActivity)
        }
        rvList?.adapter = adapter
        // Spacer views added as list header and footer to leave room above the first row and below
        // the last.
        val spacerView1 = createSpacerView(heightDimenRes = R.dimen.dp_18)
        val spacerView2 = createSpacerView(heightDimenRes = R.dimen.dp_39)
        rvList?.addHeaderView(spacerView1)
        rvList?.addFooterView(spacerView2)
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun initData() {
        id = getString(INTENT_KEY_IN_ID)
        name = getString(INTENT_KEY_IN_NAME)
        image = getString(INTENT_KEY_IN_IMAGE)
        image = getString(INTENT_KEY_IN_IMAGE)
        mMemorySlot = getString(INTENT_KEY_IN_SLOT)
        mMemoryTotal = getString(INTENT_KEY_IN_TOTAL)
        // The status layout is given the page's dark background and white hint text so the
        // loading, empty and error states match the screen.
        setStatusLayoutBackground(ContextCompat.getColor(this, R.color.cr_111827))
        setStatusLayoutHintColor(R.color.white)
        getList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBtnQuestions -> {
                MessageDialog.MessageDialogBuilder(this).setTitle(getString(R.string.vip_about_book)).setMessage(AppConfig.getAboutMemorySlot())
                    .setMessageGravity(Gravity.START)
                    .setConfirmTextAndWidth(getString(R.string.ranking_ok), isSingleButton = true).show()
            }

            R.id.tvBtnConfirm -> {
                // If no used-slot count was passed in, the last server total stands in for it
                // before the limit check.
                if (mMemorySlot.isNullOrEmpty()) {
                    mMemorySlot = total.toString()
                }
                // Reaching or passing the limit opens the buy flow instead of the input dialog.
                // For example, slot "3" and total "3" give 3 >= 3, so toBuy() runs.
                if (parseLeadingIntOrDefault(mMemorySlot) >= parseLeadingIntOrDefault(mMemoryTotal)) {
                    toBuy()
                    return
                }
                toConfirm()
            }
        }
    }

    private fun toBuy() {
        BuyMessageDialogUtils.showBuyMessageDialog(this, this, object : BuyMessageDialogUtils.BuyListener {
            override fun onSuccess() {

            }

            override fun onBought(bot: String?) {
                // The purchase returns the new slot limit, which is stored and reported at once
                // together with the adapter's current item count as the used-slot value.
                mMemoryTotal = bot
                val intent = Intent().apply {
                    putExtra(INTENT_KEY_OUT_SLOT, adapter?.getItemCount().orDefault().toString())
                    putExtra(INTENT_KEY_OUT_TOTAL, mMemoryTotal)
                }
                setResult(RESULT_OK, intent)
            }

        }, "10", id)
    }

    /**
     * With no arguments the dialog creates a new entry; with an entry's content and id it edits
     * that entry. The id parameter is the entry id, while this.id is still the AI id used for the
     * mention.
     */
    private fun toConfirm(oldContent: String? = null, id: String? = null) {
        MemoryBookDialogs.InputMemoryBookDialog(this).addMentionRole(this.id, name, image).setMessage(oldContent).setOnActionListener(object : MemoryBookDialogs.OnActionListener {
            override fun onConfirm(dialog: BaseDialog?, content: String) {
                val length = content.trim().length
                // Blank or whitespace-only input is ignored and the dialog stays open.
                if (length == 0) return
                // Add or update is chosen only by whether oldContent was given, so an edit of an
                // entry whose content is empty goes through addMemory.
                if (oldContent.isNullOrEmpty()) {
                    addMemory(dialog = dialog, content = content)
                } else {
                    updateMemory(dialog = dialog, content = content, id = id)
                }
            }
        }).show()
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.ivBtnMore -> {
                MenuDialogs.MenuDialogBuilder(this).setEditText(getString(R.string.vip_edit)).setDeleteStyle().applyTheme().setListener(object : MenuDialogs.MenuDialogListener {
                    override fun onEdit(dialog: BaseDialog?) {
                        // The position captured at tap time is read again here, so it points at
                        // whatever item sits at that index when Edit is chosen.
                        toConfirm(adapter?.getItem(position)?.content, adapter?.getItem(position)?.id)
                    }

                    override fun onDelete(dialog: BaseDialog?) {
                        MessageDialog.MessageDialogBuilder(this@MemoryBookActivity).setConfirmText(getString(R.string.confirm)).setMessage(getString(R.string.vip_deletion_content)).setMessageGravity(Gravity.CENTER).setTitle(getString(R.string.vip_deletion)).setListener(object : MessageDialog.ButtonClickListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // The item is removed only after this second confirmation dialog.
                                removeItem(position)
                            }
                        }).show()
                    }
                }).show()
            }
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Checks whether the current page is already the last one. With total 45 and pageSize 20,
        // ceil(2.25) = 3; at pageNum 2 the check fails and page 3 is loaded, and at pageNum 3 it
        // holds. With total 0, ceil(0) = 0 <= 1, so no more pages are requested.
        val ceil: Boolean = kotlin.math.ceil(total.toFloat() / pageSize) <= pageNum.toFloat()
        adapter?.setNoMoreData(ceil)
        if (!ceil) {
            pageNum++
            getList()
        } else {
            // Nothing is requested here, so the load-more spinner must be stopped directly and
            // further load-more turned off.
            this.refreshLayout?.finishLoadMore()
            this.refreshLayout?.setNoMoreData(true)
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    fun refresh() {
        pageNum = 1
        getList()
    }

    // MARK: - 方法
    fun getList() {
        // Requests one page for this AI using the current pageNum and pageSize. Whether the
        // adapter's data is replaced or extended depends on pageNum when the response arrives.
        EasyHttp.post(this).api(MemoryListsApi().apply {
            setPage(pageNum)
            setPageSize(pageSize)
            setAiId(id)
        }).request(object : HttpCallbackProxy<HttpData<MemoryListsApi.Bean>>(this) {
            override fun onHttpStart(api: IRequestApi) {
                // The loading view is shown only for a first-page load, after a 400 ms delay, so
                // paging does not cover the list.
                if (pageNum == 1) {
                    postDelayed({ showLoading(true) }, 400)
                }
            }

            override fun onHttpEnd(api: IRequestApi) {
                // Both are ended whichever gesture started the request, since one callback serves
                // refresh and load-more.
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }

            override fun onHttpSuccess(result: HttpData<MemoryListsApi.Bean>) {
                result.data?.let { bean ->
                    total = bean.total.orDefault()
                    val data = bean.data_list
                    if (data.isNullOrEmpty()) {
                        // An empty later page leaves the current list untouched; only an empty
                        // first page switches to the empty-state view.
                        if (pageNum == 1) {
                            showLayout(getDrawable(R.drawable.status_empty_ic), getString(R.string.vip_content3), null)
                        }
                    } else {
                        if (pageNum == 1) {
                            adapter?.setData(data.toMutableList())
                        } else {
                            adapter?.addData(data.toMutableList())
                        }
                        showComplete()
                    }
                }
            }

            override fun onHttpFail(throwable: Throwable) {
                // Any failure replaces the content with the error view, whose retry reloads the
                // same pageNum.
                showError(object : StatusLayout.OnRetryListener {
                    override fun onRetry(layout: StatusLayout) {
                        showLoading()
                        getList()
                    }
                })
            }

        })
    }

    fun addMemory(dialog: BaseDialog?, content: String) {
        EasyHttp.post(this).api(MemoryCreateApi().apply {
            setType("1")
            setAiId(id)
            setContent(content)
        }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess) {
                    // The used-slot count rises by one so the next Confirm tap checks the limit
                    // against the new value.
                    mMemorySlot = (parseLeadingIntOrDefault(mMemorySlot) + 1).toString()
                    // The item count is read before refresh() reloads the list, so the reported
                    // slot is that count plus one, for the entry just created.
                    val int = adapter?.getItemCount().orDefault()
                    refresh()
                    dialog?.dismiss()
                    val intent = Intent().apply {
                        putExtra(INTENT_KEY_OUT_SLOT, (int + 1).toString())
                        putExtra(INTENT_KEY_OUT_TOTAL, mMemoryTotal)
                    }
                    setResult(RESULT_OK, intent)
                }
            }

            override fun onHttpFail(throwable: Throwable) {
                // The default failure handling runs first.
                super.onHttpFail(throwable)
                // A business refusal (no free memory slot: a purchase is required) opens the buy
                // flow after the default failure handling.
                if (throwable is BusinessException) {
                    toBuy()
                }
            }
        })
    }

    fun updateMemory(dialog: BaseDialog?, content: String, id: String?) {
        EasyHttp.post(this).api(MemoryUpdateApi().apply {
            setId(id)
            setContent(content)
        }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess) {
                    // On success the list is reloaded from page 1 and the dialog closes; on
                    // failure the dialog stays open with the typed text.
                    refresh()
                    dialog?.dismiss()
                }
            }
        })
    }

    fun removeItem(position: Int) {
        EasyHttp.post(this).api(MemoryDeleteApi().apply {
            // The entry id is read at request time from the item at this position.
            setId(adapter?.getItem(position)?.id)
        }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
            override fun onHttpSuccess(result: HttpData<Any>) {
                if (result.isSuccess) {
                    // The row is removed only after the server reports success.
                    adapter?.removeItem(position)
                    postDelayed({
                        // The 200 ms delay lets the adapter settle before its remaining count is
                        // read. This local count, not the total field, is reported as the
                        // used-slot value.
                        val total = adapter?.itemCount
                        mMemorySlot = (parseLeadingIntOrDefault(mMemorySlot) - 1).toString()

                        val intent = Intent().apply {
                            putExtra(INTENT_KEY_OUT_SLOT, total.toString())
                            putExtra(INTENT_KEY_OUT_TOTAL, mMemoryTotal)
                        }
                        setResult(RESULT_OK, intent)
                        // Removing the last row switches to the same empty-state view that
                        // getList() shows.
                        if (adapter?.getData().isNullOrEmpty()) {
                            showLayout(getDrawable(R.drawable.status_empty_ic), getString(R.string.vip_content3), null)
                        }
                    }, 200)

                }
            }
        })
    }


    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_NAME = "name"
        private const val INTENT_KEY_IN_IMAGE = "image"
        private const val INTENT_KEY_IN_SLOT = "slot_in"
        private const val INTENT_KEY_IN_TOTAL = "total_in"
        private const val INTENT_KEY_OUT_SLOT = "slot_out"
        private const val INTENT_KEY_OUT_TOTAL = "total_out"
        /**
         * Opens the screen for one AI and routes its result to listener. A null listener drops the
         * result.
         */
        fun start(activity: AttachActivity, id: String?, name: String?, image: String?, slotIn: String?, totalIn: String?, listener: ResultListener?) {
            val intent = Intent(activity, MemoryBookActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_ID, id)
                putExtra(INTENT_KEY_IN_NAME, name)
                putExtra(INTENT_KEY_IN_IMAGE, image)
                putExtra(INTENT_KEY_IN_SLOT, slotIn)
                putExtra(INTENT_KEY_IN_TOTAL, totalIn)
            }
            activity.startActivityForResult(intent, object : AttachActivity.ResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val l = listener ?: return
                    // Any of these counts as a cancel: no data, both out-extras empty, or a result
                    // code other than RESULT_OK.
                    if (data == null) {
                        l.onCancel()
                        return
                    }
                    val slotOut = data.getStringExtra(INTENT_KEY_OUT_SLOT)
                    val totalOut = data.getStringExtra(INTENT_KEY_OUT_TOTAL)
                    if ((slotOut.isNullOrEmpty() && totalOut.isNullOrEmpty())) {
                        l.onCancel()
                        return
                    }
                    if (resultCode == RESULT_OK) {
                        l.onResult(slotOut, totalOut)
                    } else {
                        l.onCancel()
                    }
                }
            })
        }
    }

    interface ResultListener {
        fun onResult(slotOut: String?, totalOut: String?)

        /**
         * Optional: callers that ignore cancels need not override it.
         */
        fun onCancel() {}
    }


}
