/*
 * Builds an input dialog around a RegexEditText and returns its text to an InputDialogListener.
 * Setters chain through apply and adjust the input's text, hint, line mode, length limits and
 * counter; setMaxLength and setCounterLimit each attach a TextWatcher that trims over-long text
 * after every edit. When the dialog shows, the keyboard is requested after a delay. Cancel,
 * confirm and the keyboard's Done action all go through onClick, which dismisses when auto-dismiss
 * applies and then notifies the listener.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.widget.view.RegexEditText

class InputDialogs {
    class InputDialogBuilder(context: Context) :
        CommonDialog.CommonDialogBuilder<InputDialogBuilder>(context),
        BaseDialog.OnShowListener,
        TextView.OnEditorActionListener {
        private val editText: RegexEditText? by lazy {
            findViewById(R.id.tv_input_message)
        }
        private val countView: TextView? by lazy {
            findViewById(R.id.tv_input_num)
        }

        private var listener: InputDialogListener? = null

        init {
            // Must run before any of the lazy views is read, because they are looked up in the
            // layout this call installs.
            setContentLayout(R.layout.input_dialog)
            editText?.setOnEditorActionListener(this)
            addOnShowListener(this)
            applyLightTheme()
            setDefaultMaxWidth()
            setDefaultMinHeight()
        }

        /** A long line wraps instead of widening the dialog past the input's default width. */
        private fun setDefaultMaxWidth() {
            editText?.maxWidth = getResources().getDimensionPixelSize(R.dimen.dp_300)
        }

        /** An empty input still shows room for a few lines. */
        private fun setDefaultMinHeight() {
            editText?.minHeight = getResources().getDimensionPixelSize(R.dimen.dp_100)
        }

        fun setMessageRes(@StringRes messageRes: Int) = setMessage(getString(messageRes))

        fun setMessage(text: CharSequence?) = apply {
            editText?.setText(text)
            // Only non-empty text moves focus and the cursor to the end, so the user can keep
            // typing after the preset message.
            editText?.text?.length?.let { length ->
                if (length > 0) {
                    // 请求焦点
                    editText?.requestFocus()
                    // 将光标设置到文本的末尾
                    editText?.setSelection(length)
                }
            }
        }

        fun setHintRes(@StringRes hintRes: Int) = setHint(getString(hintRes))

        fun setHint(text: CharSequence?) = apply {
            editText?.hint = text
        }

        fun setSingleLine(singleLine: Boolean) = apply {
            editText?.isSingleLine = singleLine
        }

        fun setMaxLength(maxLength: Int) = apply {
            // Zero or negative values add no limit.
            if (maxLength > 0) {
                editText?.let {
                    it.addTextChangedListener(
                        MaxLengthWatcher(
                            maxLength = maxLength,
                            editText = it,
                        )
                    )
                }
            }
        }

        class MaxLengthWatcher(
            private val maxLength: Int,
            private val editText: RegexEditText
        ) : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Replacing the text fires afterTextChanged again, but the new length equals
                    // maxLength, so the check stops there; for example, with maxLength 5, a paste
                    // that produces "abcdefg" leaves "abcde" with the cursor at 5.
                    if (it.length > maxLength) {
                        editText.setText(it.subSequence(0, maxLength))
                        editText.setSelection(maxLength)
                    }
                }
            }
        }

        fun setMaxLines(maxLines: Int) = apply {
            // Values of zero or less keep the input's current line limit.
            if (maxLines > 0) {
                editText?.maxLines = maxLines
            }
        }

        @SuppressLint("SetTextI18n")
        fun setCounterLimit(limit: Int) = apply {
            if (limit > 0) {
                countView?.visibility = View.VISIBLE
                editText?.let { input ->
                    input.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            s?.let {
                                // The counter is written before trimming, so it briefly reads over
                                // the limit: with limit 10 and 12 characters it shows "12/10",
                                // then the setText below re-enters this method and it becomes
                                // "10/10".
                                countView?.text = "${it.length}/$limit"
                                if (it.length > limit) {
                                    input.setText(it.subSequence(0, limit))
                                    input.setSelection(limit)
                                }
                            }
                        }
                    })
                }
            }
        }

        fun setInputText(text: String?) = apply {
            editText?.setInputRegex(text)
        }

        fun setListener(listener: InputDialogListener?) = apply {
            this.listener = listener
        }

        override fun onShow(dialog: BaseDialog?) {
            // 延迟弹出软键盘
            postDelayed({ showKeyboard(editText) }, 500)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_ui_cancel -> {
                    // The dialog is dismissed, when auto-dismiss is on, before the listener runs.
                    dismissIfAutoDismiss()
                    listener?.onCancel(getDialog())
                }

                R.id.tv_ui_confirm -> {
                    dismissIfAutoDismiss()
                    // Unreadable input text yields an empty string, so onConfirm always gets
                    // non-null content.
                    listener?.onConfirm(getDialog(), editText?.text?.toString() ?: "")
                }

                else -> {}
            }
        }

        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Done reuses the confirm branch of onClick, so it dismisses and notifies
                    // exactly like a tap on the confirm view; if that view is absent nothing
                    // happens, but the action is still consumed.
                    findViewById<View>(R.id.tv_ui_confirm)?.let {
                        onClick(it)
                    }
                    return true
                }
            }
            // Other actions return false, so the input handles them itself.
            return false
        }
    }

    interface InputDialogListener {
        fun onConfirm(dialog: BaseDialog?, content: String)
        /**
         * Empty by default, so implementers need only override onConfirm.
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
