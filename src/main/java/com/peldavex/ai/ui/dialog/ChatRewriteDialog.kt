/*
 * Builds a bottom-anchored, undimmed dialog with a text field and send and close buttons, and
 * reports the result through ChatRewriteListener. The builder's init inflates the layout before
 * any lazy view is used, then wires the clicks, a show listener and a text watcher. When the
 * dialog shows, the field gets focus, the keyboard and the cursor at the end. A click dismisses
 * the dialog first and only then calls the listener.
 */
package com.peldavex.ai.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.widget.view.RegexEditText

class ChatRewriteDialog  {

    interface ChatRewriteListener {
        fun onSend(dialog: BaseDialog?, text:String)
        /**
         * onClose has an empty default body, so a listener only has to implement onSend.
         */
        fun onClose(dialog: BaseDialog?) {}
    }

    class ChatRewriteBuilder(context: Context): BaseDialog.BaseDialogBuilder<ChatRewriteBuilder>(context), BaseDialog.OnShowListener{

        /**
         * Looked up on first access, which happens in init only after setContentView has inflated
         * the layout.
         */
        val inputView by lazy{ findViewById<RegexEditText>(R.id.edtInput) }
        val sendView by lazy{ findViewById<ImageView>(R.id.ivBtnSend) }

        init {
            setContentView(R.layout.chat_rewrite_dialog)
            setOnClickListener(R.id.ivBtnSend,R.id.ivBtnClose)

            setGravity(Gravity.BOTTOM)
            setDimAmount(0.0f)
            addOnShowListener(this@ChatRewriteBuilder)
            inputView?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit, including setText from setInputText, so prefilled text that
                // is not blank shows the send button. Text made only of spaces trims to empty and
                // keeps it gone.
                override fun afterTextChanged(s: Editable?) {
                    val inputText = s?.toString()?.trim()
                    // 检查输入框是否为空
                    sendView?.visibility = if (inputText.isNullOrEmpty())  View.GONE else View.VISIBLE
                }
            })
        }

        override fun onShow(dialog: BaseDialog?) {
            focusInputAtEnd()
        }

        private fun focusInputAtEnd() {
            inputView?.apply {
                // Waits 200 ms before asking for focus and the keyboard. An empty field skips
                // setSelection, since there is no end to move to.
                postDelayed({
                    requestFocus()
                    showKeyboard(inputView)
                    val length = text?.length ?: 0
                    if (length > 0) {
                        setSelection(length)
                    }
                }, 200)
            }
        }

        private var listener:ChatRewriteListener? = null

        fun setListener(listener: ChatRewriteListener?):ChatRewriteBuilder{
            this.listener = listener
            return this
        }

        fun setInputTextRes(@StringRes id: Int):ChatRewriteBuilder{
            setInputText(getString(id))
            return this
        }

        fun setInputText(sequence: CharSequence?):ChatRewriteBuilder{
            inputView?.setText(sequence)
            inputView?.text?.length
            return this
        }

        override fun onClick(view: View) {
            when(view.id){
                R.id.ivBtnClose->{
                    dismiss()
                    listener?.onClose(create())
                }
                R.id.ivBtnSend->{
                    dismiss()
                    listener?.apply {
                        // Sends the raw text, not the trimmed text used for the button check, and
                        // an empty string when the field has no text.
                        onSend(create(),inputView?.text?.toString() ?: "")
                    }
                }
            }
        }
    }
}
