/*
 * Shows a confirm/cancel dialog that lists the invite rules from AppConfig, one TextView row per
 * string. InviteDayDialog sets the layout and fills InviteDayAdapter once, in init. A button tap
 * closes the dialog and then forwards to an InviteDayListener.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.other.AppConfig
import theme.ThemeConfig

class InviteDialogs {
    class InviteDayDialog(context: Context) : BaseDialog.BaseDialogBuilder<InviteDayDialog>(context) {
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }

        private var listener: InviteDayListener? = null
        private val adapter: InviteDayAdapter

        init {
            setContentView(R.layout.invite_day_dialog)
            setOnClickListener(R.id.tvBtnConfirm, R.id.tvBtnCancel)
            // The adapter is created and attached before its data is set, and the list gets the
            // rules that toList() copied from AppConfig when the dialog was constructed.
            adapter = InviteDayAdapter(this.context)
            recyclerView?.setAdapter(adapter)

            setWindowBackground(ThemeConfig.defaultTheme.dialogCardBackground)
            adapter.setData(AppConfig.getInviteRules().toList())
        }

        fun setListener(listener: InviteDayListener?): InviteDayDialog {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvBtnCancel -> {
                    dismiss()
                    // dismiss runs before the listener, and the listener receives the dialog from
                    // create().
                    listener?.onCancel(this.create())
                }
                R.id.tvBtnConfirm -> {
                    dismiss()
                    listener?.onConfirm(this.create())
                }
            }
        }
    }

    /**
     * onCancel has an empty default body, so an implementer only has to provide onConfirm.
     */
    interface InviteDayListener {
        /**
         * 用户点击确定按钮
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 用户点击取消按钮
         */
        fun onCancel(dialog: BaseDialog?) {}

    }

    class InviteDayAdapter(context: Context) : BaseListAdapter<String?>(context) {

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder()
        }

        inner class ItemViewHolder : BaseViewHolder2(R.layout.invite_dialog_item) {
            private val nameView: TextView? by lazy { findViewById(R.id.tvName) }

            override fun bind(position: Int) {
                val item = getItem(position)
                // Each row shows the string at its position; a null entry sets null text.
                nameView?.text = item
            }
        }

    }
}
