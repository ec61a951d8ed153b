/*
 * Maps values between minValue and maxValue linearly onto a track inset by edgeLinePadding; xFor
 * and valueAt convert between value and x in opposite directions. Every change of value goes
 * through the value setter, which snaps it to a step inside the range, moves the indicator,
 * refreshes the value text and redraws. A touch takes the route x → valueAt → snap → setter →
 * listener. The minValue and maxValue setters feed value back through that setter, so it stays
 * inside a changed range. low and high hold the range in the right order even when min and max are
 * set in reverse. The indicator is moved only through its translationX, and the move is tried
 * again once sizes are known.
 */
package com.peldavex.ai.widget.rulerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.peldavex.ai.ResourceIds
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * A horizontal ruler with a tick for every step from minValue to maxValue and a thumb the user
 * drags along it. The value snaps to whole steps. An indicator view (a bubble laid out beside
 * the ruler) is moved sideways to stay over the thumb, and the listener hears each new value.
 */
class ScaleRulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Because this is a fun interface, callers can pass a lambda.
     */
    fun interface OnValueChangeListener {
        fun onValueChanged(value: Float)
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private val lineWidth: Float
    private val lineHeight: Float
    private val lineRadius: Float
    private val lineSpacing: Float
    private val edgeLineHeight: Float
    private val edgeLinePadding: Float
    private val indicatorMargin: Float
    private val rulerCornerRadius: Float
    private val thumbWidth: Float
    private val thumbHeight: Float
    private val thumbRadius: Float
    /**
     * Always greater than 0, because init replaces zero and negative attribute values with 1.
     */
    private val step: Float

    private var showLabels = true
    private var listener: OnValueChangeListener? = null

    var minValue: Float = 0f
        set(v) {
            field = v
            // Running value through its setter again snaps it into the new range; for example,
            // value 8 becomes 5 when maxValue is set to 5.
            value = value
            invalidate()
        }

    var maxValue: Float = 10f
        set(v) {
            field = v
            value = value
            invalidate()
        }

    /**
     * The current value, kept inside minValue..maxValue and on a whole step. Setting it from code
     * moves the thumb and the indicator but doesn't call the listener.
     */
    var value: Float = 0f
        set(v) {
            // snap always returns a value between low and high, so field never holds an
            // out-of-range value.
            field = snap(v)
            updateIndicator()
            updateValueText()
            invalidate()
        }

    /** Shows the value while no listener does; the listener formats it otherwise. */
    var valueView: TextView? = null
        set(v) {
            field = v
            updateValueText()
        }

    /** Moved sideways to stay centred over the thumb. */
    var indicatorView: View? = null
        set(v) {
            field = v
            updateIndicator()
        }

    init {
        val dm = resources.displayMetrics
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm)
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ScaleRulerView)
        lineWidth = a.getDimension(ResourceIds.Styleable.ScaleRulerView_lineWidth, dp(1.5f))
        lineHeight = a.getDimension(ResourceIds.Styleable.ScaleRulerView_lineHeight, dp(8f))
        lineRadius = a.getDimension(ResourceIds.Styleable.ScaleRulerView_lineRadius, lineWidth / 2)
        lineSpacing = a.getDimension(ResourceIds.Styleable.ScaleRulerView_lineSpacing, dp(4f))
        edgeLineHeight = a.getDimension(ResourceIds.Styleable.ScaleRulerView_edgeLineHeight, dp(14f))
        thumbWidth = a.getDimension(ResourceIds.Styleable.ScaleRulerView_thumbWidth, dp(4f))
        thumbHeight = a.getDimension(ResourceIds.Styleable.ScaleRulerView_thumbHeight, dp(22f))
        thumbRadius = a.getDimension(ResourceIds.Styleable.ScaleRulerView_thumbRadius, thumbWidth / 2)
        edgeLinePadding = a.getDimension(ResourceIds.Styleable.ScaleRulerView_edgeLinePadding,
            maxOf(thumbWidth / 2, dp(8f)))
        indicatorMargin = a.getDimension(ResourceIds.Styleable.ScaleRulerView_indicatorMargin, 0f)
        rulerCornerRadius = a.getDimension(ResourceIds.Styleable.ScaleRulerView_rulerCornerRadius, 0f)
        linePaint.color = a.getColor(ResourceIds.Styleable.ScaleRulerView_lineColor, Color.parseColor("#C9CDD4"))
        thumbPaint.color = a.getColor(ResourceIds.Styleable.ScaleRulerView_thumbColor, Color.parseColor("#5A7AFF"))
        backgroundPaint.color = a.getColor(ResourceIds.Styleable.ScaleRulerView_rulerBackgroundColor, Color.TRANSPARENT)
        textPaint.color = a.getColor(ResourceIds.Styleable.ScaleRulerView_textColor, Color.parseColor("#86909C"))
        textPaint.textSize = a.getDimension(ResourceIds.Styleable.ScaleRulerView_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, dm))
        // A step of zero or less would break the divisions in snap and in the tick count, so 1 is
        // used instead.
        step = a.getFloat(ResourceIds.Styleable.ScaleRulerView_step, 1f).let { if (it > 0) it else 1f }
        // Through the fields, so the value is put in range by the setters' rules.
        val min = a.getFloat(ResourceIds.Styleable.ScaleRulerView_minValue, 0f)
        val max = a.getFloat(ResourceIds.Styleable.ScaleRulerView_maxValue, 10f)
        a.recycle()
        textPaint.textAlign = Paint.Align.CENTER
        // step is assigned above before these setters run, because all three call snap.
        minValue = min
        maxValue = max
        // If min is greater than max, this snaps to the upper end of the range, since snap clamps
        // to low..high.
        value = min
    }

    fun setShowLabels(show: Boolean) {
        if (showLabels == show) return
        showLabels = show
        requestLayout()
        invalidate()
    }

    /**
     * Sets the listener and tells it the current value at once, so whatever it shows starts out
     * right.
     */
    fun setListener(listener: OnValueChangeListener?) {
        this.listener = listener
        // The listener hears the current value at once; it is not passed through moveThumbTo, so
        // no change check applies.
        listener?.onValueChanged(value)
        updateValueText()
    }

    /**
     * For example, min 10 and max 0 give low 0 and high 10, so a reversed range still works.
     */
    private val low: Float get() = minOf(minValue, maxValue)
    private val high: Float get() = maxOf(minValue, maxValue)

    private fun snap(v: Float): Float {
        if (v.isNaN()) return low
        val clamped = v.coerceIn(low, high)
        // For example, low 0, step 0.5 and v 1.3 give 2.6, which rounds to 3, so the result is
        // 1.5.
        val steps = ((clamped - low) / step).roundToInt()
        // The second clamp is needed when the range isn't a whole number of steps. With low 0,
        // high 1 and step 0.4, v 1 gives 2.5, which rounds to 3, and 1.2 is clamped back to 1.
        return (low + steps * step).coerceIn(low, high)
    }

    /**
     * The track is inset by edgeLinePadding on each side, so the edge ticks and the thumb at
     * either end fit inside the view.
     */
    private val trackLeft: Float get() = paddingLeft + edgeLinePadding
    private val trackRight: Float get() = width - paddingRight - edgeLinePadding

    private fun xFor(v: Float): Float {
        val range = high - low
        // If the range is empty, every value maps to the left end of the track.
        if (range <= 0f) return trackLeft
        // For example, a track from 20 to 220 with a range of 0..10 puts value 5 at x 120.
        return trackLeft + (trackRight - trackLeft) * (v - low) / range
    }

    /**
     * The result isn't clamped, so touches beyond the track give values outside the range; snap
     * clamps them afterwards.
     */
    private fun valueAt(x: Float): Float {
        val span = trackRight - trackLeft
        if (span <= 0f) return low
        return low + (high - low) * ((x - trackLeft) / span)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = textPaint.fontMetrics
        // When labels are shown, the height grows by one line of text plus the spacing between the
        // ruler and the labels.
        val labels = if (showLabels) fm.descent - fm.ascent + lineSpacing else 0f
        val content = maxOf(thumbHeight, edgeLineHeight, lineHeight) + labels
        val wanted = ceil(content).toInt() + paddingTop + paddingBottom
        // The smallest width is just the padding plus both track insets, so the real width
        // normally comes from the parent's spec.
        val minWidth = (paddingLeft + paddingRight + 2 * edgeLinePadding).toInt()
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The width is known after layout, so the indicator can now be centred over the thumb.
        updateIndicator()
    }

    override fun onDraw(canvas: Canvas) {
        val fm = textPaint.fontMetrics
        val labelHeight = if (showLabels) fm.descent - fm.ascent + lineSpacing else 0f
        val top = paddingTop.toFloat()
        // The ruler band stops above the label row, and ticks and thumb are centred vertically in
        // that band.
        val bottom = height - paddingBottom - labelHeight
        val centerY = (top + bottom) / 2

        if (backgroundPaint.color != Color.TRANSPARENT) {
            rect.set(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), bottom)
            canvas.drawRoundRect(rect, rulerCornerRadius, rulerCornerRadius, backgroundPaint)
        }

        // This is the number of step intervals; there are count + 1 ticks.
        val count = ((high - low) / step).roundToInt()
        if (count >= 0) {
            // Ticks closer than lineSpacing would run together: draw every n-th only.
            val gap = if (count > 0) (trackRight - trackLeft) / count else 0f
            // For example, a 200 px track with count 100 gives a 2 px gap; with lineWidth 1.5 and
            // lineSpacing 4, ceil(5.5 / 2) = 3, so every third tick is drawn.
            val every = if (gap > 0 && gap < lineWidth + lineSpacing) ceil((lineWidth + lineSpacing) / gap).toInt() else 1
            for (i in 0..count) {
                // The first and last ticks are always drawn, and they use the taller edge height.
                val edge = i == 0 || i == count
                if (!edge && i % every != 0) continue
                val x = xFor(low + i * step)
                val h = if (edge) edgeLineHeight else lineHeight
                rect.set(x - lineWidth / 2, centerY - h / 2, x + lineWidth / 2, centerY + h / 2)
                canvas.drawRoundRect(rect, lineRadius, lineRadius, linePaint)
                // Skipped ticks have already hit continue, so a label on every fifth index only
                // shows where that tick is drawn.
                if (showLabels && (edge || i % 5 == 0)) {
                    val v = low + i * step
                    // Subtracting ascent places the label's top lineSpacing below the ruler band.
                    canvas.drawText(format(v), x, bottom + lineSpacing - fm.ascent, textPaint)
                }
            }
        }

        // The thumb is drawn last, so it sits on top of the ticks.
        val thumbX = xFor(value)
        rect.set(thumbX - thumbWidth / 2, centerY - thumbHeight / 2, thumbX + thumbWidth / 2, centerY + thumbHeight / 2)
        canvas.drawRoundRect(rect, thumbRadius, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled ruler returns false, so it doesn't consume the gesture.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A list or pager around it must not take the drag over.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The thumb jumps to the touch point straight away, so a tap alone sets a value.
                moveThumbTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumbTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    private fun moveThumbTo(x: Float) {
        val newValue = snap(valueAt(x))
        // A difference under a thousandth of a step counts as no change, so moving within one step
        // doesn't call the listener again.
        if (abs(newValue - value) < step / 1000f) return
        value = newValue
        updateValueText()
        listener?.onValueChanged(newValue)
    }

    private fun updateValueText() {
        // While a listener is set, valueView is left to it.
        if (listener == null) valueView?.text = format(value)
    }

    private fun format(v: Float): String =
        if (step % 1f == 0f) v.roundToInt().toString() else String.format("%.1f", v)

    /**
     * Centres the indicator over the thumb, in whatever parent it has, and keeps it at least
     * indicatorMargin inside that parent's sides.
     */
    private fun updateIndicator() {
        val indicator = indicatorView ?: return
        // Before layout either width can be 0. One retry is posted, and only when attached, and it
        // runs only once both sizes are non-zero, so it can't keep reposting itself.
        if (width == 0 || indicator.width == 0) {
            if (isAttachedToWindow) post { if (width != 0 && indicator.width != 0) updateIndicator() }
            return
        }
        val thumbX = xFor(value)
        val targetCenter: Float
        val indicatorLeft: Float
        // When both views share a parent, positions are in that parent's coordinates: the ruler's
        // left plus its translation gives its x there.
        if (indicator.parent === parent) {
            targetCenter = left + translationX + thumbX
            indicatorLeft = indicator.left.toFloat()
        } else {
            val rulerLocation = IntArray(2)
            val indicatorLocation = IntArray(2)
            getLocationInWindow(rulerLocation)
            indicator.getLocationInWindow(indicatorLocation)
            targetCenter = rulerLocation[0] + thumbX
            // Subtracting the indicator's current translation gives its untranslated position, so
            // the new translation replaces the old one instead of adding to it.
            indicatorLeft = indicatorLocation[0] - indicator.translationX
        }
        // For example, target 150, indicator width 60 and indicatorLeft 40 give a translation of
        // 150 − 30 − 40 = 80.
        var translation = targetCenter - indicator.width / 2f - indicatorLeft
        val container = indicator.parent as? View
        if (container != null && container.width > 0) {
            val minShift = indicatorMargin - indicator.left
            val maxShift = container.width - indicatorMargin - indicator.width - indicator.left
            // Clamping keeps the indicator indicatorMargin inside its parent's sides; it is
            // skipped when the parent is too narrow for both margins.
            if (maxShift >= minShift) translation = translation.coerceIn(minShift, maxShift)
        }
        indicator.translationX = translation
    }
}
