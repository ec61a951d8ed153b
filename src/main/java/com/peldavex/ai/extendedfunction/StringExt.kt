/*
 * Builds styled copies of a string by scanning its characters for bracket pairs, quote pairs or
 * keyword matches, then attaching color, size, italic or gradient spans over each matched range.
 * Every span builder copies the receiver into a new SpannableString and runs its scan inside a
 * try/catch that prints the stack trace and returns whatever spans were already set. Colors and
 * sizes come from resource IDs resolved through the given Context. The remaining helpers parse a
 * leading integer or strip bracketed segments with regexes, and pass null through.
 */
package com.peldavex.ai.extendedfunction

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.peldavex.ai.other.GradientTextStyle
import java.util.Stack

/**
 * @description 将给定的字符串解析为整数，如果无法解析则返回默认值
 *
 * @param str 要解析的字符串
 *
 * @param default 解析失败时返回的默认值，默认为0
 *
 * @return 解析后的整数，如果解析失败则返回默认值
 */
fun parseLeadingIntOrDefault(str: String?, default: Int = 0): Int {
    // The regex drops everything from the first dot onward, then the rest is trimmed: " 12.9"
    // gives 12 by truncation and "-3.5" gives -3. Null, "", "abc" or a value outside Int range
    // such as "99999999999" gives default.
    return str
        ?.takeIf { it.isNotEmpty() }
        ?.replace(Regex("\\..*"), "")
        ?.trim()
        ?.toIntOrNull()
        ?: default
}

/** The same parse as an extension, for `text.parseLeadingIntOrDefault()`. */
@JvmName("parseLeadingIntOrDefaultOf")
fun String?.parseLeadingIntOrDefault(default: Int = 0): Int = parseLeadingIntOrDefault(this, default)

/**
 * @description 高亮显示字符串中的括号内容
 *
 * @param context 上下文对象，用于获取资源和颜色
 *
 * @param color 高亮颜色的资源ID
 *
 * @param textSize 字体大小的资源ID
 *
 * @return 高亮后的SpannableString对象
 */
