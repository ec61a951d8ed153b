/*
 * Edits a single free-text AI setting and hands the text back to the caller through a callback.
 * start passes the initial text and registers a ResultForwarder. initData puts that text into the
 * editor, and initEdit keeps a length counter and marks the confirm button selected while the
 * field is empty. onClick returns the text with RESULT_OK only when the button is not selected.
 * ResultForwarder calls the callback with the text on success and with null otherwise.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.agtechltd.tofai.R
import com.peldavex.ai.app.AppActivity

import app.dialog.AttachActivity

/**
 * ai角色设定
 */
class GroupCreateAiSettingsOldActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_IN_TEXT: String = "text"
        private const val INTENT_KEY_OUT_TEXT: String = "text_out"

        fun start(
            context: AttachActivity?,
            text: String? = null,
            callback: (String?) -> Unit
        ) {
            if (context == null) return
            val intent = Intent(context, GroupCreateAiSettingsOldActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, if an instance is already in the task, the activities
            // above it are cleared and that instance receives the intent instead of a new one
            // being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(INTENT_KEY_IN_TEXT, text)
            context.startActivityForResult(intent, ResultForwarder(callback))
        }

        private class ResultForwarder(private val callback: (String?) -> Unit) :
            AttachActivity.ResultListener {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // A missing intent, a missing text and a non-OK result all reach the callback as
                // null, so the caller sees no difference between them.
                val text = data?.getStringExtra(INTENT_KEY_OUT_TEXT) ?: kotlin.run {
                    callback(null)
                    return
                }
                when (resultCode) {
                    RESULT_OK -> {
                        callback(text)
                    }

                    else -> {
                        callback(null)
                    }
                }

            }
        }
    }

    private val edtSettings by lazy<EditText?> { findViewById(R.id.edtSettings) }
    private val tvSettingsNum: TextView? by lazy { findViewById(R.id.tvSettingsNum) }
    private val tvBtnConfirm by lazy<TextView?> { findViewById(R.id.tvBtnConfirm) }

    override fun getLayoutId(): Int = R.layout.group_create_ai_settings_old_activity

    override fun initView() {
        setOnClickListener(R.id.tvBtnConfirm)

        initEdit()
    }

    override fun initData() {
        val text = getString(INTENT_KEY_IN_TEXT)
        // A null incoming text is passed as-is; TextView shows null as empty.
        edtSettings?.setText(text)
    }

    override fun isDispatchTouchEventEnabled(): Boolean = !super.isDispatchTouchEventEnabled()

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBtnConfirm -> {
                // The button is selected while the field is empty, so a tap then does nothing and
                // no empty result is returned.
                if (tvBtnConfirm?.isSelected == true) return
                val outText = edtSettings?.text?.toString()
                val intent = Intent()
                intent.putExtra(INTENT_KEY_OUT_TEXT, outText)
                this.setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initEdit() {
        edtSettings?.let { edit ->
            val max: Int = 500
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Selected marks the empty state: true for null or zero-length text.
                    val isEmpty = p0 == null || p0.isEmpty()
                    tvBtnConfirm?.isSelected = isEmpty
                    p0?.let { text ->
                        tvSettingsNum?.text = "${text.length}/${max}"
                        if (text.length > max) {
                            edit.setText(text.subSequence(0, max))
                            edit.setSelection(max)
                        }
                    }
                }
            })
        }
    }
}
