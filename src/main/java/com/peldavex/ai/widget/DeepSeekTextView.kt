/*
 * Reveals a CharSequence one character at a time on the view's message queue, like typing.
 * startTyping resets the shared state and posts typingRunnable. On each tick, typingRunnable
 * appends the next character to displayText, styles complete bracket pairs, moves the cursor
 * character to the end, shows the builder, and reposts itself after charDelay. When the text runs
 * out it drops the cursor and calls onTypingCompleteListener. stopTyping, or detaching from the
 * window, cancels the pending tick.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.media.SoundPool
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class DeepSeekTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence = ""
    private var charDelay = 50L
    /**
     * Index of the next character of fullText to reveal, from 0 up to fullText.length.
     */
    private var charIndex = 0
    private var isTyping = false
    /**
     * Holds the revealed characters plus at most one trailing cursor character. It is reused
     * across runs, and startTyping clears it.
     */
    private val displayText = SpannableStringBuilder()
    private var cursorSpan: CursorSpan? = null

    // 打字音效
    private var soundPool: SoundPool? = null
    private var soundId = 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the queued tick so the runnable stops reposting itself on a detached view.
        stopTyping()
    }

    private fun attachCursor() {
        // Dropping the old cursor first keeps a single cursor at the end; for example "ab|" plus
        // "c" becomes "abc", then "abc|".
        removeCursor()
        cursorSpan = CursorSpan()
        displayText.append("|")
        displayText.setSpan(
            cursorSpan,
            displayText.length - 1,
            displayText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        cursorSpan?.attach(this)
    }

    // 监听
    var onTypingCompleteListener: OnTypingCompleteListener? = null
    interface OnTypingCompleteListener {
        fun onComplete()
    }

    private fun hasStyleSpans(spannable: Spannable, start: Int, end: Int): Boolean {
        val styleSpans = spannable.getSpans(start, end, StyleSpan::class.java)
        val colorSpans = spannable.getSpans(start, end, ForegroundColorSpan::class.java)
        // getSpans also returns spans that only overlap the range, so a match counts as styled if
        // any part of it already carries either span.
        return (styleSpans?.isNotEmpty() == true) || (colorSpans?.isNotEmpty() == true)
    }

    private val typingRunnable = object : Runnable {
        override fun run() {
            // Empty content goes straight to the completion branch on the first tick.
            if (charIndex < fullText.length) {
                val c = fullText[charIndex]
                // 直接拼接，换行就是 \n，正常显示
                displayText.append(c)

                highlightBrackets()
                attachCursor()
                text = displayText

                charIndex++
                postDelayed(this, charDelay)
            } else {
                isTyping = false
                removeCursor()
                onTypingCompleteListener?.onComplete()
            }
        }
    }

    /** 括号高亮，不重复染色 */
    private fun highlightBrackets() {
        val content = displayText.toString()
        // Matches an ASCII or full-width opening parenthesis, then characters that are not closing
        // parentheses, then a closing one. For "a(bc)d" this yields start 1 and end 5. A bracket
        // is not styled until its closing parenthesis has been typed.
        val pattern = Pattern.compile("([(（][^)）]*[)）])")
        val matcher = pattern.matcher(content)

        while (matcher.find()) {
            val s = matcher.start()
            val e = matcher.end()

            // 如果这个范围已经有样式，直接跳过，不再染色
            if (hasStyleSpans(displayText, s, e)) continue

            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6200EE"))
            val itSpan = StyleSpan(Typeface.ITALIC)
            displayText.setSpan(colorSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayText.setSpan(itSpan, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun onTypingIdle() {
    }

    private fun removeCursor() {
        cursorSpan?.let {
            // 删除旧的光标字符，避免每个字后都留下 "|"
            val start = displayText.getSpanStart(it)
            val end = displayText.getSpanEnd(it)
            displayText.removeSpan(it)
            // getSpanStart returns -1 for a span that is no longer in the builder, so nothing is
            // deleted in that case.
            if (start >= 0 && end >= start) displayText.delete(start, end)
            removeCallbacks(it) // 清除光标回调
            cursorSpan = null
        }
    }

    fun startTyping(content: CharSequence, delayPerChar: Long = 50L) {
        // Cancels any run still in progress so that two runnables never append to the same
        // builder.
        removeCallbacks(typingRunnable)
        charDelay = delayPerChar
        fullText = content
        charIndex = 0
        displayText.clear()
        text = ""
        isTyping = true
        postDelayed(typingRunnable, charDelay)
    }

    fun stopTyping() {
        removeCallbacks(typingRunnable)
        removeCursor()
        isTyping = false
    }
}
