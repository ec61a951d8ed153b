/*
 * Shows a teen mode dialog with two buttons, and both of them dismiss it. Only the cancel button
 * then notifies the listener, passing the dialog from getDialog().
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import app.dialog.BaseDialog
import com.agtechltd.tofai.R

/**
 * 青少年模式弹窗
 */
class TeenModeDialog {

    interface TeenModeListener {
        fun onCancel(dialog: BaseDialog?)
    }

    class Builder(context: Context) :
        BaseDialog.BaseDialogBuilder<Builder>(context) {

        private var listener: TeenModeListener? = null

        init {
            setContentView(R.layout.teen_mode_dialog)
            // Registers both buttons so that their taps reach onClick below.
            setOnClickListener(R.id.tvBtnCancel, R.id.tvBtnConfirm)
        }

        fun setListener(listener: TeenModeListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvBtnCancel -> {
                    dismiss()
                    listener?.onCancel(getDialog())
                }
                // Confirm only closes the dialog and makes no listener call.
                R.id.tvBtnConfirm -> {
                    dismiss()
                }
            }
        }
    }
}
