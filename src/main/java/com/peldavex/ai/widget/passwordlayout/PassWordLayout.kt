/*
 * Puts an invisible, caret-less EditText across the whole layout and paints the boxes in
 * dispatchDraw on top of it, reading the text back from that EditText on every frame. Each edit
 * passes through one TextWatcher. It resets the blink, redraws, and hands the text to
 * notifyListener, which sends onInputChanged and then exactly one of cleared, complete or
 * incomplete. A self-reposting Runnable blinks the line in the next box. restartBlink starts it on
 * focus changes and on attach, and it stops on detach. Box size comes from item_width and
 * item_height when they are set; otherwise the measured width is shared among the boxes and each
 * box is square.
 */
package com.peldavex.ai.widget.passwordlayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import com.peldavex.ai.ResourceIds

/**
 * A row of boxes for a verification code or PIN, one character a box. Typing goes into a hidden
 * EditText that covers the row (so a tap brings up the keyboard); the boxes show what was typed,
 * as the characters themselves, dots or stars (pass_inputed_type 0, 1, 2), with a blinking line
 * in the next box to fill.
 *
 * box_draw_type 0 draws each box as an outlined rectangle, 1 as an underline.
 */
class PassWordLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every method has an empty default, so a listener overrides only what it needs.
     */
    interface CodeInputListener {
        /** After each change, with the text so far. */
        fun onInputChanged(s: String?) {}

        /** All boxes are filled. Same moment as onInputComplete. */
        fun onInputFinished(s: String?) {}

        /** All boxes are filled. */
        fun onInputComplete(code: String?) {}

        /** A change left some boxes empty (not all of them). */
        fun onInputIncomplete(code: String?) {}

        /** Every box is empty again. */
        fun onInputCleared() {}
    }

    /**
     * This EditText holds the only copy of the code; getPassword and dispatchDraw both read it
     * from here.
     */
    private val input: EditText = EditText(context)
    private var listener: CodeInputListener? = null

    private val length: Int
    private val itemWidth: Float
    private val itemHeight: Float
    private val intervalWidth: Float
    private val boxLineSize: Float
    private val drawType: Int
    private val showType: Int
    private val showInputLine: Boolean

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boxBgColor: Int
    private val boxInputColor: Int
    private val boxNoInputColor: Int
    private val rect = RectF()

    /**
     * Set back to true on every edit and every restart, so the line shows at once instead of
     * waiting for the next blink phase.
     */
    private var cursorVisible = true
    /**
     * It reposts itself every 500 ms, so only one chain may run at a time; restartBlink removes it
     * before posting again.
     */
    private val blink = object : Runnable {
        override fun run() {
            cursorVisible = !cursorVisible
            invalidate()
            postDelayed(this, 500)
        }
    }

    init {
        val dm = resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm)
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.PassWordLayout)
        // Kept at 1 or more, so the divisions by length in boxWidth and onMeasure never divide by
        // zero.
        length = a.getInt(ResourceIds.Styleable.PassWordLayout_pass_leng, 6).coerceAtLeast(1)
        // A value of 0 means the attribute is unset, and the box width is then worked out from the
        // view width.
        itemWidth = a.getDimension(ResourceIds.Styleable.PassWordLayout_item_width, 0f)
        itemHeight = a.getDimension(ResourceIds.Styleable.PassWordLayout_item_height, 0f)
        intervalWidth = a.getDimension(ResourceIds.Styleable.PassWordLayout_interval_width, dp(10f))
        boxLineSize = a.getDimension(ResourceIds.Styleable.PassWordLayout_draw_box_line_size, dp(1f))
        drawType = a.getInt(ResourceIds.Styleable.PassWordLayout_box_draw_type, 0)
        showType = a.getInt(ResourceIds.Styleable.PassWordLayout_pass_inputed_type, 0)
        showInputLine = a.getBoolean(ResourceIds.Styleable.PassWordLayout_is_show_input_line, true)
        boxBgColor = a.getColor(ResourceIds.Styleable.PassWordLayout_box_bg_color, Color.TRANSPARENT)
        boxInputColor = a.getColor(ResourceIds.Styleable.PassWordLayout_box_input_color, Color.parseColor("#5A7AFF"))
        boxNoInputColor = a.getColor(ResourceIds.Styleable.PassWordLayout_box_no_input_color, Color.parseColor("#D0D3D9"))
        // If input_line_color is unset, the cursor uses the same colour as the active box outline.
        cursorPaint.color = a.getColor(ResourceIds.Styleable.PassWordLayout_input_line_color, boxInputColor)
        textPaint.color = a.getColor(ResourceIds.Styleable.PassWordLayout_text_input_color, Color.parseColor("#222222"))
        textPaint.textSize = a.getDimension(ResourceIds.Styleable.PassWordLayout_draw_txt_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, dm))
        if (a.getBoolean(ResourceIds.Styleable.PassWordLayout_draw_txt_is_blot, false)) {
            textPaint.typeface = Typeface.DEFAULT_BOLD
        }
        a.recycle()
        textPaint.textAlign = Paint.Align.CENTER
        boxPaint.strokeWidth = boxLineSize
        // The cursor stroke is at least 1.5 dp, so it stays visible when box lines are thinner
        // than that.
        cursorPaint.strokeWidth = maxOf(boxLineSize, dp(1.5f))

        input.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter caps the text at length characters, so text.length never exceeds the
        // number of boxes drawn.
        input.filters = arrayOf(InputFilter.LengthFilter(length))
        // Caret, background and text colours are all hidden, so the EditText still takes taps and
        // focus while only the painted boxes show.
        input.isCursorVisible = false
        input.background = null
        input.setTextColor(Color.TRANSPARENT)
        input.setHintTextColor(Color.TRANSPARENT)
        // With long clicks off, a long press on the row doesn't start the EditText's text
        // selection.
        input.isLongClickable = false
        input.setPadding(0, 0, 0, 0)
        input.gravity = Gravity.CENTER
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The last char's box never shows a stale selection.
                input.setSelection(s?.length ?: 0)
                cursorVisible = true
                invalidate()
                notifyListener(s?.toString() ?: "")
            }
        })
        // Both gaining and losing focus land here; restartBlink posts only while focused, so
        // losing focus stops the blink.
        input.setOnFocusChangeListener { _, _ -> restartBlink() }
        // The EditText fills the whole layout, so a tap anywhere on the row reaches it and opens
        // the keyboard.
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // This clears the ViewGroup default flag that marks the layout as not drawing itself.
        setWillNotDraw(false)
    }

    fun setCodeInputListener(listener: CodeInputListener?) {
        this.listener = listener
    }

    fun getPassword(): String = input.text?.toString() ?: ""

    /** Empties every box; the listener hears onInputCleared. */
    fun clearPassword() {
        // The change goes through the TextWatcher, so the listener hears it the same way as typed
        // input.
        input.setText("")
    }

    /** Same as clearPassword. */
    fun clear() = clearPassword()

    private fun notifyListener(text: String) {
        val l = listener ?: return
        l.onInputChanged(text)
        // With length 6: "" gives onInputCleared, "123456" gives onInputFinished and then
        // onInputComplete, and "12" gives onInputIncomplete.
        when {
            text.isEmpty() -> l.onInputCleared()
            text.length >= length -> {
                l.onInputFinished(text)
                l.onInputComplete(text)
            }
            else -> l.onInputIncomplete(text)
        }
    }

    private fun boxWidth(): Float {
        if (itemWidth > 0) return itemWidth
        // For example, width 360, no padding, interval 10 and length 6 give (360 − 50) / 6 ≈ 51.7
        // px per box.
        val available = width - paddingLeft - paddingRight - intervalWidth * (length - 1)
        // If the padding and gaps alone exceed the width, the result becomes 0 and dispatchDraw
        // draws nothing.
        return (available / length).coerceAtLeast(0f)
    }

    private fun boxHeight(): Float =
        if (itemHeight > 0) itemHeight else boxWidth()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A fixed item_width asks for 6 × 40 + 5 × 10 = 290 px plus padding, resolved against the
        // spec; without it the view takes the full size the spec offers.
        val width = if (itemWidth > 0) {
            resolveSize((itemWidth * length + intervalWidth * (length - 1)).toInt() + paddingLeft + paddingRight,
                widthMeasureSpec)
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        // This is the same formula as boxWidth, but it uses the width just measured, because
        // getWidth isn't set yet during measuring.
        val boxW = if (itemWidth > 0) itemWidth
            else ((width - paddingLeft - paddingRight - intervalWidth * (length - 1)) / length).coerceAtLeast(0f)
        val boxH = if (itemHeight > 0) itemHeight else boxW
        val height = resolveSize(boxH.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        // Both specs are forced to EXACTLY, so the EditText child, which matches its parent, is
        // measured to the full row.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The child is drawn first, so the boxes are painted over the transparent EditText.
        super.dispatchDraw(canvas)
        val w = boxWidth()
        val h = boxHeight()
        if (w <= 0 || h <= 0) return
        val text = getPassword()
        val total = w * length + intervalWidth * (length - 1)
        // Any width left over beyond the row's total is split equally on both sides, which centres
        // the row.
        var left = paddingLeft + (width - paddingLeft - paddingRight - total) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - h) / 2
        // Each rectangle is inset by half the stroke width, because a stroke straddles its path
        // and would otherwise be clipped at the box edges.
        val half = boxLineSize / 2
        val fm = textPaint.fontMetrics
        for (i in 0 until length) {
            rect.set(left + half, top + half, left + w - half, top + h - half)
            // True for the filled boxes and for the first empty box after them.
            val filledOrNext = i <= text.length
            if (boxBgColor != Color.TRANSPARENT) {
                boxPaint.style = Paint.Style.FILL
                boxPaint.color = boxBgColor
                canvas.drawRect(rect, boxPaint)
            }
            boxPaint.style = Paint.Style.STROKE
            // Filled boxes always use the input colour, and the next box uses it only while
            // focused. For example, "12" while focused colours boxes 0 to 2, while boxes 3 to 5
            // get the no-input colour.
            boxPaint.color = if (filledOrNext && (i < text.length || input.hasFocus())) boxInputColor else boxNoInputColor
            if (drawType == 1) {
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, boxPaint)
            } else {
                canvas.drawRect(rect, boxPaint)
            }
            val cx = rect.centerX()
            val cy = rect.centerY()
            if (i < text.length) {
                when (showType) {
                    1 -> {
                        textPaint.style = Paint.Style.FILL
                        // The dot's radius is a quarter of the text size.
                        canvas.drawCircle(cx, cy, textPaint.textSize / 4, textPaint)
                    }
                    // Shifting the baseline by half of (ascent + descent) centres the glyph
                    // vertically on cy.
                    2 -> canvas.drawText("*", cx, cy - (fm.ascent + fm.descent) / 2, textPaint)
                    else -> canvas.drawText(text[i].toString(), cx, cy - (fm.ascent + fm.descent) / 2, textPaint)
                }
            } else if (i == text.length && showInputLine && input.hasFocus() && cursorVisible) {
                // The cursor line is one text line tall and centred in the next empty box.
                val lineHalf = (fm.descent - fm.ascent) / 2
                canvas.drawLine(cx, cy - lineHalf, cx, cy + lineHalf, cursorPaint)
            }
            // Moves to the next box's left edge, one box width plus the gap further on.
            left += w + intervalWidth
        }
    }

    private fun restartBlink() {
        removeCallbacks(blink)
        cursorVisible = true
        // The blink runs only while focused and only when the input line is shown; otherwise it
        // stays stopped with cursorVisible true.
        if (input.hasFocus() && showInputLine) postDelayed(blink, 500)
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartBlink()
    }

    override fun onDetachedFromWindow() {
        // Removing the callback ends the self-reposting chain, so it doesn't keep running after
        // detach.
        removeCallbacks(blink)
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        // The enabled state is passed on to the EditText, so a disabled layout also stops taking
        // typed input.
        super.setEnabled(enabled)
        // Called by View's constructor before input exists.
        @Suppress("SENSELESS_COMPARISON")
        if (input != null) input.isEnabled = enabled
    }

}
