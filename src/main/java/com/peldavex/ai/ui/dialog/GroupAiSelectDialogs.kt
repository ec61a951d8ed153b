/*
 * Shows a dialog listing ChatGroupAiBean entries, each with an avatar, a nickname and a check box,
 * and reports one of them back when the confirm button is pressed. The builder owns a
 * GroupAiAdapter; setData pushes a list into it and redraws the rows. Tapping a row calls the
 * adapter's toggleItem, and each row's check box is drawn from isSelected, so the selection state
 * lives in the adapter rather than the dialog. On confirm, the builder passes getLastSelectedItem,
 * which may be null, to the callback and then dismisses.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter2
import com.peldavex.ai.bean.ChatGroupAiBean
import com.peldavex.ai.http.glide.GlideImageLoader

class GroupAiSelectDialogs {
    class GroupAiSelectDialog(context: Context) :
        BaseDialog.BaseDialogBuilder<GroupAiSelectDialog>(context) {
        /**
         * Looked up on first access, which happens in init only after setContentView has installed
         * the layout that contains it.
         */
        private val recyclerView: RecyclerView? by lazy {
            findViewById(R.id.rvList)
        }

        /**
         * Defaults to a no-op, so confirming without calling setCallback still just dismisses.
         */
        private var callback: ((ChatGroupAiBean?) -> Unit) = {}
        private var adapter: GroupAiAdapter? = null

        init {
            setContentView(R.layout.group_ai_sel_dialog)
            setOnClickListener(R.id.tvBtnConfirm)
            adapter = GroupAiAdapter(this.context)
            recyclerView?.adapter = adapter
        }

        fun setCallback(callback: ((ChatGroupAiBean?) -> Unit)) = apply {
            this.callback = callback
        }

        fun setData(list: MutableList<ChatGroupAiBean>?) = apply {
            this.adapter?.setData(list)
            // Redraws every row after the list is replaced, since no changed positions are
            // reported.
            this.adapter?.notifyDataSetChanged()
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvBtnConfirm -> {
                    callback(adapter?.getLastSelectedItem())
                    dismiss()
                }
            }
        }
    }

    class GroupAiAdapter(context: Context) :
        BaseListAdapter2<ChatGroupAiBean>(context),
        ItemClickAdapter.OnItemClickListener {
        init {
            // The adapter listens to its own row clicks, so a tap toggles selection without the
            // dialog taking part.
            setOnItemClickListener(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupAiViewHolder {
            return GroupAiViewHolder()
        }

        override fun onItemClick(
            recyclerView: RecyclerView?,
            itemView: View?,
            position: Int
        ) {
            toggleItem(position)
        }

        inner class GroupAiViewHolder :
            BaseViewHolder2(R.layout.group_ai_sel_dialog_item) {

            private val avatarView by lazy {
                findViewById<ImageView>(R.id.ivAvatar)
            }
            private val nameView by lazy {
                findViewById<TextView>(R.id.tvName)
            }
            private val checkBox by lazy {
                findViewById<AppCompatCheckBox>(R.id.rbCheck)
            }

            override fun bind(position: Int) {
                val data = getItem(position)
                // A null item leaves a recycled row showing whatever it was last bound to.
                if (data != null) {
                    GlideImageLoader.loadAvatar(context, avatarView, data.head_image)
                    nameView?.text = data.nickname
                    checkBox?.isChecked = isSelected(position)
                }
            }

        }

    }
}
