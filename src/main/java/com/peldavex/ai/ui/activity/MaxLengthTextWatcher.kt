/*
 * Keeps an edit field within a maximum length that is measured on the parsed template, not on the
 * raw text, and shows the running count. After each edit it parses the text against the activity's
 * bottom user list and stores the result and its length in refs shared with the caller. If that
 * length is over the limit, it cuts the text and moves the cursor to the cut.
 */
package com.peldavex.ai.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.peldavex.ai.extendedfunction.orDefault
import com.peldavex.ai.util.GroupSpannableHelper
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.internal.Ref

class MaxLengthTextWatcher (
    private val matcherRef: Ref.ObjectRef<GroupSpannableHelper.MatcherBean?>,//基本信息集
    private val activity: GroupCreateActivity,
    private val countRef: Ref.IntRef,//计算长度
    private val maxLength: Int,//最大长度
    private val editText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 文字变化之前触发
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 文字变化时触发
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            try {
                matcherRef.element = GroupSpannableHelper.parseTemplate(
                    s.toString(),
                    activity.adapterUserBottomList?.data
                )
                countRef.element =
                    matcherRef.element?.modifiedTextLength.orDefault()
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                // If parsing throws, the raw character count is used instead.
                countRef.element = s.length
            }
            activity.tvSettingsNum?.text = "${countRef.element}/${maxLength}"
            if (countRef.element > maxLength) {
                try {
                    // The limit on parsed length is mapped back to a raw-text index by adding
                    // matcherGroupCount minus replacementCharCount. For example, a limit of 20
                    // with counts of 5 and 2 cuts at index 23.
                    val realLength =
                        (maxLength + (matcherRef.element?.matcherGroupCount
                            .orDefault() - matcherRef.element?.replacementCharCount
                            .orDefault()))
                    editText.setText(s.subSequence(0, realLength))
                    // The cursor is clamped to the length of the text that was actually set.
                    if (realLength <= editText.text?.length.orDefault()) {
                        editText.setSelection(realLength)
                    } else {
                        editText.setSelection(editText.text?.length.orDefault())
                    }
                } catch (e: Exception) {
                    CrashReport.postCatchedException(e)
                }
            }
        }
    }
}
