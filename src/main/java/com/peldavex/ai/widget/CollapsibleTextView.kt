/*
 * Shows a text cut to a set number of lines with a clickable ellipsis-and-expand tail, and the
 * whole text with a clickable collapse tail once expanded. fullText holds the real text. Every
 * setter and every tap on the tail goes through updateText, which first lays out the whole text to
 * count its lines and then hands off to ellipsize or applyExpandedText to build a spanned string.
 * Nothing is collapsed until the first onMeasure sets measured, because counting lines needs a
 * layout; until then the overridden setText copies whatever is set into fullText. Icons, fixed
 * gaps and tap targets come from the ImageSpan, ReplacementSpan and ClickableSpan subclasses
 * below, and LinkMovementMethod delivers the taps.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.peldavex.ai.ResourceIds

/**
 * 可展开/收起的文本视图
 *
 * 功能：
 * 1. 当文本超出最大行数时自动显示省略号和展开按钮
 * 2. 支持自定义展开/收起文本
 * 3. 支持图标显示在省略号后或文本末尾
 * 4. 支持展开/收起状态监听
 * 5. 支持自定义图标、颜色和间距
 */
class CollapsibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fallback values, used when neither the XML attributes nor the setters supply one.
     */
    companion object {
        private const val DEFAULT_MAX_LINES = 3
        private const val DEFAULT_ELLIPSIS = "..."
        private const val DEFAULT_EXPAND_TEXT = "展开"
        private const val DEFAULT_COLLAPSE_TEXT = "收起"
        /**
         * One parsed color shared as the default by both the collapsed and the expanded link.
         */
        private val DEFAULT_LINK_COLOR = Color.parseColor("#007BFF")
    }

    /** 基础配置 */
    private var maxLines = DEFAULT_MAX_LINES
    private var ellipsisText = DEFAULT_ELLIPSIS
    private var expandText = DEFAULT_EXPAND_TEXT
    private var ellipsisLinkColor = DEFAULT_LINK_COLOR
    private var toggleLinkColor = DEFAULT_LINK_COLOR
    /**
     * Icon for the collapsed tail. Each use draws a mutated copy from its constant state, sized to
     * a textSize square, so this instance itself is never resized.
     */
    private var ellipsisIcon: Drawable? = null
    /**
     * When true and the matching icon is set, the collapsed tail is the ellipsis plus the icon
     * with no expand text, and the expanded tail is only the icon. It is checked before
     * showTrailingIcon, so it wins when both are true.
     */
    private var iconAfterEllipsis = false
    private var collapseText = DEFAULT_COLLAPSE_TEXT
    /** 是否在文本末尾显示展开/收起图标 */
    private var showTrailingIcon = false
    /**
     * Pixel widths of the gaps before and after the icon. At zero, no gap character is inserted.
     */
    private var iconSpacingStart = 0
    private var iconSpacingEnd = 0

    /** 内部状态 */
    private var expanded = false
    /**
     * The source that every layout is built from. The displayed text is derived from it and may be
     * shorter.
     */
    private var fullText = ""
    private var toggleListener: ExpandStateListener? = null
    /**
     * Icon for the expanded tail. It is read apart from ellipsisIcon, so the two states can show
     * different icons.
     */
    private var expandIcon: Drawable? = null
    /**
     * Stays false until the first onMeasure. It gates collapsing and decides whether setText still
     * copies into fullText.
     */
    private var measured = false

    init {
        // The super constructor's setText ran before this class's initializers emptied fullText.
        fullText = text.toString()
        readAttributes(context, attrs)
        // Without this movement method, taps on the ClickableSpan tails would not reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 从属性集中读取自定义属性
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            ResourceIds.Styleable.CollapsibleTextView,
            0,
            0
        ).apply {
            // The pinned attribute set is the ctv_ one: the expand drawable is the icon after the
            // ellipsis, the collapse drawable the icon of the expanded text, the expand and
            // collapse text colors the two link colors, the drawable paddings the icon spacings.
            maxLines = getInt(ResourceIds.Styleable.CollapsibleTextView_ctv_maxCollapsedLines, DEFAULT_MAX_LINES)
            ellipsisText = getString(ResourceIds.Styleable.CollapsibleTextView_ctv_ellipsisText) ?: DEFAULT_ELLIPSIS
            expandText = getString(ResourceIds.Styleable.CollapsibleTextView_ctv_expandText) ?: DEFAULT_EXPAND_TEXT
            collapseText = getString(ResourceIds.Styleable.CollapsibleTextView_ctv_collapseText) ?: DEFAULT_COLLAPSE_TEXT

            // 读取图标
            getResourceId(ResourceIds.Styleable.CollapsibleTextView_ctv_expandDrawable, -1).takeIf { it != -1 }?.let {
                ellipsisIcon = ContextCompat.getDrawable(context, it)
            }
            getResourceId(ResourceIds.Styleable.CollapsibleTextView_ctv_collapseDrawable, -1).takeIf { it != -1 }?.let {
                expandIcon = ContextCompat.getDrawable(context, it)
            }

            iconAfterEllipsis = getBoolean(ResourceIds.Styleable.CollapsibleTextView_ctv_showTextAndDrawable, false)
            showTrailingIcon = getBoolean(ResourceIds.Styleable.CollapsibleTextView_ctv_showDrawableOnly, false)
            ellipsisLinkColor =
                getColor(ResourceIds.Styleable.CollapsibleTextView_ctv_expandTextColor, DEFAULT_LINK_COLOR)
            toggleLinkColor = getColor(ResourceIds.Styleable.CollapsibleTextView_ctv_collapseTextColor, DEFAULT_LINK_COLOR)
            iconSpacingStart = getDimensionPixelSize(ResourceIds.Styleable.CollapsibleTextView_ctv_drawablePaddingLeft, 0)
            iconSpacingEnd = getDimensionPixelSize(ResourceIds.Styleable.CollapsibleTextView_ctv_drawablePaddingRight, 0)
            // The TypedArray must be released after the last read; nothing may be read from it
            // afterwards.
            recycle()
        }
    }

    /**
     * 设置是否在文本末尾显示图标
     * @param show true表示在文本末尾显示图标
     */
    fun setShowTrailingIcon(show: Boolean) {
        showTrailingIcon = show
        // Rebuilds the text at once with the current fullText and expanded state; the other
        // setters follow the same pattern.
        updateText(fullText)
    }

    /**
     * 处理文本折叠时的显示逻辑
     */
    private fun ellipsize() {
        // Reads the layout that updateText just built from the full text. Without a layout, it
        // returns and leaves that text shown.
        val layout = layout ?: return
        // Text that fits, or empty text, is shown plainly with no expand tail.
        if (layout.lineCount <= maxLines || fullText.isEmpty()) {
            setText(fullText, BufferType.NORMAL)
            return
        }

        // Line maxLines - 1 is the last kept line, and its start and end bound the part trimmed to
        // make room for the tail. So maxLines must be at least 1.
        val availableLineStart = layout.getLineStart(maxLines - 1)
        var availableLineEnd =
            layout.getLineEnd(maxLines - 1)
        val resultBuilder = SpannableStringBuilder()

        // 计算展开/收起区域的文本
        val toggleText = if (iconAfterEllipsis && ellipsisIcon != null) {
            "$ellipsisText "
        } else if (showTrailingIcon && ellipsisIcon != null) {
            "$ellipsisText$expandText "
        } else {
            "$ellipsisText$expandText"
        }

        // 用于测量展开/收起区域宽度的文本
        val toggleTextWithList: SpannableStringBuilder = SpannableStringBuilder(toggleText)

        // 处理图标
        ellipsisIcon?.let { icon ->
            if (iconAfterEllipsis) {
                // 在省略号后显示图标
                val iconCopy = icon.constantState?.newDrawable()?.mutate()
                // A textSize square makes the icon as wide as the text size, so the measured width
                // matches what is drawn later.
                iconCopy?.setBounds(0, 0, textSize.toInt(), textSize.toInt())
                val imageSpan = CenteredImageSpan(iconCopy!!)
                // The trailing space of "$ellipsisText " is the icon's placeholder, so measuring
                // it counts the icon's width instead of a space's.
                toggleTextWithList.setSpan(imageSpan, toggleText.length - 1, toggleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (showTrailingIcon) {
                // 在文本末尾显示图标
                val iconCopy = icon.constantState?.newDrawable()?.mutate()
                iconCopy?.setBounds(0, 0, textSize.toInt(), textSize.toInt())
                val imageSpan = CenteredImageSpan(iconCopy!!)
                // This index is the trailing space after the expand text. For example, "..." plus
                // "展开" puts the icon on index 5.
                toggleTextWithList.setSpan(
                    imageSpan,
                    ellipsisText.length + expandText.length,
                    ellipsisText.length + expandText.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 计算可用宽度
        val toggleWidth = Layout.getDesiredWidth(toggleTextWithList, paint) +
            if (ellipsisIcon != null && (iconAfterEllipsis || showTrailingIcon)) iconSpacingStart + iconSpacingEnd else 0
        // Room left for real text on the last kept line. For example, a 300px wide layout minus a
        // 80px toggle leaves 220px. The icon's spacings are part of toggleWidth.
        val availableWidthMax = layout.width - toggleWidth

        // Keeps the substring end inside fullText.
        availableLineEnd = availableLineEnd.coerceAtMost(fullText.length)
        // The raw text of the last kept line, still untrimmed.
        var availableText = if (availableLineEnd <= fullText.length) {
            fullText.substring(availableLineStart, availableLineEnd)
        } else {
            ""
        }

        // 调整文本宽度直到能放下展开/收起区域和省略号
        while (Layout.getDesiredWidth(availableText, paint) > availableWidthMax && availableText.isNotEmpty()) {
            // Drops one character at a time until the line plus the tail fit. If the tail is wider
            // than the layout, the line ends up empty.
            availableText = availableText.substring(0, availableText.length - 1)
        }

        // 构建最终显示的文本
        if (maxLines - 1 > 0) {
            val firstLine = fullText.substring(0, layout.getLineEnd(maxLines - 2))
            resultBuilder.append(firstLine)
        }

        // The trimmed last line follows the whole lines.
        resultBuilder.append(availableText)

        // 移除尾部换行符
        var lastNonNewlineIndex = resultBuilder.length
        // Hard line breaks at the end are removed so the ellipsis joins the kept text instead of
        // starting a new line. For example, "abc\n\n" becomes "abc".
        while (lastNonNewlineIndex > 0 && resultBuilder[lastNonNewlineIndex - 1] == '\n') {
            lastNonNewlineIndex--
        }
        if (lastNonNewlineIndex < resultBuilder.length) {
            resultBuilder.delete(lastNonNewlineIndex, resultBuilder.length)
        }

        // 展开区域的可点击样式
        val toggleTextSpan = ToggleSpan(ellipsisLinkColor)

        // Branch order matches the measured toggleText. Each icon branch needs ellipsisIcon, and
        // otherwise the plain ellipsis-and-expand tail is used.
        if (iconAfterEllipsis && ellipsisIcon != null) {
            // 图标在省略号后，且作为可点击区域的一部分
            val iconCopy = ellipsisIcon?.constantState?.newDrawable()?.mutate()
            iconCopy?.setBounds(0, 0, textSize.toInt(), textSize.toInt())

            // 添加省略号
            resultBuilder.append(ellipsisText)

            // 添加图标前的间距
            if (iconSpacingStart > 0) {
                // A placeholder space whose width FixedWidthSpan replaces with exactly
                // iconSpacingStart pixels.
                resultBuilder.append(" ")
                resultBuilder.setSpan(
                    FixedWidthSpan(iconSpacingStart),
                    resultBuilder.length - 1,
                    resultBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 添加图标
            resultBuilder.append(" ")
            // The icon character carries both the image and ToggleSpan, so only the icon responds
            // to taps; the ellipsis does not.
            val imageSpan = CenteredImageSpan(iconCopy!!)
            resultBuilder.setSpan(
                imageSpan,
                resultBuilder.length - 1,
                resultBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 将点击事件应用于图标
            resultBuilder.setSpan(
                toggleTextSpan,
                resultBuilder.length - 1,
                resultBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 添加图标后的间距
            if (iconSpacingEnd > 0) {
                // The end gap is appended after the tap span is set, so it is not part of the tap
                // target.
                resultBuilder.append(" ")
                resultBuilder.setSpan(
                    FixedWidthSpan(iconSpacingEnd),
                    resultBuilder.length - 1,
                    resultBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (showTrailingIcon && ellipsisIcon != null) {
            // 图标在文本末尾，且作为可点击区域的一部分
            val iconCopy = ellipsisIcon?.constantState?.newDrawable()?.mutate()
            iconCopy?.setBounds(0, 0, textSize.toInt(), textSize.toInt())

            // 添加省略号和展开文本
            resultBuilder.append(ellipsisText)
            resultBuilder.append(expandText)

            // 添加图标前的间距
            if (iconSpacingStart > 0) {
                resultBuilder.append(" ")
                resultBuilder.setSpan(
                    FixedWidthSpan(iconSpacingStart),
                    resultBuilder.length - 1,
                    resultBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 添加图标
            resultBuilder.append(" ")
            // One placeholder space, drawn as the icon.
            resultBuilder.setSpan(CenteredImageSpan(iconCopy!!), resultBuilder.length - 1, resultBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 将点击事件扩展到间距和图标
            val startPos = resultBuilder.length - expandText.length - 1
            val endPos = resultBuilder.length
            // The span covers the expand text, the gap and the icon. For example, with prefix
            // length P, "..." and "展开" plus a gap and an icon make the length P+7, so startPos is
            // P+4, and minus 1 gives P+3, the start of "展开". Without a gap the length is P+6, and
            // startPos is already P+3.
            resultBuilder.setSpan(
                toggleTextSpan,
                if (iconSpacingStart > 0) startPos - 1 else startPos,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 添加图标后的间距
            if (iconSpacingEnd > 0) {
                resultBuilder.append(" ")
                resultBuilder.setSpan(
                    FixedWidthSpan(iconSpacingEnd),
                    resultBuilder.length - 1,
                    resultBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // 标准的展开/收起文本
            resultBuilder.append(ellipsisText)
            // Here only expandText is appended as the tap target; the ellipsis before it is plain
            // text.
            resultBuilder.append(expandText)

            // 设置点击事件
            val toggleStart = resultBuilder.length - expandText.length
            // The span covers just the expand text.
            val toggleEnd = resultBuilder.length
            resultBuilder.setSpan(
                toggleTextSpan,
                toggleStart,
                toggleEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // measured is already true, so the overridden setText leaves fullText unchanged.
        setText(resultBuilder)
    }

    /**
     * 完整显示文本（展开状态）
     */
    private fun applyExpandedText() {
        // Empty text gets no collapse tail.
        if (fullText.isEmpty()) {
            setText(fullText, BufferType.NORMAL)
            return
        }

        val spannableBuilder = SpannableStringBuilder(fullText)
        // This space separates the text from the collapse tail.
        spannableBuilder.append(" ")

        val toggleTextSpan = ToggleSpan(toggleLinkColor)

        // Uses expandIcon, not ellipsisIcon. This branch shows the icon alone, without
        // collapseText.
        if (iconAfterEllipsis && expandIcon != null) {
            // 将图标作为可点击区域的一部分
            val iconCopy = expandIcon?.constantState?.newDrawable()?.mutate()
            iconCopy?.setBounds(0, 0, textSize.toInt(), textSize.toInt())

            // 添加图标前的间距
            if (iconSpacingStart > 0) {
                spannableBuilder.append(" ")
                spannableBuilder.setSpan(
                    FixedWidthSpan(iconSpacingStart),
                    spannableBuilder.length - 1,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 添加图标
            spannableBuilder.append(" ")
            // The icon character gets both the image and the tap span just below.
            val imageSpan = CenteredImageSpan(iconCopy!!)
            spannableBuilder.setSpan(
                imageSpan,
                spannableBuilder.length - 1,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 应用点击事件到图标
            spannableBuilder.setSpan(
                toggleTextSpan,
                spannableBuilder.length - 1,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 添加图标后的间距
            if (iconSpacingEnd > 0) {
                spannableBuilder.append(" ")
                spannableBuilder.setSpan(
                    FixedWidthSpan(iconSpacingEnd),
                    spannableBuilder.length - 1,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else if (showTrailingIcon && expandIcon != null) {
            // 将图标作为可点击区域的一部分
            val iconCopy = expandIcon?.constantState?.newDrawable()?.mutate()
            iconCopy?.setBounds(0, 0, textSize.toInt(), textSize.toInt())

            // 添加收起文本
            spannableBuilder.append(collapseText)

            // 添加图标前的间距
            if (iconSpacingStart > 0) {
                spannableBuilder.append(" ")
                spannableBuilder.setSpan(
                    FixedWidthSpan(iconSpacingStart),
                    spannableBuilder.length - 1,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 添加图标
            spannableBuilder.append(" ")
            // The placeholder space is drawn as the icon.
            spannableBuilder.setSpan(CenteredImageSpan(iconCopy!!), spannableBuilder.length - 1, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 将点击事件扩展到收起文本、间距和图标
            val startPos = spannableBuilder.length - collapseText.length - 1
            val endPos = spannableBuilder.length
            // Same arithmetic as the collapsed tail. The span starts at the first character of
            // collapseText and ends after the icon, covering the gap when there is one.
            spannableBuilder.setSpan(
                toggleTextSpan,
                if (iconSpacingStart > 0) startPos - 1 else startPos,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 添加图标后的间距
            if (iconSpacingEnd > 0) {
                spannableBuilder.append(" ")
                spannableBuilder.setSpan(
                    FixedWidthSpan(iconSpacingEnd),
                    spannableBuilder.length - 1,
                    spannableBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // 标准收起文本
            spannableBuilder.append(collapseText)
            // Only the collapse text is tappable; the separating space is not.
            spannableBuilder.setSpan(
                toggleTextSpan,
                spannableBuilder.length - collapseText.length,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // fullText is kept, because measured is true by the time this runs.
        setText(spannableBuilder)
    }

    /**
     * 切换展开/收起文本样式
     */
    private inner class ToggleSpan(private val color: Int) : ClickableSpan() {
        /**
         * The state is flipped and the listener is told before the text is rebuilt, so the
         * listener runs while the old tail is still shown.
         */
        override fun onClick(widget: View) {
            expanded = !expanded
            if (expanded) {
                toggleListener?.onExpand()
            } else {
                toggleListener?.onCollapse()
            }
            // Rebuilds from fullText, which lays the whole text out again before the tail for the
            // new state is chosen.
            updateText(fullText)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The fixed color replaces the link color set by super, and the underline is turned
            // off.
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    /**
     * 自定义 ImageSpan，实现图标与文本垂直居中对齐
     */
    private inner class CenteredImageSpan(d: Drawable) : ImageSpan(d) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable: Drawable = drawable
            val fm: Paint.FontMetrics = paint.fontMetrics

            // 计算图标的高度
            val drawableHeight = drawable.bounds.bottom

            // 计算文本的高度
            val textHeight = bottom - top

            // 调整垂直位置以实现垂直居中
            val transY = top + (textHeight - drawableHeight) / 2

            // 保存画布状态，绘制图标，恢复画布状态
            canvas.save()
            // Centers the icon in the line box. For example, with top 0, bottom 60 and a 40px
            // icon, transY is 10. bounds.bottom counts as the height because the bounds always
            // start at 0.
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * 固定宽度间距的 ReplacementSpan
     */
    private inner class FixedWidthSpan(private val width: Int) : ReplacementSpan() {
        /**
         * Returns the fixed width whatever the text and paint are, and leaves fm untouched, so the
         * line height does not change.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return width
        }

        /**
         * Draws nothing; the character only takes up width.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // 不绘制任何内容，只是占位
        }
    }

    /**
     * 测量视图尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs only on the first measure, when the width is known and lines can be counted. Later
        // measure passes do not rebuild the text.
        if (!measured) {
            measured = true
            updateText(fullText)
        }
    }

    /**
     * 设置展开状态监听器
     * @param listener 展开/收起事件监听器
     */
    fun setToggleListener(listener: ExpandStateListener) {
        toggleListener = listener
    }

    /**
     * 设置收起文本
     * @param text 收起时显示的文本
     */
    fun setCollapseText(text: String) {
        collapseText = text
        updateText(fullText)
    }

    /**
     * 设置收起状态下展开链接的颜色
     * @param color 颜色值
     */
    fun setEllipsisLinkColor(color: Int) {
        ellipsisLinkColor = color
        updateText(fullText)
    }

    /**
     * 设置收起状态下文本末尾图标
     * @param icon Drawable
     */
    fun setEllipsisIcon(icon: Drawable?) {
        ellipsisIcon = icon
        updateText(fullText)
    }

    /**
     * 设置省略号文本
     * @param text 省略号文本
     */
    fun setEllipsisText(text: String) {
        ellipsisText = text
        updateText(fullText)
    }

    /**
     * 设置展开文本
     * @param text 展开时显示的文本
     */
    fun setExpandText(text: String) {
        expandText = text
        updateText(fullText)
    }

    /**
     * 设置最大行数
     * @param maxLines 超过此行数将折叠文本
     */
    fun setMaxLineCount(maxLines: Int) {
        // Must be at least 1 for ellipsize to find a last kept line.
        this.maxLines = maxLines
        updateText(fullText)
    }

    /**
     * 设置是否在省略号后显示图标
     * @param after true表示在省略号后显示图标
     */
    fun setIconAfterEllipsis(after: Boolean) {
        iconAfterEllipsis = after
        updateText(fullText)
    }

    /**
     * 设置图标与文本的间距（通用方法）
     * @param start 图标前的间距（单位：像素）
     * @param end 图标后的间距（单位：像素）
     */
    fun setIconSpacing(start: Int, end: Int) {
        // Sets both gaps, then rebuilds once.
        iconSpacingStart = start
        iconSpacingEnd = end
        updateText(fullText)
    }

    /**
     * 设置图标前的间距
     * @param spacing 间距（单位：像素）
     */
    fun setIconSpacingStart(spacing: Int) {
        iconSpacingStart = spacing
        updateText(fullText)
    }

    /**
     * 设置图标后的间距
     * @param spacing 间距（单位：像素）
     */
    fun setIconSpacingEnd(spacing: Int) {
        iconSpacingEnd = spacing
        updateText(fullText)
    }

    /**
     * 设置展开状态下在文本末尾显示的图标
     * @param icon 图标 Drawable
     */
    fun setExpandIcon(icon: Drawable?) {
        expandIcon = icon
        updateText(fullText)
    }

    /**
     * 设置展开状态下收起链接的颜色
     * @param color 颜色值
     */
    fun setToggleLinkColor(color: Int) {
        toggleLinkColor = color
        updateText(fullText)
    }

    /**
     * 更新文本显示
     * @param newText 要显示的新文本
     */
    fun updateText(newText: String) {
        // Replaced first, so both builders read the new text.
        fullText = newText
        if (measured) {
            // Lines are counted on a layout of the full text, not of the collapsed text shown now.
            setText(newText, BufferType.NORMAL)
            // With no layout yet, the plain text just set stays shown.
            val layout = layout ?: return

            if (expanded) {
                applyExpandedText()
                return
            } else if (layout.lineCount > maxLines) {
                ellipsize()
                return
            }
        }
        // Reached before the first measure, or when the text fits.
        setText(newText, BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Only before the first measure does an outside setText (XML or code) become fullText.
        // After that, setText shows derived text and leaves fullText alone, so new content must go
        // through updateText.
        if (!measured && text != null) {
            fullText = text.toString()
        }
    }

    /**
     * 文本状态监听器接口
     */
    interface ExpandStateListener {
        /**
         * 当文本展开时触发
         */
        fun onExpand()

        /**
         * 当文本收起时触发
         */
        fun onCollapse()
    }
}
