/*
 * Draws a two-state toggle and turns taps into state changes. The checked flag holds the logical
 * state, while position, a float from 0 to 1, is what onDraw paints. A tap goes through
 * performClick to setChecked, which stores the flag, moves position toward it through animateTo,
 * refreshes the drawable state and then tells the listener. onDraw blends the track colour by the
 * same position, so the colour change and the knob's slide stay in step on every frame.
 */
package com.peldavex.widget.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads

/**
 * An on/off switch: a rounded track with a round knob that slides to the end when checked.
 * A tap toggles it and tells the OnCheckedChangeListener.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Because this is a fun interface, a Kotlin lambda can be passed straight to
     * setOnCheckedChangeListener.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton, checked: Boolean)
    }

    /**
     * A single paint is shared by the track, the shadow and the knob, so onDraw sets colour and
     * alpha again before each shape.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackBounds = RectF()

    private val checkedColor = Color.parseColor("#5A7AFF")
    private val uncheckedColor = Color.parseColor("#D8D8DC")
    private val thumbColor = Color.WHITE
    private val thumbShadowColor = Color.parseColor("#1F000000")

    /**
     * This is the state that isChecked reports; position can lag behind it while a slide runs.
     */
    private var checked = false
    private var listener: OnCheckedChangeListener? = null

    /** 0 = knob at the start (off), 1 = knob at the end (on) */
    private var position = 0f
    /**
     * The running slide is kept here so that a new animateTo call, or a detach, can cancel it
     * before anything else moves position.
     */
    private var animator: ValueAnimator? = null

    val isChecked: Boolean
        get() = checked

    init {
        // The enabled state defaults to true and checked to false. Position is then set from
        // checked without animation, so a switch inflated as checked is first drawn with its knob
        // already at the end.
        val a = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.SwitchButton)
        isEnabled = a.getBoolean(WidgetResources.Styleable.SwitchButton_android_enabled, true)
        checked = a.getBoolean(WidgetResources.Styleable.SwitchButton_android_checked, false)
        a.recycle()
        position = if (checked) 1f else 0f
        isClickable = true
        isFocusable = true
    }

    /**
     * Sets the state. With notify false the listener is not told, so code that shows a stored
     * value doesn't trigger the work a user's tap would. An unchanged state does nothing.
     */
    @JvmOverloads
    fun setChecked(checked: Boolean, notify: Boolean = true) {
        // Setting the current state again returns here, so the listener is never told about a
        // repeat.
        if (this.checked == checked) return
        this.checked = checked
        animateTo(if (checked) 1f else 0f)
        refreshDrawableState()
        // The listener runs after the state and the slide have both changed, so isChecked already
        // reads the new value inside it. A listener that sets the old value back starts a reverse
        // slide from wherever the knob is.
        if (notify) listener?.onCheckedChanged(this, checked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /**
     * The toggle happens before super.performClick, so any OnClickListener that super calls
     * already sees the new state.
     */
    override fun performClick(): Boolean {
        setChecked(!checked)
        return super.performClick()
    }

    /**
     * onDraw draws the track at half alpha when the view is disabled, so changing the enabled
     * state needs a redraw.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        // Before layout, or while the view is detached, no frames would be drawn, so position
        // jumps straight to the target.
        if (!isLaidOut || windowToken == null) {
            position = target
            invalidate()
            return
        }
        // The slide starts from the current position, not from 0 or 1. A tap halfway through a
        // slide therefore reverses from, say, 0.4 back to 0 without a jump.
        animator = ValueAnimator.ofFloat(position, target).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Detaching cancels the slide and snaps position to the checked state, so the view shows the
     * final knob position if it is attached again.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        position = if (checked) 1f else 0f
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is 51 by 31 dp plus padding, and resolveSize gives way only when the
        // measure spec forces a size. At density 2 with no padding, the wanted size is 102 by 62
        // px.
        val width = resolveSize(dp(51f) + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(dp(31f) + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // If the padding leaves no room, nothing is drawn.
        if (right <= left || bottom <= top) return
        // The track keeps a 51:31 shape inside whatever room it has, centred.
        var trackHeight = bottom - top
        // The track height fills the space and the width follows from the 51:31 ratio unless it
        // would be too wide. Content of 200 by 40 gives a track of about 65.8 by 40. Content of 40
        // by 40 gives a track of 40 by about 24.3.
        var trackWidth = trackHeight * 51f / 31f
        if (trackWidth > right - left) {
            trackWidth = right - left
            trackHeight = trackWidth * 31f / 51f
        }
        val cx = (left + right) / 2
        val cy = (top + bottom) / 2
        trackBounds.set(cx - trackWidth / 2, cy - trackHeight / 2, cx + trackWidth / 2, cy + trackHeight / 2)
        // Using half the height as the corner radius makes both ends of the track semicircles.
        val radius = trackHeight / 2

        paint.style = Paint.Style.FILL
        paint.color = blend(uncheckedColor, checkedColor, position)
        // Setting paint.color also resets alpha, so alpha has to be set after the colour, never
        // before.
        paint.alpha = if (isEnabled) 255 else 128
        canvas.drawRoundRect(trackBounds, radius, radius, paint)

        // The knob is inset by 6.5% of the track height. A 62 px track gives an inset of about
        // 4.03 and a knob radius of about 26.97.
        val inset = trackHeight * 0.065f
        val thumbRadius = radius - inset
        val startX = trackBounds.left + radius
        val endX = trackBounds.right - radius
        // The knob's centre travels from the centre of the left end to the centre of the right
        // end, so a position of 0.5 puts it in the middle.
        val thumbX = startX + (endX - startX) * position
        paint.color = thumbShadowColor
        // The shadow is drawn first, half an inset lower, so the knob covers all of it except a
        // sliver below. The shadow colour carries its own alpha, which replaces the track's.
        canvas.drawCircle(thumbX, cy + inset / 2, thumbRadius, paint)
        paint.color = thumbColor
        // The knob stays fully opaque even when the switch is disabled.
        paint.alpha = 255
        canvas.drawCircle(thumbX, cy, thumbRadius, paint)
    }

    /**
     * Each ARGB channel is interpolated linearly and truncated toward zero. Blending a channel
     * from 0 to 201 at fraction 0.5 gives 100. Fractions outside 0 to 1 are clamped first.
     */
    private fun blend(from: Int, to: Int, fraction: Float): Int {
        val f = fraction.coerceIn(0f, 1f)
        val a = Color.alpha(from) + ((Color.alpha(to) - Color.alpha(from)) * f).toInt()
        val r = Color.red(from) + ((Color.red(to) - Color.red(from)) * f).toInt()
        val g = Color.green(from) + ((Color.green(to) - Color.green(from)) * f).toInt()
        val b = Color.blue(from) + ((Color.blue(to) - Color.blue(from)) * f).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * The converted pixel size is truncated toward zero by toInt.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
