/*
 * Builds a scaling invite dialog that lists the invite rules from AppConfig in a RecyclerView and
 * offers confirm and cancel buttons. The builder inflates invite_dialog, wires the buttons and
 * fills InviteAdapter during construction, so the list is populated before any setter runs. Each
 * button dismisses the dialog and then reports to the optional InviteDialogListener, whose
 * onCancel defaults to doing nothing.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import anim.AnimAction
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.agtechltd.tofai.R.id as ViewIds
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.other.AppConfig

class InviteDialogs2 {

    class InviteDialog(context: Context) : BaseDialog.BaseDialogBuilder<InviteDialog>(context) {

        /**
         * Looked up on first access, which happens in init after setContentView; the result is
         * then cached.
         */
        private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(ViewIds.rvList) }

        private val adapter: InviteAdapter
        /**
         * Optional; with no listener, the buttons only dismiss.
         */
        private var listener: InviteDialogListener? = null

        init {
            setContentView(R.layout.invite_dialog)
            setOnClickListener(ViewIds.tvBtnConfirm, ViewIds.tvBtnCancel)
            adapter = InviteAdapter(getContext())
            recyclerView?.adapter = adapter
            setAnimStyle(AnimAction.SCALE)
            // The rules are converted to a List before being handed to the adapter.
            adapter.setData(AppConfig.getInviteRules().toList())
        }

        fun setListener(listener: InviteDialogListener?): InviteDialog {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                ViewIds.tvBtnConfirm -> {
                    // The dialog is dismissed before the callback, so the listener receives a
                    // dialog that is already closed.
                    dismiss()
                    listener?.onConfirm(getDialog())
                }

                ViewIds.tvBtnCancel -> {
                    dismiss()
                    listener?.onCancel(getDialog())
                }
            }
        }
    }

    class InviteAdapter(context: Context) :
        BaseListAdapter<String?>(context) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
            return InviteViewHolder()
        }

        /**
         * Each holder inflates invite_dialog_item and shows one rule string in tvName; a null item
         * leaves the text empty.
         */
        inner class InviteViewHolder : BaseViewHolder2(R.layout.invite_dialog_item) {
            val nameView: TextView? by lazy { findViewById<TextView>(R.id.tvName) }

            override fun bind(position: Int) {
                val item = getItem(position)

                nameView?.text = item
            }
        }


    }


    /**
     * Only onConfirm must be implemented; onCancel has an empty default.
     */
    interface InviteDialogListener {
        /**
         * 点击确定
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 点击取消
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
