/*
 * Shows a bottom-sheet dialog that requests AI-generated images from a prompt, style and ratio,
 * plus an optional source image, and lists the results horizontally so one can be chosen and
 * returned. Builder wires up its views in init, restores saved drafts under a day old from
 * AppPrefs, and writes the adapter's data back on dismiss. Showing the dialog, tapping a fail view
 * or pulling to load more calls requestImage. Its callbacks set progress and loading, and
 * updateStatus turns those into visible layouts: full-screen loading or fail views while the list
 * is empty, and views inside emptyView once it has items. ImageAdapter binds each bean and toggles
 * selection on tap, while DialogListener receives close and confirm.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.BottomSheetDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.bean.FullImageDialogInfoBean
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.http.api.PhotoToPhotoApi
import com.peldavex.ai.http.exception.BusinessException
import com.peldavex.ai.http.api.TextToPhotoApi
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.other.RefreshFooter
import com.peldavex.ai.other.RefreshHeader
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.widget.layout.WrapRecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.OnHttpListener
import com.hjq.shape.layout.ShapeFrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import java.io.File

/**
 * Only groups the builder, the adapter and the listener interface; it holds no state of its own.
 */
class FullImageDialog {
    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context) {
        /**
         * These views come from the dialog's own layout and are looked up lazily. They are used
         * while the adapter has no items.
         */
        private val recyclerView: WrapRecyclerView? by lazy { findViewById<WrapRecyclerView>(R.id.rvList) }
        private val liveContainer: RefreshLayout? by lazy { findViewById<SmartRefreshLayout>(R.id.rvLiveContainer) }
        private val loadingLayout: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.llLoading) }
        private val loadingProgressText: TextView? by lazy { findViewById<TextView>(R.id.tvLoadingProgress) }
        private val failOneLayout: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.llBtnFailOne) }
        private val failTipText: TextView? by lazy { findViewById<TextView>(R.id.tvFailTip) }
        private val failTipRebuildText: TextView? by lazy { findViewById<TextView>(R.id.tvFailTipRebuild) }
        private val confirmButton: TextView? by lazy { findViewById<TextView>(R.id.tvBtnConfirm) }
        val adapter: ImageAdapter

        /**
         * emptyView is built from the item layout by the recycler view's inflate call, and the
         * fields below point into it. updateStatus and setLoadingVisible use them once the list
         * has items.
         */
        var emptyView: View? = null
        var emptyLayout: LinearLayout? = null
        private var emptyTipIcon: ImageView? = null
        private var emptyTipText: TextView? = null
        var loadingView: LinearLayout? = null
        var loadingProgressView: TextView? = null
        var failLayout: LinearLayout? = null
        var failTipView: TextView? = null
        var failTipRebuildView: TextView? = null

        var listener: DialogListener? = null

        private var enabled = true
        /**
         * Request parameters. An empty or null imageBase64 selects the text-to-photo API in
         * requestImage.
         */
        private var prompt: String? = ""
        private var style: String? = ""
        private var ratio: String? = ""
        private var imageBase64: String? = ""

        /**
         * loading guards startGenerating against overlapping requests. It is set in
         * startGenerating and onHttpStart, and cleared on success and on fail.
         */
        private var loading = false
        /**
         * progress drives updateStatus: -1 means failed, 0 to 99 means the counter is running, and
         * 100 or more means done.
         */
        private var progress = 0
        /**
         * customContent is true when the last failure was a BusinessException. It changes the
         * retry label and stops further load-more.
         */
        private var customContent = false

        init {
            setContentView(R.layout.full_image_dialog)
            setOnClickListener(R.id.ivBtnClose, R.id.tvBtnConfirm, R.id.llBtnFailOne)
            adapter = ImageAdapter(this.context)
            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            // Cleared first so that only restored drafts or new results appear in the list.
            adapter.clearData()
            liveContainer?.setRefreshHeader(RefreshHeader(context).setPrimaryColor(androidx.core.content.ContextCompat.getColor(context, R.color.common_accent_color)))
            liveContainer?.setRefreshFooter(RefreshFooter(context))
            // Pull-to-refresh is off. Loading more past the end is the gesture that triggers
            // another generation.
            liveContainer?.setEnableRefresh(false)
            liveContainer?.setOnLoadMoreListener { startGenerating() }
            liveContainer?.setEnableLoadMore(true)

            try {
                // A draft with time 0 is dropped, and so is one older than 86400000 ms (24 h). For
                // example, a draft saved 25 h ago has diff 90000000, which is over the limit, so
                // it is discarded.
                val beans = AppPrefs.getDraftCreateAiImage()
                if (beans?.isNotEmpty() == true) {
                    val now = System.currentTimeMillis()
                    val validBeans = beans
                        .filter { bean ->
                            if (bean.time == 0L) {
                                return@filter false
                            }
                            val diff = now - bean.time
                            // 超过 1 天直接丢弃
                            diff <= 86400000L
                        }

                    if (validBeans.isNotEmpty()) {
                        adapter.setData(validBeans.toList())
                        // Selects the newest restored draft, so confirming without a tap returns
                        // its URL.
                        adapter.setSelectedPosition(adapter.itemCount - 1)
                        confirmButton?.isEnabled = true
                        loadingLayout?.visibility = View.GONE
                        failOneLayout?.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        scrollToLatest()
                    }
                }
            } catch (e: Exception) {
                // A failure while reading drafts is only reported, and the dialog carries on with
                // an empty list.
                CrashReport.postCatchedException(e)
            }
            emptyView = recyclerView?.inflate(R.layout.full_image_dialog_item)
            emptyLayout = emptyView?.findViewById(R.id.llEmpty)
            emptyTipIcon = emptyView?.findViewById(R.id.ivEmptyTip)
            emptyTipText = emptyView?.findViewById(R.id.tvEmptyTip)
            loadingView = emptyView?.findViewById(R.id.llLoading)
            loadingProgressView = emptyView?.findViewById(R.id.tvLoadingProgress)
            failLayout = emptyView?.findViewById(R.id.llBtnFail)
            failTipView = emptyView?.findViewById(R.id.tvFailTip)
            failTipRebuildView = emptyView?.findViewById(R.id.tvFailTipRebuild)
            // Forwards a tap on the in-list fail view to onClick as failOneLayout. Both fail views
            // therefore share the throttle check and the llBtnFailOne branch that calls
            // requestImage.
            failLayout?.setOnClickListener {
                failOneLayout?.let {
                    onClick(it)
                }
            }
            addOnShowListener(object : BaseDialog.OnShowListener {
                override fun onShow(dialog: BaseDialog?) {
                    // Requests an image on every show, even when drafts were restored; in that
                    // case the result is appended to them.
                    requestImage()
                }
            })
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    // Saves the whole list so the draft filter in init can restore it the next
                    // time a builder is created.
                    AppPrefs.saveDraftCreateAiImage(adapter.data)
                }
            })
        }

        fun hasItems(): Boolean {
            return adapter.itemCount > 0
        }

        fun startGenerating() {
            // Stops overlapping requests while one is still in progress. The flag is cleared once
            // the request has finished, whether it succeeded or failed.
            if (loading) return
            loading = true
            // Switches the in-list area to its loading view before requestImage starts.
            setLoadingVisible(true)
            requestImage()
        }

        fun setLoadingVisible(show: Boolean) {
            if (show) {
                emptyLayout?.visibility = View.GONE
                loadingView?.visibility = View.VISIBLE
            } else {
                loadingView?.visibility = View.GONE
                emptyLayout?.visibility = View.VISIBLE
            }
        }

        /**
         * Reads the whole file and encodes it without line breaks as a data URI. A null or
         * non-file argument leaves the previous imageBase64 unchanged.
         */
        fun setImageFile(file: File?): Builder {
            if (file != null && file.isFile) {
                val base64 = "data:image/jpeg;base64," + Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                return setImageBase64(base64)
            }
            return this
        }

        fun setImageBase64(url: String?): Builder {
            imageBase64 = url
            return this
        }

        /**
         * Close and confirm dismiss the dialog before notifying the listener. Confirm passes
         * getLastImageUrl, which is null when nothing is selected.
         */
        override fun onClick(view: View) {
            if (ThrottleHelper.isViewClickTooFast(view)){
                return
            }
            when(view.id) {
                R.id.ivBtnClose -> {
                    dismiss()
                    listener?.onClose(getDialog())
                }

                R.id.llBtnFailOne -> {
                    requestImage()
                }

                R.id.tvBtnConfirm -> {
                    dismiss()
                    listener?.onConfirm(getDialog(), getLastImageUrl())
                }
            }
        }

        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val dialog = BottomSheetDialog(context, themeResId)
            val behavior = dialog.getBottomSheetBehavior()
            // The peek height is the screen height divided by 1.3 and truncated; for example, 2400
            // px gives 1846.15, which becomes 1846.
            behavior.setPeekHeight((getResources().displayMetrics.heightPixels / 1.3).toInt())
            return dialog
        }

        fun setListener(listener: DialogListener?): Builder {
            this.listener = listener
            return this
        }

        fun setRatio(ratio: String?): Builder {
            this.ratio = ratio
            return this
        }

        fun setStyle(style: String?): Builder {
            this.style = style
            return this
        }

        fun setPrompt(prompt: String?): Builder {
            this.prompt = prompt
            return this
        }

        /**
         * Uses itemCount itself as the target position. Any exception is reported instead of
         * thrown.
         */
        fun scrollToLatest() {
            try {
                val count = adapter.itemCount
                recyclerView?.scrollToPosition(count)
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }

        @SuppressLint("SetTextI18n")
        fun updateStatus(validResult: Boolean? = false, error: String? = null) {
            if (progress == -1) {
                // The list's state picks the view set: in-list fail views when items exist,
                // full-screen fail views when the list is empty.
                val layout = if (hasItems()) {
                    if (!error.isNullOrEmpty()) failTipView?.text = getString(R.string.ai_create_error_string, error)
                    failTipRebuildView?.text = if (customContent) getString(R.string.ai_create_custom_content) else getString(R.string.ai_create_again)
                    loadingView?.visibility = View.GONE
                    emptyLayout?.visibility = View.GONE
                    failLayout
                } else {
                    if (!error.isNullOrEmpty()) failTipText?.text = getString(R.string.ai_create_error_string, error)
                    failTipRebuildText?.text = if (customContent) getString(R.string.ai_create_custom_content) else getString(R.string.ai_create_again)
                    loadingLayout?.visibility = View.GONE
                    recyclerView?.visibility = View.GONE
                    failOneLayout
                }
                layout?.visibility = View.VISIBLE
            }
            else if (progress >= 100) {
                if (hasItems()) {
                    loadingView?.visibility = View.GONE
                    failLayout?.visibility = View.GONE
                    emptyLayout?.visibility = View.VISIBLE
                } else {
                    loadingLayout?.visibility = View.GONE
                    failOneLayout?.visibility = View.GONE
                    if (validResult == true) {
                        recyclerView?.visibility = View.VISIBLE
                    }
                }
                loadingProgressText?.text = "0%"
            }
            else {
                postDelayed({
                    if (progress < 0) return@postDelayed
                    if (progress >= 100) return@postDelayed
                    if (hasItems()) {
                        loadingProgressView?.text = "${progress}%"
                        emptyLayout?.visibility = View.GONE
                        failLayout?.visibility = View.GONE
                        loadingView?.visibility = View.VISIBLE
                    } else {
                        loadingProgressText?.text = "${progress}%"
                        recyclerView?.visibility = View.GONE
                        failOneLayout?.visibility = View.GONE
                        loadingLayout?.visibility = View.VISIBLE
                    }
                    progress++
                    updateStatus(validResult)
                }, 200)
            }
        }

        /**
         * Walks the selected entries and keeps the image of the last one. A value that is not a
         * FullImageDialogInfoBean gives null. On an exception it falls back to
         * getLastSelectedItem.
         */
        fun getLastImageUrl(): String? {
            return try {
                var latestImage: String? = null
                for (entry in adapter.getSelectedItems()) {
                    latestImage = (entry.value as? FullImageDialogInfoBean)?.image
                }
                latestImage
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                adapter.getLastSelectedItem()?.image
            }
        }

        /**
         * The same prompt, ratio and style go to both APIs, and PhotoToPhotoApi also gets the
         * encoded image. Both responses are parsed as TextToPhotoApi.Bean.
         */
        fun requestImage() {
            val request = EasyHttp.post(getDialog())
            val httpApi = if (imageBase64.isNullOrEmpty()) {
                TextToPhotoApi().also {
                    it.setText(prompt)
                    it.setPaintingStyle(ratio)
                    it.setSex(style)
                }
            } else {
                PhotoToPhotoApi().also {
                    it.setText(prompt)
                    it.setPaintingStyle(ratio)
                    it.setSex(style)
                    it.setImage(imageBase64)
                }
            }
            request.api(httpApi)
            request.request(object : OnHttpListener<HttpData<TextToPhotoApi.Bean>> {
                override fun onHttpSuccess(result: HttpData<TextToPhotoApi.Bean>) {
                    // A missing or empty image_urls list counts as failure: progress becomes -1
                    // and the fail view is shown with no new error text.
                    if (!result.isSuccess() || result.data?.image_urls.isNullOrEmpty()) {
                        loading = false
                        progress = -1
                        updateStatus()
                        return
                    }
                    if (result.isSuccess()) {
                        // updateStatus runs before the adapter changes, so hasItems still reflects
                        // the list before this result. With an empty list, that hides the
                        // full-screen loading view and shows the list.
                        progress = 100
                        updateStatus(true)
                        if (!hasItems()) {
                            val beans = mutableListOf<FullImageDialogInfoBean>()
                            // Only the first returned URL is used. A first result starts a new
                            // list, is selected and enables confirm.
                            beans.add(FullImageDialogInfoBean(0, result.data?.image_urls?.get(0).orEmpty(), time = System.currentTimeMillis()))
                            adapter.setData(beans)
                            adapter.setSelectedPosition(0)
                            confirmButton?.isEnabled = true
                        } else {
                            val type = 0
                            // Later results are appended without being selected, and the in-list
                            // area returns to its empty layout.
                            adapter.addItem(FullImageDialogInfoBean(type, result.data?.image_urls?.get(0).orEmpty(), time = System.currentTimeMillis()))
                            setLoadingVisible(false)
                        }
                        loading = false
                        scrollToLatest()
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // After a BusinessException, load-more is marked as having no more data, which
                    // stops further generation by gesture. Other failures leave load-more open.
                    customContent = throwable is BusinessException
                    loading = false
                    progress = -1
                    updateStatus(error = throwable.message)
                    if (customContent) {
                        liveContainer?.finishLoadMore()
                        liveContainer?.setNoMoreData(true)
                        liveContainer?.setEnableAutoLoadMore(false)
                    } else {
                        liveContainer?.finishLoadMore()
                        liveContainer?.setNoMoreData(false)
                        liveContainer?.setEnableAutoLoadMore(true)
                    }
                }

                override fun onHttpStart(api: IRequestApi) {
                    // Resets the counter to 0 and starts the tick chain in updateStatus.
                    loading = true
                    progress = 0
                    updateStatus()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Ends the load-more animation whether the request succeeded or failed.
                    liveContainer?.finishLoadMore()
                }
            })
        }
    }

    /**
     * Registers itself as its own item click listener, so a tap toggles selection through
     * toggleItem.
     */
    class ImageAdapter(context: Context): BaseListAdapter2<FullImageDialogInfoBean>(context),
        ItemClickAdapter.OnItemClickListener {
        init {
            setOnItemClickListener(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder()
        }

        /**
         * Selects the tapped image (or unselects it, as the selection mode allows).
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            toggleItem(position)
        }

        /**
         * Each holder inflates the same item layout that the builder's emptyView uses.
         */
        inner class ImageViewHolder: BaseViewHolder2(R.layout.full_image_dialog_item) {
            private val parentLayout: ShapeFrameLayout? by lazy { findViewById<ShapeFrameLayout>(R.id.sflParent) }
            private val imageView: ImageView? by lazy { findViewById<ImageView>(R.id.ivImage) }
            private val maskView: ImageView? by lazy { findViewById<ImageView>(R.id.ivMaskView) }
            private val detailsButton: ImageView? by lazy { findViewById<ImageView>(R.id.ivBtnDetails) }
            private val emptyLayout: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.llEmpty) }
            private val emptyTipIcon: ImageView? by lazy { findViewById<ImageView>(R.id.ivEmptyTip) }
            private val emptyTipText: TextView? by lazy { findViewById<TextView>(R.id.tvEmptyTip) }
            private val loadingLayout: LinearLayout? by lazy { findViewById<LinearLayout>(R.id.llLoading) }
            private fun openPreview(adapter:ImageAdapter, bean:FullImageDialogInfoBean, view:View){
              // Opens the full-screen preview for the bean's image URL.
              ImagePreviewActivity.start(adapter.context,bean.image)
            }
            @SuppressLint("NotifyDataSetChanged")
            override fun bind(position: Int) {
                val adapter = this@ImageAdapter
                val bean = adapter.getItem(position)

                // Type 1 only hides the details button. Any other type loads the image with a 12
                // dp rounded corner and shows the details button. Beans created in requestImage
                // all use type 0.
                if (bean.type == 1){
                        detailsButton?.visibility = View.GONE
                    }else{
                        emptyLayout?.visibility = View.GONE
                        GlideImageLoader.loadRounded(adapter.context, imageView, bean.image, adapter.context.resources.getDimensionPixelSize(R.dimen.dp_12))
                        detailsButton?.visibility = View.VISIBLE
                        imageView?.visibility = View.VISIBLE
                    }
             // The mask marks the selected item and is re-evaluated on every bind.
             if (adapter.isSelected(position)) {
                        maskView?.visibility = View.VISIBLE
                    } else {
                        maskView?.visibility = View.GONE
                    }

                detailsButton?.setOnClickListener {
                    openPreview(adapter,bean,it)
                }
                    val backgroundColor = androidx.core.content.ContextCompat.getColor(adapter.context, R.color.white)
                    parentLayout?.shapeDrawableBuilder
                        ?.setSolidColor(backgroundColor)
                        ?.intoBackground()
            }
        }
    }


    /**
     * onClose defaults to doing nothing, while onConfirm must be implemented and may receive a
     * null URL.
     */
    interface DialogListener {
        fun onClose(dialog: BaseDialog?) {}

        fun onConfirm(dialog: BaseDialog?, content: String?)
    }
}
