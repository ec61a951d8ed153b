/*
 * Shows a list of two visibility options, "open" or "invisible", in which exactly one row is
 * checked, and reports the chosen option when the dialog closes. The builder fills the adapter,
 * preselects row 0 and registers a dismiss listener. When the dialog is dismissed, the listener
 * reads the adapter's checked-items map and passes the selected bean to SelectListener. The
 * adapter keeps that map from position to item, updates it on row taps within its min/max rules,
 * and reads it in bind to set each row's checkbox. setPlotItems and setSelectedPosition change the
 * text and the selection before the dialog is shown.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.hjq.toast.Toaster

class SettingAuthStatusDialog {
    /**
     * type equals the row's position in both option lists: 0 for the open option, 1 for the
     * invisible one.
     */
    class SettingAuthStatusBean(
        private val name: String,
        private val content: String,
        private val type: Int
    ) {

        fun getName(): String = name

        fun getContent(): String = content

        fun getType(): Int = type

    }

    interface SelectListener {

        fun onSelected(dialog: BaseDialog?, t: SettingAuthStatusBean?)

    }

    class SettingAuthStatusBuilder(context: Context) :
        BaseDialog.BaseDialogBuilder<SettingAuthStatusBuilder>(context) {

        private val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.rv_list)
        }

        /**
         * Assigned once in init, before the dismiss listener and any setter can use it.
         */
        private val adapter: SettingAuthStatusAdapter
        private var listener: SelectListener? = null

        init {
            setContentView(R.layout.setting_auth_status_dialog)

            // 设置点击监听
            setOnClickListener(R.id.iv_close)

            // The default texts describe public versus private visibility; setPlotItems swaps in
            // plot-specific wording.
            val list = ArrayList<SettingAuthStatusBean>()
            list.add(
                SettingAuthStatusBean(
                    getString(R.string.ai_open_for_discussion).toString(),
                    getString(R.string.ai_will_public).toString(),
                    0
                )
            )
            list.add(
                SettingAuthStatusBean(
                    getString(R.string.ai_invisibility).toString(),
                    getString(R.string.ai_will_private).toString(),
                    1
                )
            )

            adapter = SettingAuthStatusAdapter(this.context)
            adapter.setData(list)
            adapter.setSingleChoiceMode()
            // Preselects the open option, so a dismiss with no taps still reports a bean.
            adapter.setCheckedPositions(0)

            recyclerView?.adapter = adapter

            addOnDismissListener(object : BaseDialog.OnDismissListener {
                // Runs on every dismiss, including the close button, so the listener always gets
                // the current selection.
                override fun onDismiss(dialog: BaseDialog?) {
                    var bean: SettingAuthStatusBean? = null

                    // 取出选中的条目
                    for (entry in adapter.getCheckedItems().entries) {
                        val pos = entry.key
                        bean = entry.value as SettingAuthStatusBean
                    }
                    listener?.onSelected(dialog, bean)
                }
            })
        }

        fun setListener(listener: SelectListener?): SettingAuthStatusBuilder {
            this.listener = listener
            return this
        }

        /**
         * Replaces only the row data. The checked map keeps the item objects it stored earlier
         * until setSelectedPosition or a tap stores the new ones.
         */
        fun setPlotItems(): SettingAuthStatusBuilder {
            val list = ArrayList<SettingAuthStatusBean>()
            list.add(
                SettingAuthStatusBean(
                    getString(R.string.ai_open_for_discussion).toString(),
                    getString(R.string.ai_plot_public).toString(),
                    0
                )
            )
            list.add(
                SettingAuthStatusBean(
                    getString(R.string.ai_invisibility).toString(),
                    getString(R.string.ai_plot_private).toString(),
                    1
                )
            )
            adapter.setData(list)
            return this
        }

        fun setSelectedPosition(pos: Int): SettingAuthStatusBuilder {
            // Out-of-range positions are ignored and leave the current selection intact. An
            // in-range one replaces the selection, so single choice still holds.
            if (pos >= 0 && pos < adapter.itemCount) {
                adapter.getCheckedItems().clear()
                adapter.setCheckedPositions(pos)
            }
            return this
        }

        override fun onClick(v: View) {
            // Clicks on iv_close are the only ones registered here, and they close the dialog,
            // which fires the dismiss listener above.
            val viewId = v.getId()

            if (viewId == R.id.iv_close) {
                dismiss()
            }
        }

    }

    class SettingAuthStatusAdapter(context: Context) :
        BaseListAdapter<SettingAuthStatusBean>(context),
        ItemClickAdapter.OnItemClickListener {

        /**
         * In single-choice mode both are 1. minCount is consulted only through isSingleChoice.
         */
        private var minCount = 1
        private var maxCount = Int.MAX_VALUE

        /**
         * Maps a position to the item captured when it was checked. bind uses key membership, and
         * the builder reads the values.
         */
        private val checkedItems = HashMap<Int, Any?>()

        init {
            setOnItemClickListener(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingAuthStatusViewHolder {
            return SettingAuthStatusViewHolder()
        }

        fun isSingleChoice(): Boolean {
            return maxCount == 1 && minCount == 1
        }

        fun setSingleChoiceMode() {
            this.setMaxCount(1)
            this.setMinCount(1)
        }

        fun setMaxCount(maxCount: Int) {
            this.maxCount = maxCount
        }

        fun setMinCount(minCount: Int) {
            this.minCount = minCount
        }

        fun getMinCount(): Int {
            return minCount
        }

        fun getCheckedItems(): HashMap<Int, Any?> {
            return checkedItems
        }

        /**
         * Adds to the existing checked entries without clearing them, then redraws every row.
         */
        fun setCheckedPositions(vararg poss: Int) {
            for (pos in poss) {
                checkedItems[pos] = getItem(pos)
            }
            notifyDataSetChanged()
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // In single-choice mode, tapping the checked row does nothing, so one row always stays
            // selected. Otherwise the tap unchecks it.
            if (checkedItems.containsKey(position)) {
                if (isSingleChoice()) {
                    return
                }
                checkedItems.remove(position)
            } else {
                // Trace with single choice and {0} checked, then a tap on row 1: the map is
                // cleared and all rows redrawn, the size 0 < 1 check passes, 1 is stored, and row
                // 1 is redrawn.
                if (maxCount == 1) {
                    checkedItems.clear()
                    notifyDataSetChanged()
                }

                // With a larger maxCount, a tap past the limit shows a toast with the limit and
                // changes nothing.
                if (checkedItems.size >= maxCount) {
                    Toaster.show(String.format(getString(R.string.select_max_hint)!!, maxCount))
                    return
                }

                checkedItems[position] = getItem(position)
            }

            notifyItemChanged(position)
        }

        inner class SettingAuthStatusViewHolder : BaseViewHolder2(R.layout.setting_auth_status_item) {

            val checkBox: AppCompatCheckBox? by lazy { findViewById(R.id.rb_check) }
            val titleView: TextView? by lazy { findViewById(R.id.tv_title) }
            val contentView: TextView? by lazy { findViewById(R.id.tv_content) }

            override fun bind(i: Int) {
                val bean = getItem(i)

                titleView?.setText(bean.getName())
                contentView?.setText(bean.getContent())
                // The checkbox reflects map membership only, so it changes only after the adapter
                // redraws the row.
                checkBox?.setChecked(checkedItems.containsKey(i))
            }

        }
    }

}
