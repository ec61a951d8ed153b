/*
 * Keeps the caller's text in originalText and builds a display text in onMeasure for the available
 * width. If the text fits in maxLinesOnShrink lines it is shown unchanged. Expanded text gets the
 * collapse hint appended; shrunk text gets a cut last line, an ellipsis and the expand hint.
 * showDisplayText hands the display text to TextView, and its updating flag keeps setText from
 * resetting originalText. builtForWidth caches the width the text was built for; setText and
 * toggle set it to -1 so the next measure rebuilds. A press that starts on a HintSpan is tracked
 * until the up, which toggles the state.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.peldavex.ai.ResourceIds

/**
 * A TextView that shows long text shrunk to a number of lines (etv_MaxLinesOnShrink), ending in
 * an ellipsis and a "show more" hint. Tapping the hint shows the whole text followed by a "show
 * less" hint, which shrinks it again. Text that fits gets no hint. Taps elsewhere pass through
 * to the parent as usual.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var ellipsisHint = "..."
    private var toExpandHint = "展开"
    private var toShrinkHint = "收起"
    private var gapToExpandHint = " "
    private var gapToShrinkHint = " "
    private var maxLinesOnShrink = 3
    private var toggleEnabled = true
    private var showExpandHint = true
    private var showShrinkHint = true
    private var expandHintColor = Color.parseColor("#5A7AFF")
    private var shrinkHintColor = Color.parseColor("#5A7AFF")
    private var expandHintPressedBg = Color.TRANSPARENT
    private var shrinkHintPressedBg = Color.TRANSPARENT
    /**
     * The state applied at construction and again by every later setText.
     */
    private var initExpanded = false

    private var expanded = false
    private var originalText: CharSequence = ""
    /**
     * -1 means nothing is built for the current state; no real width equals it, so the next
     * measure rebuilds.
     */
    private var builtForWidth = -1
    /**
     * True only while showDisplayText calls super.setText, so that call skips resetting
     * originalText and the state.
     */
    private var updating = false
    private var pressedSpan: HintSpan? = null

    init {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ExpandableTextView)
        a.getString(ResourceIds.Styleable.ExpandableTextView_etv_EllipsisHint)?.let { ellipsisHint = it }
        a.getString(ResourceIds.Styleable.ExpandableTextView_etv_ToExpandHint)?.let { toExpandHint = it }
        a.getString(ResourceIds.Styleable.ExpandableTextView_etv_ToShrinkHint)?.let { toShrinkHint = it }
        a.getString(ResourceIds.Styleable.ExpandableTextView_etv_GapToExpandHint)?.let { gapToExpandHint = it }
        a.getString(ResourceIds.Styleable.ExpandableTextView_etv_GapToShrinkHint)?.let { gapToShrinkHint = it }
        // A shrink to zero lines would leave no last line to cut, so the minimum is 1.
        maxLinesOnShrink = a.getInt(ResourceIds.Styleable.ExpandableTextView_etv_MaxLinesOnShrink,
            maxLinesOnShrink).coerceAtLeast(1)
        toggleEnabled = a.getBoolean(ResourceIds.Styleable.ExpandableTextView_etv_EnableToggle, true)
        showExpandHint = a.getBoolean(ResourceIds.Styleable.ExpandableTextView_etv_ToExpandHintShow, true)
        showShrinkHint = a.getBoolean(ResourceIds.Styleable.ExpandableTextView_etv_ToShrinkHintShow, true)
        expandHintColor = a.getColor(ResourceIds.Styleable.ExpandableTextView_etv_ToExpandHintColor, expandHintColor)
        shrinkHintColor = a.getColor(ResourceIds.Styleable.ExpandableTextView_etv_ToShrinkHintColor, shrinkHintColor)
        expandHintPressedBg = a.getColor(
            ResourceIds.Styleable.ExpandableTextView_etv_ToExpandHintColorBgPressed, expandHintPressedBg)
        shrinkHintPressedBg = a.getColor(
            ResourceIds.Styleable.ExpandableTextView_etv_ToShrinkHintColorBgPressed, shrinkHintPressedBg)
        // etv_InitState: 0 shrink, 1 expand
        initExpanded = a.getInt(ResourceIds.Styleable.ExpandableTextView_etv_InitState, 0) == 1
        a.recycle()
        expanded = initExpanded
        // TextView's constructor set the layout's text before the fields above existed.
        originalText = super.getText() ?: ""
        // Makes the first measure build the display text from the text set in the constructor.
        builtForWidth = -1
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        @Suppress("SENSELESS_COMPARISON")
        if (updating || ellipsisHint == null) {
            // Our own display text, or TextView's constructor.
            super.setText(text, type)
            return
        }
        originalText = text ?: ""
        // Every new text starts in the configured initial state, not in the state the previous
        // text was left in.
        expanded = initExpanded
        builtForWidth = -1
        super.setText(text, type)
        // Triggers a measure so onMeasure rebuilds the display text; until then the unprocessed
        // text is shown.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unspecified width gives no width to wrap at, so the display text is not rebuilt in
        // that pass.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
            // Rebuilds only when the content width changes or a reset cleared builtForWidth, so
            // repeated measure passes reuse the display text.
            if (available > 0 && available != builtForWidth) {
                builtForWidth = available
                // The text is swapped before super.onMeasure so the height is measured from the
                // shortened text.
                showDisplayText(buildDisplayText(available))
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun showDisplayText(display: CharSequence) {
        updating = true
        try {
            // SPANNABLE keeps the HintSpan objects as spans on TextView's text, where hintSpanAt
            // and setPressedSpan find and change them.
            super.setText(display, BufferType.SPANNABLE)
        } finally {
            updating = false
        }
    }

    private fun buildDisplayText(available: Int): CharSequence {
        val source = originalText
        if (source.isEmpty()) return source
        // Lays out the original text at the available width to count its lines the way TextView
        // would.
        val layout = makeLayout(source, available)
        if (layout.lineCount <= maxLinesOnShrink) return source

        if (expanded) {
            if (!showShrinkHint) return source
            val result = SpannableStringBuilder(source)
            result.append(gapToShrinkHint)
            appendHint(result, toShrinkHint, HintSpan(shrinkHintColor, shrinkHintPressedBg))
            return result
        }

        val lastLine = maxLinesOnShrink - 1
        // All lines before the last shown line are kept whole; only this last line is cut to make
        // room for the suffix.
        val lastLineStart = layout.getLineStart(lastLine)
        var lastLineEnd = layout.getLineEnd(lastLine)
        // A line that ends in a line break keeps its break out of the shrunk text.
        while (lastLineEnd > lastLineStart && source[lastLineEnd - 1].let { it == '\n' || it == '\r' }) {
            lastLineEnd--
        }
        // With the defaults the suffix is the ellipsis, a space and the expand hint, measured once
        // with the view's paint.
        val suffix = ellipsisHint + if (showExpandHint) gapToExpandHint + toExpandHint else ""
        val paint: TextPaint = paint
        val suffixWidth = paint.measureText(suffix)
        var end = lastLineEnd
        // Drops one character at a time until the kept part of the last line plus the suffix fits;
        // if nothing fits, end stops at the line start and the suffix stands alone on that line.
        while (end > lastLineStart &&
            paint.measureText(source, lastLineStart, end) + suffixWidth > available) {
            end--
        }
        // Don't cut a surrogate pair in half.
        if (end > lastLineStart && Character.isHighSurrogate(source[end - 1])) end--

        val result = SpannableStringBuilder(source.subSequence(0, end))
        result.append(ellipsisHint)
        if (showExpandHint) {
            result.append(gapToExpandHint)
            appendHint(result, toExpandHint, HintSpan(expandHintColor, expandHintPressedBg))
        }
        return result
    }

    private fun appendHint(builder: SpannableStringBuilder, hint: String, span: HintSpan) {
        val start = builder.length
        builder.append(hint)
        // Only the hint characters carry the span, so the gap before the hint is not tappable.
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun makeLayout(text: CharSequence, width: Int): Layout {
        // StaticLayout.Builder exists from API 23; older versions use the deprecated constructor
        // with the same width, spacing and padding.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        }
    }

    private fun toggle() {
        expanded = !expanded
        // Clearing the cached width makes the next onMeasure rebuild for the new state at the same
        // width.
        builtForWidth = -1
        requestLayout()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With toggling off, the hints are still drawn but touches go straight to TextView.
        if (!toggleEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val span = hintSpanAt(event)
                if (span != null) {
                    setPressedSpan(span)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> if (pressedSpan != null) {
                // Sliding off the hint clears the press; after that the rest of the gesture goes
                // to TextView and the up no longer toggles.
                if (hintSpanAt(event) !== pressedSpan) setPressedSpan(null)
                return true
            }
            MotionEvent.ACTION_UP -> if (pressedSpan != null) {
                val hit = hintSpanAt(event) === pressedSpan
                setPressedSpan(null)
                // Toggles only when the up lands on the same hint that the down pressed.
                if (hit) toggle()
                return true
            }
            MotionEvent.ACTION_CANCEL -> if (pressedSpan != null) {
                setPressedSpan(null)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setPressedSpan(span: HintSpan?) {
        pressedSpan?.pressed = false
        pressedSpan = span
        span?.pressed = true
        invalidate()
    }

    private fun hintSpanAt(event: MotionEvent): HintSpan? {
        val layout = layout ?: return null
        val spanned = text as? Spanned ?: return null
        // Converts view coordinates to layout coordinates by removing the padding and adding the
        // scroll.
        val x = event.x - totalPaddingLeft + scrollX
        val y = event.y - totalPaddingTop + scrollY
        val line = layout.getLineForVertical(y.toInt())
        // A tap to the left or right of a line's text is not a hit, even when the hint is the
        // nearest offset.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x)
        return spanned.getSpans(offset, offset, HintSpan::class.java).firstOrNull { span ->
            // getOffsetForHorizontal rounds to the nearest boundary; the span's end counts too.
            offset >= spanned.getSpanStart(span) && offset <= spanned.getSpanEnd(span)
        } ?: spanned.getSpans(maxOf(0, offset - 1), offset, HintSpan::class.java).firstOrNull()
    }

    /**
     * Always colours the hint, and adds the pressed background while pressed is true; as a plain
     * CharacterStyle it gets no clicks, so onTouchEvent does all the hit testing.
     */
    private class HintSpan(private val color: Int, private val pressedBg: Int) : CharacterStyle() {
        var pressed = false

        override fun updateDrawState(tp: TextPaint) {
            tp.color = color
            if (pressed) tp.bgColor = pressedBg
        }
    }
}
