package com.peldavex.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.peldavex.widget.WidgetResources
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt

/**
 * A label drawn as a slanted ribbon across one corner of the view (the corner is the gravity:
 * top|start by default). The text runs along the ribbon at 45 degrees. With triangle set, the
 * whole corner up to the ribbon is filled, not just the band.
 */
class SlantedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    private var text: CharSequence = ""
    private var gravity = Gravity.TOP or Gravity.START
    private var triangle = false
    private var textPaddingHorizontal = 0
    private var textPaddingVertical = 0

    init {
        val a = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.SlantedTextView)
        // These platform attributes also have theme values (the window's background colour, the
        // theme's text colour); only values given to this view count, else the ribbon defaults.
        bandPaint.color = if (givenToView(attrs, WidgetResources.Styleable.SlantedTextView_android_colorBackground))
            a.getColor(WidgetResources.Styleable.SlantedTextView_android_colorBackground, DEFAULT_COLOR)
            else DEFAULT_COLOR
        textPaint.color = if (givenToView(attrs, WidgetResources.Styleable.SlantedTextView_android_textColor))
            a.getColor(WidgetResources.Styleable.SlantedTextView_android_textColor, Color.WHITE)
            else Color.WHITE
        val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        textPaint.textSize = if (givenToView(attrs, WidgetResources.Styleable.SlantedTextView_android_textSize))
            a.getDimension(WidgetResources.Styleable.SlantedTextView_android_textSize, defaultTextSize)
            else defaultTextSize
        val style = if (givenToView(attrs, WidgetResources.Styleable.SlantedTextView_android_textStyle))
            a.getInt(WidgetResources.Styleable.SlantedTextView_android_textStyle, Typeface.NORMAL)
            else Typeface.NORMAL
        textPaint.typeface = Typeface.defaultFromStyle(style)
        gravity = a.getInt(WidgetResources.Styleable.SlantedTextView_android_gravity, gravity)
        text = a.getText(WidgetResources.Styleable.SlantedTextView_android_text) ?: ""
        val defaultPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
            resources.displayMetrics).toInt()
        textPaddingHorizontal = a.getDimensionPixelSize(
            WidgetResources.Styleable.SlantedTextView_android_paddingHorizontal, defaultPadding)
        textPaddingVertical = a.getDimensionPixelSize(
            WidgetResources.Styleable.SlantedTextView_android_paddingVertical, defaultPadding)
        triangle = a.getBoolean(WidgetResources.Styleable.SlantedTextView_triangle, false)
        a.recycle()
        textPaint.textAlign = Paint.Align.CENTER
        bandPaint.style = Paint.Style.FILL
    }

    /**
     * True when the layout tag (or a style on it) sets the attribute at this styleable index.
     */
    private fun givenToView(attrs: AttributeSet?, index: Int): Boolean {
        if (attrs == null) return false
        val id = WidgetResources.Styleable.SlantedTextView[index]
        if (attrs.styleAttribute != 0) {
            // Read on a blank theme, so a value counts only when the style itself gives it.
            val styled = resources.newTheme().obtainStyledAttributes(attrs.styleAttribute, intArrayOf(id))
            val inStyle = styled.hasValue(0)
            styled.recycle()
            if (inStyle) return true
        }
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeNameResource(i) == id) return true
        }
        return false
    }

    fun setText(text: CharSequence?) {
        val value = text ?: ""
        if (value.toString() == this.text.toString()) return
        this.text = value
        requestLayout()
        invalidate()
    }

    /** Thickness of the band, measured across it. */
    private fun bandThickness(): Float {
        val fm = textPaint.fontMetrics
        return fm.descent - fm.ascent + 2 * textPaddingVertical
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square that fits the text along the middle of the band.
        val along = textPaint.measureText(text.toString()) + 2 * textPaddingHorizontal
        val edgeBand = bandThickness() * SQRT2
        val side = ceil(along / SQRT2 + edgeBand / 2).toInt()
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val size = min(w, h)
        if (size <= 0) return
        val absolute = Gravity.getAbsoluteGravity(gravity, layoutDirection)
        val right = (absolute and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
        val bottom = (absolute and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
        val cornerX = if (right) w else 0f
        val cornerY = if (bottom) h else 0f
        val sx = if (right) -1f else 1f
        val sy = if (bottom) -1f else 1f
        // Length the band takes along each edge, no more than the corner offers.
        val edgeBand = min(bandThickness() * SQRT2, size)

        path.reset()
        if (triangle) {
            path.moveTo(cornerX, cornerY)
        } else {
            path.moveTo(cornerX + sx * (size - edgeBand), cornerY)
        }
        path.lineTo(cornerX + sx * size, cornerY)
        path.lineTo(cornerX, cornerY + sy * size)
        if (!triangle) {
            path.lineTo(cornerX, cornerY + sy * (size - edgeBand))
        }
        path.close()
        canvas.drawPath(path, bandPaint)

        if (text.isEmpty()) return
        val middle = size - edgeBand / 2
        val tx = cornerX + sx * middle / 2
        val ty = cornerY + sy * middle / 2
        val fm = textPaint.fontMetrics
        canvas.save()
        // Reads upwards or downwards from left to right, never upside down.
        canvas.rotate(-45f * sx * sy, tx, ty)
        canvas.drawText(text.toString(), tx, ty - (fm.ascent + fm.descent) / 2, textPaint)
        canvas.restore()
    }

    private companion object {
        val SQRT2 = sqrt(2f)
        val DEFAULT_COLOR = Color.parseColor("#FF4D4F")
    }
}
