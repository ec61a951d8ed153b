/*
 * Provides a bottom-anchored text input dialog in which the user can insert role mentions by
 * tapping avatars in a horizontal list. RoleAdapter holds the roles: it starts with one default
 * type "1" entry and grows through addMentionRole. When a role is tapped, InputMemoryBookDialog
 * inserts a "{{id}}" token at the cursor and re-renders the whole text through SpannableHelper. A
 * TextWatcher counts length with SpannableHelper's matcher, so mentions count by their modified
 * length, and it truncates anything past 50. Confirm and cancel go out through OnActionListener,
 * but only cancel dismisses the dialog itself.
 */
package com.peldavex.ai.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.ItemClickAdapter
import com.agtechltd.tofai.R
import com.peldavex.ai.app.BaseListAdapter
import com.peldavex.ai.bean.NineGridPlotSettingRoleBean
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.http.glide.GlideImageLoader
import com.peldavex.ai.other.ThrottleHelper
import com.peldavex.ai.util.SpannableHelper
import com.peldavex.ai.util.ToastUtil
import com.peldavex.widget.view.RegexEditText
import com.tencent.bugly.crashreport.CrashReport

class MemoryBookDialogs {

    /**
     * onCancel has an empty default body, so implementers only have to provide onConfirm.
     */
    interface OnActionListener {
        fun onCancel(dialog: BaseDialog?) {}
        fun onConfirm(dialog: BaseDialog?, text: String)
    }

    class RoleAdapter(context: Context) : BaseListAdapter<NineGridPlotSettingRoleBean>(context) {

        /**
         * Seeds exactly one type "1" entry labelled with the default people string, so the list
         * shows it first even before any role is added.
         */
        init {
            val list = arrayListOf(
                NineGridPlotSettingRoleBean(
                    getString(R.string.dialog_people),
                    "",
                    type = "1"
                )
            )
            setData(list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
            return RoleViewHolder()
        }

        inner class RoleViewHolder : BaseViewHolder2(R.layout.input_memory_book_dialog_item) {
            private val avatar: ImageView? by lazy { findViewById(R.id.iv_avatar) }
            private val name: TextView? by lazy { findViewById(R.id.tv_name) }
            /**
             * Does nothing when getItem returns null for the position; avatar and name are
             * nullable lazy lookups, so a missing view is skipped silently.
             */
            override fun bind(position: Int) {
                val item = getItem(position)
                item?.let { bean ->
                    // Type "1" shows the fixed mention icon and falls back to the default label. A
                    // non-empty bean avatar, loaded afterwards, replaces the icon for every type.
                    if (bean.type == "1") {
                        if (bean.name.isNullOrEmpty()) {
                            name?.setText(getString(R.string.dialog_people))
                        } else {
                            name?.setText(bean.name)
                        }
                        avatar?.setImageResource(R.drawable.plot_create_text_mention_icon)
                    } else {
                        name?.setText(bean.name)
                    }
                    if (!bean.avatar.isNullOrEmpty()) {
                        GlideImageLoader.loadCircle(getContext(), avatar, bean.avatar)
                    }
                }
            }

        }
    }


    /**
     * 记忆事件 输入弹窗
     *
     */
    class InputMemoryBookDialog(context: Context) : BaseDialog.BaseDialogBuilder<InputMemoryBookDialog>(context),
        BaseDialog.OnShowListener, ItemClickAdapter.OnItemClickListener {

        private val edittext: RegexEditText? by lazy { findViewById(R.id.edtInput) }
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }
        private val countView: TextView? by lazy { findViewById(R.id.tvNumMax) }
        /**
         * Holds the selectionStart read at the latest item click and is only used inside
         * onItemClick.
         */
        private var editTextCursorPosition: Int? = 0
        private var adapter: RoleAdapter
        private var listener: OnActionListener? = null


        init {
            setContentView(R.layout.input_memory_book_dialog)
            setOnClickListener(R.id.tvBtnConfirm, R.id.tvBtnCancel)
            setGravity(Gravity.BOTTOM)
            // A dim amount of zero leaves the content behind the bottom dialog undimmed.
            setDimAmount(0F)
            addOnShowListener(this)

            adapter = RoleAdapter(getContext()).apply {
                setOnItemClickListener(this@InputMemoryBookDialog)
            }
            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                it.adapter = adapter
                it.itemAnimator = null
            }

            // Captured by the watcher closure, so both values persist between calls; if a later
            // build throws, matcherBean keeps its last successful result.
            var matcherBean: SpannableHelper.MatcherBean? = null
            var textLength = 0
            edittext?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        try {
                            // The counted length is the matcher's modifiedTextLength when a bean
                            // is returned, otherwise the raw length; if building throws, the raw
                            // length is used and the exception is reported.
                            matcherBean = SpannableHelper.buildMatcherBean(s.toString(), adapter.data)
                            textLength = matcherBean?.modifiedTextLength ?: s.length
                        } catch (e: Exception) {
                            textLength = s.length
                            CrashReport.postCatchedException(e)
                        }
                        countView?.text = "$textLength/50"

