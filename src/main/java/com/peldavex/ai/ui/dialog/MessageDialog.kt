/*
 * Builds a message dialog on top of CommonDialog by supplying the message content layout and
 * chainable setters for the message text, colour, gravity and cancelability. Taps on the cancel
 * and confirm views first dismiss the dialog when auto-dismiss applies, then notify an optional
 * ButtonClickListener with the dialog.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 *    文件名：MessageDialog
 */
class MessageDialog {

    class MessageDialogBuilder(context: Context) :
        CommonDialog.CommonDialogBuilder<MessageDialogBuilder>(context) {

        /**
         * Looked up lazily, so the first access happens after init has set the content layout.
         */
        private val messageViewLazy by lazy { findViewById<TextView>(R.id.tv_message_message) }

        // 按钮点击监听器
        private var listener: ButtonClickListener? = null

        init {

            setContentLayout(R.layout.message_dialog)

        }

        fun getMessageView() = messageViewLazy

        fun withCancelable(cancelable: Boolean): MessageDialogBuilder {
            setCancelable(cancelable)
            return this
        }

        /**
         * Applies the light theme and the dark message colour together, so callers get both with
         * one call.
         */
        fun withDefaults(): MessageDialogBuilder {
            applyLightTheme()
            applyTextColor()
            return this
        }

        fun setListener(listener: ButtonClickListener?): MessageDialogBuilder {
            this.listener = listener
            return this
        }

        fun setMessageRes(@StringRes id: Int): MessageDialogBuilder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): MessageDialogBuilder {
            getMessageView()?.text = text
            return this
        }

        fun applyTextColor(): MessageDialogBuilder {
            getMessageView()?.setTextColor(ContextCompat.getColor(getContext(), R.color.cr_111827))
            return this
        }

        fun setMessageGravity(gravity: Int): MessageDialogBuilder {
            getMessageView()?.gravity = gravity
            return this
        }


        /**
         * LinkMovementMethod makes ClickableSpans in the text respond to taps, and the transparent
         * highlight hides the press colour on them.
         */
        fun setClickableMessage(text: CharSequence?): MessageDialogBuilder {
            getMessageView()?.text = text
            getMessageView()?.movementMethod = android.text.method.LinkMovementMethod.getInstance()
            getMessageView()?.highlightColor = ContextCompat.getColor(getContext(), R.color.transparent)
            return this
        }

        /**
         * Dismissal happens before the callback, so the listener receives a dialog that may
         * already be closed.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.tv_ui_cancel -> {
                    dismissIfAutoDismiss()
                    listener?.onCancel(getDialog())
                }

                R.id.tv_ui_confirm -> {
                    dismissIfAutoDismiss()
                    listener?.onConfirm(getDialog())
                }
            }
        }
    }

    /**
     * Only onConfirm is abstract, so a lambda can serve as the listener, and onCancel does nothing
     * unless overridden.
     */
    fun interface ButtonClickListener {
        fun onConfirm(dialog: BaseDialog?)
        fun onCancel(dialog: BaseDialog?) {}
    }
}
