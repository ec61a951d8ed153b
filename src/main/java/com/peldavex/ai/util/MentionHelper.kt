/*
 * Ties @mentions in editable text to user ids through MentionSpan markers. insertMention turns a
 * typed @ into a colored span that carries the user id. highlightMentions rebuilds the spans after
 * edits by matching the text again, and getMentionNames reads the ids back. Spans are the only
 * record of ids, so a mention that is plain text only yields no id.
 */
package com.peldavex.ai.util

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.widget.EditText
import com.agtechltd.tofai.R
import androidx.core.content.ContextCompat

object MentionHelper {
    /**
     * 将 mention 高亮显示。
     *
     * @param editable 要处理的文本
     * @param context 用于获取资源的上下文
     */
    fun highlightMentions(editable: Editable?, context: Context?) {
        if (editable == null || context == null) return

        val color = ContextCompat.getColor(
            context, R.color.cr_ef9936
        )

        // 构建一个映射表，用于存储有效的 mention 用户名和用户 ID
        val validMentions = mutableMapOf<String, String>()

        // 查找现有spans并获取原本被选中的MentionSpan并获取@显示的字段和userId
        val existingSpans = editable.getSpans(0, editable.length, MentionSpan::class.java)
        // Each old span is removed after its text is recorded, so a mention edited inside no
        // longer matches its old key and loses its id.
        existingSpans.forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (start >= 0 && end > start) {
                val mentionText = editable.subSequence(start, end).toString()
                if (span.userId.isNotEmpty()) {
                    // Keyed by shown text, so two mentions with the same text but different ids
                    // collapse to the last one seen.
                    validMentions[mentionText] = span.userId
                }
            }
            editable.removeSpan(span)
        }

        // 查找所有@开头的字段
        val mentionRegex = Regex("@[^\\s]+")
        // Matches @ plus non-whitespace; e.g. "hi @Ann!" yields "@Ann!", which is not the key
        // "@Ann". A name with a space is cut at the space and never matches its key.
        val matches = mentionRegex.findAll(editable.toString())

        matches.forEach { matchResult ->
            val start = matchResult.range.first
            // range.last is inclusive, so adding 1 gives the exclusive end that subSequence and
            // setSpan expect.
            val end = matchResult.range.last + 1

            // 获取匹配到的文本
            val mentionText = editable.subSequence(start, end).toString()

            // 如果在有效的 mention 映射中能查到这条 mention，则设置 span
            val userId = validMentions[mentionText]
            if (!userId.isNullOrEmpty()) {
                editable.setSpan(
                    MentionSpan(color, userId),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * 获取mention列表。
     *
     * @param editText 要获取mention的EditText
     * @return mention用户ID列表
     */
    fun getMentionNames(editText: EditText): List<String> {
        // A null editable gives an empty list.
        val editable = editText.editableText ?: return emptyList()
        // The set drops repeated ids when the same user is mentioned twice and keeps the order in
        // which ids are first seen.
        val names = mutableSetOf<String>()
        editable.getSpans(0, editable.length, MentionSpan::class.java).forEach { span ->
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            if (start >= 0 && end > start) {
                val userId = span.userId
                if (userId.isNotEmpty()) names.add(userId)
            }
        }
        return names.toList()
    }

    /**
     * 插入选择的 mention。
     *
     * @param editText 要插入mention的EditText
     * @param user 要插入的mention用户
     * @param position 插入位置
     * @param context 用于获取资源的上下文
     */
    fun insertMention(editText: EditText, user: MentionUser, position: Int, context: Context) {
        val editable = editText.editableText
        if (editable == null) {
            return
        }

        val color = ContextCompat.getColor(context, R.color.cr_ef9936)

        // A position past the end is ignored; nothing happens either when the character before
        // position is not @.
        if (position > editable.length) {
            return
        }

        // 检查光标前一个字符是否为@
        if (position > 0 && editable[position - 1] == '@') {
            val atMention = editable[position - 1]
            val mentionName = atMention.toString() + user.name
            val mentionNameLength = mentionName.length
            // Exclusive end of the mention after reinsertion; e.g. an @ at index 5 with position 6
            // and name "Ann" gives "@Ann", length 4, end 9.
            val end = mentionNameLength + (position - 1)

            // The @ is deleted and then put back together with the name so that one span covers
            // both; text after it shifts right.
            try {
                // 删除多余的@符号
                editable.delete(position - 1, position)

                // 重新插入带有@符号的mentionName
                editable.insert(position - 1, mentionName)

                // 为整个mentionName设置span
                if (end > editable.length) {
                    // 如果end超过文本长度，取消本次mention
                    return
                }

                val mentionSpan = MentionSpan(color, user.id)
                editable.setSpan(
                    mentionSpan, position - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The space sits outside the span, since SPAN_EXCLUSIVE_EXCLUSIVE does not grow on
                // inserts at its end. It also lets the regex end the mention.
                if (end <= editable.length) {
                    // 在mentionName后添加空格
                    editable.insert(end, " ")
                }

                // 将光标移动到插入位置的后面
                val newPosition = minOf(end + 1, editable.length)

                // 确保光标位置在有效范围内
                editText.setSelection(newPosition)

            } catch (e: IndexOutOfBoundsException) {
                // 处理索引越界异常
                e.printStackTrace()
            }
        }
    }
}
