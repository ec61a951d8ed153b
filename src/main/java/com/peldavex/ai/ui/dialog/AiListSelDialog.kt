/*
 * Shows a bottom dialog that pages through a server list of AI entries, lets the user tick any
 * number of them, and passes the ticked entries to a callback when confirm is tapped. The Builder
 * requests the current page each time the dialog is shown. The refresh and load-more listeners
 * change pageIndex and call loadData. A successful first page replaces the adapter's items and
 * later pages are appended. The count returned by the server, kept in totalCount, decides when
 * load-more stops. SelectAdapter holds the selection that confirm reads back.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.http.api.AiMyList
import com.peldavex.ai.http.api.PlotCanAddAiListApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.util.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.ceil
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AiListSelDialog {
    class Builder(context: Context) :
        BaseDialog.BaseDialogBuilder<Builder>(context), OnRefreshLoadMoreListener {
        private var pageIndex: Int = 1
        private var pageSize: Int = 50
        /**
         * Starts at 1, so a load-more before any response finds ceil(1 / 50) = 1 <= pageIndex 1
         * and stops; each response replaces it, with 0 when the count is null.
         */
        private var totalCount: Int = 1
        private var callback: (List<AiMyList.Data>) -> Unit = {}
        private var adapter: SelectAdapter? = null
        private val dataList: MutableList<AiMyList.Data> = mutableListOf()
        private val refreshLayout: SmartRefreshLayout? by lazy {
            findViewById(R.id.rlRefresh)
        }
        private val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.rvList)
        }

        init {
            setContentView(R.layout.ai_list_sel_dialog)
            setOnClickListener(R.id.tvBtnConfirm)
            setGravity(Gravity.BOTTOM)
            adapter = SelectAdapter(getContext())
            recyclerView?.adapter = adapter
            refreshLayout?.setOnRefreshLoadMoreListener(this)
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    // Runs on every show with whatever pageIndex currently holds.
                    loadData()
                }
            })
        }

        private fun loadData() {
            val req = EasyHttp.post(getDialog())
            val api = PlotCanAddAiListApi()
            api.setPage(pageIndex)
            api.setPageSize(pageSize)
            req.api(api)
            req.request(object : OnHttpListener<HttpData<AiMyList.Bean>> {
                override fun onHttpSuccess(result: HttpData<AiMyList.Bean>) {
                    result.data?.let { data ->
                        totalCount = data.count ?: 0
                        // Page 1 replaces the list, and any later page is appended to it.
                        if (pageIndex == 1) {
                            adapter?.setData(data.data_list?.toList())
                        } else {
                            adapter?.addData(data.data_list?.toList())
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    ToastUtil.showWaitToast(throwable.message)
                    // Waits 1000 ms before dismissing, so the toast is seen while the dialog is
                    // still open.
                    postDelayed({ dismiss() }, 1000)
                }

                // Ends both indicators whether the request succeeded or failed, since this one
                // callback serves both refresh and load-more.
                override fun onHttpEnd(api: IRequestApi) {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }

                override fun onHttpStart(api: IRequestApi) {
                }

            })
        }

        /**
         * Call this before the dialog shows so the first request uses it; the end-of-list check in
         * onLoadMore divides by it too.
         */
        fun setPageSize(pageSize: Int): Builder {
            this.pageSize = pageSize
            return this
        }

        override fun onClick(view: View) {
            if (view.id == R.id.tvBtnConfirm) {//确认
                // If the adapter or its selected list is null, the callback is not called and the
                // dialog stays open.
                adapter?.getSelectedItemList()
                    ?.let {
                        callback(it.toList())
                        dismiss()
                    }
            }
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // The float division keeps the remainder page: with totalCount 120 and pageSize 50,
            // ceil(2.4) = 3. At pageIndex 2, page 3 is requested, and at pageIndex 3 loading
            // stops.
            val setNoMoreData = ceil(totalCount.toFloat() / (pageSize)) <= pageIndex
            adapter?.setNoMoreData(setNoMoreData)
            if (!setNoMoreData) {
                pageIndex++
                loadData()
            } else {
                // No request is made on this branch, so onHttpEnd never runs and the indicator
                // must be ended here.
                this@Builder.refreshLayout?.finishLoadMore()
                this@Builder.refreshLayout?.setNoMoreData(true)
            }
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Turns load-more back on and restarts from page 1 with the adapter emptied before the
            // new request.
            this.refreshLayout?.setNoMoreData(false)
            pageIndex = 1
            dataList.clear()
            adapter?.clearData()
            loadData()
        }

        /**
         * Without this call the confirmed list goes to the default lambda, which does nothing.
         */
        fun setCallback(callback: (List<AiMyList.Data>) -> Unit): Builder {
            this.callback = callback
            return this
        }
    }

    class SelectAdapter(context: Context) :
        BaseListAdapter2<AiMyList.Data>(context), ItemClickAdapter.OnItemClickListener {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder()
        }

        init {
            // Any number of AIs may be picked.
            setMaxSelectCount(Int.MAX_VALUE)
            // The adapter handles its own item clicks, and each click toggles the selection at
            // that position.
            setOnItemClickListener(this)
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            toggleItem(position)
        }

        inner class ItemViewHolder :
            BaseListAdapter<AiMyList.Data>.BaseViewHolder2(R.layout.ai_list_sel_dialog_item) {
            val avatarView: ImageView? by lazy {
                findViewById(R.id.ivAvatar)
            }
            val nameView: TextView? by lazy {
                findViewById(R.id.tvName)
            }
            val checkBox: AppCompatCheckBox? by lazy {
                findViewById(R.id.rbCheck)
            }

            override fun bind(position: Int) {
                val data = getItem(position)
                if (null != data) {
                    GlideImageLoader.loadAvatar(context, avatarView, data.head_image)
                    nameView?.text = data.nickname
                    // The check state comes from the adapter on every bind rather than being kept
                    // in the view, because holders are recycled across positions.
                    checkBox?.isChecked = isSelected(position)
                }
            }
        }
    }
}
