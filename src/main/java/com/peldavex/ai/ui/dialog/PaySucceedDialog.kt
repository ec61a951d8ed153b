/*
 * Shows a payment-success dialog with a settable title and content and one confirm button. init
 * registers the button through the builder's click handling, and onClick turns a confirm tap into
 * dismissal followed by the OnConfirmListener callback.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R

class PaySucceedDialog {

    class Builder(context: Context) :
        BaseDialog.BaseDialogBuilder<Builder>(context) {

        private val titleView by lazy { findViewById<TextView>(R.id.tvTitle) }
        private val contentView by lazy { findViewById<TextView>(R.id.tvContent) }

        private var listener: OnConfirmListener? = null

        init {
            setContentView(R.layout.pay_succeed_dialog)
            // Routes taps on tvBtnConfirm to this Builder's onClick; other views are not
            // registered here.
            setOnClickListener(R.id.tvBtnConfirm)
        }
        fun setTitle(title: CharSequence?): Builder {
            titleView?.text = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            contentView?.text = content
            return this
        }

        fun setListener(listener: OnConfirmListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            // Confirm dismisses and notifies the listener; other clicks are ignored.
            if (view.id == R.id.tvBtnConfirm) {
                dismiss()
                // Called after dismiss(), so the listener sees a dialog that is already closing;
                // with no listener set, confirm only closes it.
                listener?.onConfirm(getDialog())
            }
        }
    }

    /**
     * A single confirm callback that receives the dialog.
     */
    interface OnConfirmListener {
        /**
         * @param dialog       对话框
         *
         */
        fun onConfirm(dialog: BaseDialog?)
    }

}