                        if (textLength > 50) {
                            try {
                                // The cut point is 50 shifted by matcherGroupCount minus
                                // replacementCharCount; for example, 12 and 2 give 60, so 60 raw
                                // characters are kept. If that exceeds the text length,
                                // subSequence throws and the catch reports it. The setText call
                                // runs this watcher again on the shortened text.
                                val index =
                                    50 + (matcherBean?.matcherGroupCount.orDefault() - matcherBean?.replacementCharCount.orDefault())
                                edittext?.setText(s.subSequence(0, index))
                                // Clamps the cursor to the new text length so setSelection stays
                                // in range.
                                if (index <= edittext?.text?.length.orDefault()) {
                                    edittext?.setSelection(index)
                                } else {
                                    edittext?.setSelection(edittext?.text?.length.orDefault())
                                }
                            } catch (e: Exception) {
                                CrashReport.postCatchedException(e)
                            }
                        }
                    }
                }
            })
        }

        override fun onShow(dialog: BaseDialog?) {
            // Waits 200 ms before focusing and opening the keyboard, then moves the cursor to the
            // end if there is text.
            edittext?.postDelayed({
                edittext?.requestFocus()
                showKeyboard(edittext)
                val length = edittext?.text?.length ?: 0
                if (length > 0) {
                    edittext?.setSelection(length)
                }
            }, 200)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tvBtnCancel -> {
                    // Cancel dismisses before notifying the listener. Confirm does not dismiss, so
                    // closing is left to the listener through the dialog it receives.
                    dismiss()
                    listener?.onCancel(getDialog())
                }

                R.id.tvBtnConfirm -> {
                    listener?.onConfirm(getDialog(), edittext?.text?.toString() ?: "")
                }
            }
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            if (itemView != null) {
                // Clicks on the same view within 300 ms show a toast and insert nothing.
                if (ThrottleHelper.isViewClickTooFast(itemView, 300L)) {
                    ToastUtil.toast(getString(R.string.toast_teach_me))
                    return
                }
            }
            var editStr = edittext?.text?.toString()
            // The token wraps the role id in double braces; a null id is formatted by Kotlin as
            // "null".
            val mentionStr = "{{${adapter.data[position]?.id}}}"
            val mentionStrLength = mentionStr.length
            var index = 0
            try {
                editTextCursorPosition = edittext?.selectionStart
                val sBuilder = StringBuilder(editStr ?: "")
                // Inserts the token at the cursor unless the cursor is at or past the end. For
                // example, "abc" with the cursor at 1 and id 7 becomes "a{{7}}bc", with index
                // 1+5=6. Appending leaves index at 0.
                if (editTextCursorPosition.orDefault() < sBuilder.length) {
                    sBuilder.insert(editTextCursorPosition.orDefault(), mentionStr)
                    index = editTextCursorPosition.orDefault() + mentionStrLength
                } else {
                    sBuilder.append(mentionStr)
                }
                editStr = sBuilder.toString()
            } catch (e: Exception) {
                // On failure, the token is appended to the end and index stays 0.
                editStr = editStr + mentionStr
                CrashReport.postCatchedException(e)
            }

            // Rebuilds the whole text with images from the adapter data, and this setText also
            // fires the watcher, which may truncate it.
            edittext?.setText(
                SpannableHelper.buildSpannableWithImages(context, editStr ?: "",
                    adapter.data, recyclerView))
            // An index of 0 means the token was appended, so the cursor goes to the end of the
            // text.
            if (index != 0) {
                edittext?.setSelection(index)
            } else {
                edittext?.setSelection(edittext?.text?.length.orDefault())
            }
        }


        /**
         * 设置输入框文本
         *
         */
        fun setMessage(@StringRes resId: Int): InputMemoryBookDialog {
            // Resolves the resource and delegates to the CharSequence overload.
            return setMessage(getString(resId))
        }

        fun setMessage(message: CharSequence?): InputMemoryBookDialog {
            // A null or empty message is ignored. Otherwise, the text is rendered with mention
            // images after 400 ms, which is longer than the 200 ms focus delay in onShow, and the
            // cursor is placed at the end.
            if (!message.isNullOrEmpty()) {
                edittext?.postDelayed({
                    edittext?.setText(
                        SpannableHelper.buildSpannableWithImages(context, message.toString(), adapter.data,
                            recyclerView)
                    )
                    if ((edittext?.text?.length ?: 0) > 0) {
                        edittext?.setSelection(edittext?.text?.length ?: 0)
                    }
                }, 400)
            }
            return this
        }


        /**
         * 设置提醒角色
         *
         */
        fun addMentionRole(avatar: String?, name: String?, id: String?): InputMemoryBookDialog {
            // Appends a type "2" entry after the default one; bind shows its name as given and
            // loads its avatar only when it is non-empty.
            adapter.addData(
                arrayListOf(
                    NineGridPlotSettingRoleBean(
                        avatar = avatar,
                        name = name,
                        type = "2",
                        id = id
                    )
                )
            )
            return this
        }


        /**
         * 设置 监听
         *
         */
        fun setOnActionListener(listener: OnActionListener?): InputMemoryBookDialog {
            // Replaces any earlier listener, and passing null stops all callbacks.
            this.listener = listener
            return this
        }
    }
}
