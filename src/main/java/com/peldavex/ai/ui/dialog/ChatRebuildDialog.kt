/*
 * Shows a list of candidate strings in a bottom sheet, with a shimmering skeleton placeholder
 * while they load. A caller typically calls showAnimatedSkeleton first, then setItemsAnimated once
 * results arrive, which hides the skeleton 250 ms later. Tapping a row dismisses the dialog and
 * returns its text to the OnRebuildListener. Tapping a row's details icon opens a
 * CommonDetailsDialog with the highlighted text, and this dialog stays open.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.BottomSheetDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.extendedfunction.highlightQuotesAndBrackets

class ChatRebuildDialog {

    class Builder(context: Context) :
        BaseDialog.BaseDialogBuilder<Builder>(context),
        ItemClickAdapter.OnItemClickListener,
        ItemClickAdapter.OnChildClickListener {

        /** 列表 */
        private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvList) }

        /**
         * The same adapter backs the real rows and is handed to the skeleton, which restores it
         * when hidden.
         */
        private var adapter: RebuildAdapter
        private var listener: OnRebuildListener? = null

        /**
         * Stays null until showSkeleton runs, so dismissSkeleton does nothing if no skeleton was
         * shown.
         */
        private var skeletonScreen: SkeletonScreen? = null

        init {
            setContentView(R.layout.chat_rebuild_dialog)
            adapter = RebuildAdapter(this.context)
            adapter.setOnItemClickListener(this)
            // Clicks on ivBtnDetails inside a row go to onChildClick instead of onItemClick.
            adapter.setOnChildClickListener(R.id.ivBtnDetails, this)
            recyclerView?.adapter = adapter
        }

        fun showSkeleton() {
            recyclerView?.let {
                // Shows three placeholder rows of layout_default_item_skeleton, shimmering at a
                // 20-degree angle with a 1200 ms sweep, until hide() is called.
                skeletonScreen = Skeleton.bind(it)
                    .adapter(adapter)
                    .shimmer(true)
                    .angle(20)
                        .frozen(false)
                        .duration(1200)
                        .count(3)
                    .load(R.layout.layout_default_item_skeleton)
                    .show()
            }
        }

        fun setItemsAnimated(list: List<String>?): Builder {
            // A null list is passed through as null; any other list is copied into a mutable list.
            adapter.setData(list?.toMutableList())
            // The delay lets the new data be set before the placeholder rows are removed.
            scheduleSkeletonHide()
            // The layout animation plays on the next layout pass, so rows enter from the bottom as
            // they appear.
            recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_from_bottom);
            return this
        }

        private fun scheduleSkeletonHide() {
            recyclerView?.postDelayed({ dismissSkeleton() }, 250.toLong())
        }

        private fun dismissSkeleton() {
            skeletonScreen?.hide()
        }

        fun showAnimatedSkeleton(): Builder {
            showSkeleton()
            recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_from_bottom);
            return this
        }

        fun setListener(listener: OnRebuildListener?): Builder {
            this.listener = listener
            return this
        }

        /**
         * [ItemClickAdapter.OnItemClickListener]
         */
        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            dismiss()
            // A missing item is reported as an empty string rather than null.
            listener?.onItemSelected(getDialog(), adapter.getItem(position) ?: "")
        }

        override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
            // Opens a second dialog on top without dismissing this one. A null item gives
            // setContent a null value.
            CommonDetailsDialog.CommonDetailsBuilder(context)
                .setContent(adapter.getItem(position)?.highlightQuotesAndBrackets(
                    context, R.color.cr_ac7cef, R.color.white))
                .show()
        }

        override fun createDialog(context: Context, themeResId: Int): BaseDialog {
            val bottomSheetDialog = BottomSheetDialog(context, themeResId)
            val displayMetrics = getResources().displayMetrics
            // Peek height is the screen height divided by 1.4, so a 2400 px display gives 1714 px
            // (1714.28 truncated).
            bottomSheetDialog.getBottomSheetBehavior().setPeekHeight((displayMetrics.heightPixels / 1.4).toInt())
            return bottomSheetDialog
        }
    }

    interface OnRebuildListener {
        /**
         * 选中回调
         *
         * @param dialog       对话框
         * @param data         选择的数据
         */
        fun onItemSelected(dialog: BaseDialog?, data: String)
        /**
         * 详情回调
         *
         * @param dialog       对话框
         */
        fun onDetailsClick(dialog: BaseDialog?) {}
    }

    class RebuildAdapter(context: Context) :
        BaseListAdapter<String>(context) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder :
            BaseViewHolder2(R.layout.chat_rebuild_item) {
            private val contentView by lazy { findViewById<TextView>(R.id.tvContent) }
            private val detailsView by lazy { findViewById<ImageView>(R.id.ivBtnDetails) }

            override fun bind(position: Int) {
                // A null item returns early, leaving that row's text as it was.
                val item = getItem(position) ?: return
                // The same highlighting as the details dialog, with the first color resource as
                // the highlight and white for the rest.
                contentView?.text = item.highlightQuotesAndBrackets(
                    this@RebuildAdapter.context, R.color.cr_ac7cef, R.color.white)
            }
        }

    }
}