fun String.highlightBrackets(
    context: Context,
    @ColorRes color: Int,
    @DimenRes textSize: Int
): SpannableString {
    val spannable = SpannableString(this)
    try {
        // The stack holds indices of still-open brackets, so each close pairs with the nearest
        // open. Half-width and full-width marks mix, so "a(b）" pairs 1..3. In "x(a(b)c)" the spans
        // 3..5 and 1..7 nest. A close with an empty stack is ignored, and leftover opens get no
        // span.
        val stack = Stack<Int>()
        val opens = charArrayOf('(', '（')
        val closes = charArrayOf(')', '）')
        for (i in indices) {
            val char = this[i]
            if (char in opens) stack.push(i)
            if (char in closes && stack.isNotEmpty()) {
                val start = stack.pop()
                // Color and size are resolved inside the loop, only when a pair closes. A bad
                // resource ID throws on the first pair, so the copy comes back with no spans.
                val resolvedColor = ContextCompat.getColor(context, color)
                // The end is i + 1 so the closing bracket is styled too. All three spans share the
                // same start..i+1 range.
                spannable.setSpan(
                    ForegroundColorSpan(resolvedColor),
                    start,
                    i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置文本大小
                val textSizePx = context.resources.getDimensionPixelSize(textSize)
                spannable.setSpan(
                    AbsoluteSizeSpan(textSizePx),
                    start,
                    i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 设置文本斜体
                spannable.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannable
}

/**
 * @description 高亮字符串中的引号内容
 *
 * @param context 上下文对象，用于获取资源和颜色
 *
 * @param quoteColorRes 引号内容的颜色资源ID
 *
 * @return 高亮处理后的SpannableString对象
 */
fun String.highlightQuotes(
    context: Context,
    @ColorRes quoteColorRes: Int
): SpannableString {
    val spannable = SpannableString(this)
    try {
        // Each pair gets its own pass. For the straight quote, open and close are the same
        // character, so the else-if makes quotes alternate. For a"b"c"d" the pairs are 1..3 and
        // 5..7, and a final unpaired quote gets no span.
        val quotePairs = arrayOf(
            '"' to '"',
            '“' to '”'
        )

        quotePairs.forEach { (open, close) ->
            var start = -1
            for (i in indices) {
                val char = this[i]
                if (char == open && start == -1) {
                    start = i
                } else if (char == close && start != -1) {
                    // The literal fallback is used only when getColor throws, so a missing
                    // resource still gets highlighted.
                    val color = try {
                        ContextCompat.getColor(context, quoteColorRes)
                    } catch (e: Exception) {
                        Color.parseColor("#B27BFF")
                    }
                    // Quote content (excluding quote symbols)
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start + 1,
                        i,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Opening quote symbol
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Closing quote symbol
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        i,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    start = -1
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannable
}

/**
 * 高亮文本中的引号和括号
 *
 * @param context 上下文对象
 *
 * @param quoteColorRes 引号颜色资源ID
 *
 * @param bracketColorRes 括号颜色资源ID
 *
 * @return 处理后的可变字符串
 */
fun String.highlightQuotesAndBrackets(
    context: Context,
    @ColorRes quoteColorRes: Int,
    @ColorRes bracketColorRes: Int
): SpannableString {
    // The quote pass is the same as in highlightQuotes. A color-only bracket pass then writes onto
    // the same spannable, with no size or italic spans, so text in both quotes and brackets
    // carries two ForegroundColorSpans.
    val spannable = SpannableString(this)

    try {
        val quotePairs = arrayOf(
            '"' to '"',
            '“' to '”'
        )

        quotePairs.forEach { (open, close) ->
            var start = -1
            for (i in indices) {
                val char = this[i]
                if (char == open && start == -1) {
                    start = i
                } else if (char == close && start != -1) {
                    val color = try {
                        ContextCompat.getColor(context, quoteColorRes)
                    } catch (e: Exception) {
                        Color.parseColor("#B27BFF")
                    }
                    // Quote content (excluding quote symbols)
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start + 1,
                        i,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Opening quote symbol
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Closing quote symbol
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        i,
                        i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    start = -1
                }
            }
        }

        // The same stack pairing as highlightBrackets. getColor here has no fallback, so a failure
        // stops the bracket pass while the quote spans already set stay.
        val stack = Stack<Int>()
        val openBrackets = charArrayOf('(', '（')
        val closeBrackets = charArrayOf(')', '）')
        for (i in indices) {
            val char = this[i]
            if (char in openBrackets) stack.push(i)
            if (char in closeBrackets && stack.isNotEmpty()) {
                val s = stack.pop()
                val color = ContextCompat.getColor(context, bracketColorRes)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    s,
                    i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return spannable
}

/**
 * 设置字符串中引号内文本的渐变色样式
 *
 * @param context 上下文对象，用于获取资源和颜色
 *
 * @param gradientColorStartRes 渐变色起始颜色的资源id
 *
 * @param gradientColorEndRes 渐变色结束颜色的资源id
 *
 * @param paint 文本粗替，用于测量文本宽度
 *
 * @param textStartPos 文本起始位置的x坐标
 *
 * @return 返回处理后的SpannableString对象
 */
fun String.applyQuoteGradientSpans(
    context: Context,
    @ColorRes gradientColorStartRes: Int,
    @ColorRes gradientColorEndRes: Int,
    paint: TextPaint?,
    textStartPos: Int
): SpannableString {
    val spannable = SpannableString(this)
    try {
        // Quote pairing alternates as in highlightQuotes. Here the span covers the quote marks
        // too, from start to end = i + 1.
        val pairs = arrayOf('"' to '"', '“' to '”')
        for ((open, close) in pairs) {
            var start = -1
            for (i in indices) {
                val char = this[i]
                if (char == open && start == -1) {
                    start = i
                } else if (char == close && start != -1) {
                    val end = i + 1
                    val prefixText = this.substring(0, start)
                    val innerText = this.substring(start, end)
                    // paint must be non-null. A null paint throws at the first closed pair, the
                    // catch takes it, and the copy comes back without gradient spans.
                    paint!!.measureText(prefixText)
                    // The width of the quoted text, quote marks included, becomes endX of the
                    // gradient.
                    val width = paint.measureText(innerText)
                    Log.e("dsafsadsada000", "formatTextInsideQuotesAndBrackets2: $prefixText")
                    Log.e("dsafsadsada", "formatTextInsideQuotesAndBrackets2: $innerText")
                    // The gradient starts at x 0 and spans the measured quoted width; textStartPos
                    // is passed through as textWidth.
                    spannable.setSpan(
                        GradientTextStyle(
                            startColor = ContextCompat.getColor(context, gradientColorStartRes),
                            endColor = ContextCompat.getColor(context, gradientColorEndRes),
                            startX = 0f, // 起始x坐标
                            endX = width, // 文本宽度，用于设置渐变色的宽度
                            textWidth =  textStartPos// 进度范围的总宽度
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Resetting lets a later quote open a new pair in the same pass.
                    start = -1
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return spannable
}

/**
 * 高亮显示字符串中的指定关键词
 * @param context 上下文对象，用于获取资源和应用样式
 * @param keywords 要高亮显示的关键词列表
 * @param color 高亮颜色的资源id，默认使用common_accent_color
 * @return 返回处理后的SpannableString对象，其中包含高亮显示的关键词
 */
fun String.highlightKeywords(
    context: Context?,
    keywords: List<String>,
    @ColorRes color : Int = R.color.common_accent_color
): SpannableString {
    // If context is null the let block is skipped and the copy comes back unstyled.
    val spannable = SpannableString(this)
    try {
        context?.let {
            val resolvedColor = ContextCompat.getColor(it, color)
            // Empty keywords are dropped because indexOf("") returns fromIndex itself, which would
            // never advance the loop below.
            keywords.filter { it.isNotEmpty() }.forEach { keyword ->
                var fromIndex = 0
                while (fromIndex < this.length) {
                    // The search is case-sensitive. A keyword listed twice gets spans set twice
                    // over the same ranges.
                    val index = this.indexOf(keyword, fromIndex)
                    if (index < 0) break
                    spannable.setSpan(
                        ForegroundColorSpan(resolvedColor),
                        index,
                        index + keyword.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Jumping past the whole match keeps matches from overlapping: with keyword
                    // "aa", the text "aaa" gets only 0..2.
                    fromIndex = index + keyword.length
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannable
}

/**
 * 如果字符串为null或长度为0，则返回默认值
 *
 * @param default 默认值，当字符串为null或长度为0时返回此值
 * @return 如果字符串不为null且长度大于0，则返回该字符串；否则返回default
 */
fun String?.defaultIfBlank(default: String?): String? {
    // Only null or "" falls back to default. A whitespace-only string such as "  " comes back
    // unchanged.
    return if (this.isNullOrEmpty()) default else this
}

/**
 * 删除字符串中的括号内容
 * @return 删除括号内容后的字符串
 */
fun String?.removeParentheses(): String? {
    // An open is ( or （ and a close is ) or ）, in any mix, and the inner part may hold no close,
    // so nesting is not handled. In "a(b(c)d)e" the match is "(b(c)", which leaves "ad)e". Null
    // input returns null.
    return this?.replace(Regex("[(（][^)）]*[）)]"), "")
}

/**
 * 移除字符串中的括号内容
 * @return 移除括号内容后的字符串
 */
fun String?.removeBrackets(): String? {
    // Opens are （ ( { [ 【 and closes are ） ) } ] 】, and any open pairs with any close, e.g. "a【b)c"
    // becomes "ac".
    return this?.replace(Regex("[（({\\[【][^）)}\\]\\】]*[）)}\\]\\】]"), "")
}
