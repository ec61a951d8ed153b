/*
 * Builds a bottom-anchored, undimmed dialog for typing a comment or reply. The init block inflates
 * the layout, registers the send click and attaches a text watcher. The watcher shows the send
 * button only for non-blank text, shows a counter past 400 characters and cuts input to 500. Every
 * text change and send goes to an optional CommentInputListener. Sending passes the trimmed text
 * and then clears the field. Once shown, the editor is focused and the keyboard opened after a 200
 * ms delay.
 */
package com.peldavex.ai.comment.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.BaseDialog
import com.agtechltd.tofai.R
import com.peldavex.widget.view.RegexEditText

class InputCommentDialog {

    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context),
        BaseDialog.OnShowListener {
        /**
         * When this is null, send and text-change events are dropped silently.
         */
        private var listener: CommentInputListener? = null

        /**
         * These lazy lookups resolve on first access, which happens after setContentView in init
         * has run.
         */
        val editText by lazy { findViewById<RegexEditText>(R.id.edt_input) }
        val sendParent by lazy { findViewById<LinearLayout>(R.id.ll_send_parent) }
        val inputNumView by lazy { findViewById<TextView>(R.id.tv_input_num) }
        val sendButton by lazy { findViewById<ImageView>(R.id.iv_btn_send) }

        init {
            setContentView(R.layout.input_comment_dialog)
            // Registering the id routes the send button's clicks to onClick below.
            setOnClickListener(R.id.iv_btn_send)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0f)
            // The builder is its own show listener, so onShow handles focus.
            addOnShowListener(this)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Trimming makes whitespace-only input count as empty, so the send button
                    // stays hidden for it.
                    val txt = s?.toString()?.trim()

                    if (txt.isNullOrEmpty()) {
                        sendButton?.visibility = View.GONE
                    } else {
                        sendButton?.visibility = View.VISIBLE
                    }
                    // Show the counter near the limit and cut input beyond 500 characters
                    if (s != null) {
                        // The counter uses the untrimmed length, for example "450/500".
                        inputNumView?.text = s.length.toString() + "/" + 500
                        if (s.length > 400) {
                            inputNumView?.visibility = View.VISIBLE
                        } else {
                            inputNumView?.visibility = View.GONE
                        }
                        if (s.length > 500) {
                            // Pasting 503 characters keeps the first 500 and puts the cursor at
                            // the end; setText fires this watcher again, and the 500-character
                            // text passes the check.
                            editText?.setText(s.subSequence(0, 500))
                            editText?.setSelection(500)
                        }
                    }

                    // This also runs for the nested change caused by truncation and for the clear
                    // after send.
                    listener?.onTextChanged2(getDialog(), s);
                }
            })
        }

        override fun onShow(dialog: BaseDialog?) {
            // Focus and keyboard wait 200 ms after the show callback.
            editText?.postDelayed({
                editText?.requestFocus()
                showKeyboard(editText)
                editText?.text?.length?.let {
                    // The cursor moves to the end only when there is prefilled text.
                    if (it > 0) {
                        editText?.setSelection(it)
                    }
                }
            }, 200)
        }

        override fun onClick(view: View) {
            if (view.id == R.id.iv_btn_send) {
                listener?.onSend(getDialog(), editText?.text.toString().trim())
                // Clearing fires the watcher, which hides the send button again.
                editText?.setText("")
            }
        }

        fun setReplyHint(hint: String?): Builder {
            // A null or empty hint gives the default prompt; otherwise the name is formatted into
            // the reply prompt.
            if (hint.isNullOrEmpty()) {
                editText?.hint = context.getString(R.string.chat_msg_friendly_comments)
            } else {
                editText?.hint =
                    context.getString(R.string.chat_msg_reply_comments, hint)
            }
            return this
        }

        fun setContent(content: String?): Builder {
            // Null content becomes an empty field, and any text leaves the cursor at its end.
            editText?.setText(content ?: "")
            if ((editText?.text?.length ?: 0) > 0) {
                editText?.setSelection(editText?.text?.length ?: 0)
            }
            return this
        }


        fun setListener(listener: CommentInputListener?): Builder {
            this.listener = listener
            return this
        }
    }

    /**
     * onSend gets the trimmed text, while onTextChanged2 gets the raw editable on every change.
     */
    interface CommentInputListener {
        fun onSend(dialog: BaseDialog?, content: String?)
        fun onTextChanged2(dialog: BaseDialog?, s: Editable?)
    }
}
