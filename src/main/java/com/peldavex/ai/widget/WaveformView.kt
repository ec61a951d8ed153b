/*
 * Draws a row of rounded vertical bars centred on the view's middle line, as a scrolling level
 * meter for decibel readings. Each pushDecibel call maps one reading to a bar height through the
 * selected CurveType. It then shifts the target buffer one slot right so the newest bar sits at
 * index 0, and restarts a short ValueAnimator whose update listener blends currentHeights toward
 * targetHeights and invalidates. onDraw reads only currentHeights. XML attributes set the initial
 * configuration; with autoFit, onMeasure recomputes barCount from the measured width and
 * reallocates both buffers, which clears their contents.
 */
package com.peldavex.ai.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.ln1p
import kotlin.math.pow
import com.peldavex.ai.ResourceIds

class WaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Ordinal order matters: init picks the curve by the mappingModel attribute's integer index,
     * so reordering entries changes which curve an XML value selects.
     */
    enum class CurveType {
        DEFAULT,
        EXPONENTIAL_ENHANCED,
        PIECEWISE_POWER,
        LOGARITHMIC,
        SIGMOID
    }

    // 配置参数
    private var curveType: CurveType = CurveType.DEFAULT
    private var maxHeight = DEFAULT_MAX_HEIGHT
    private var minHeight = DEFAULT_MIN_HEIGHT
    private var barCount = 30
    private var barWidth = DEFAULT_BAR_WIDTH
    private var barSpacing = DEFAULT_BAR_SPACING
    private var cornerRadius = DEFAULT_CORNER_RADIUS
    private var barColor = Color.parseColor(DEFAULT_BAR_COLOR)
    private var minDecibel: Double = DEFAULT_MIN_DECIBEL
    private var maxDecibel: Double = DEFAULT_MAX_DECIBEL

    // 绘制相关
    private val paint = Paint()
    private val rect = RectF()
    /**
     * Both height buffers are first sized from the default count of 30 and filled with the default
     * minHeight; init reallocates them once the attributes have been read.
     */
    private var currentHeights: FloatArray = FloatArray(barCount) { minHeight }
    private var targetHeights: FloatArray = FloatArray(barCount) { minHeight }

    // 动画
    private val animator by lazy {
        // Created on first access, which is the first pushDecibel or reset call. Each frame blends
        // every bar linearly: with current 10, target 50 and fraction 0.5 the bar becomes 30.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150L
            addUpdateListener {
                val fraction = it.animatedFraction
                for (i in 0 until barCount) {
                    currentHeights[i] =
                        targetHeights[i] * fraction + currentHeights[i] * (1 - fraction)
                }
                invalidate()
            }
        }
    }

    // 是否根据控件宽度自动计算条形数量
    private var autoFit: Boolean = false

    // Sigmoid 曲线的陡峭度系数
    private val sigmoidSteepness: Double = 10.0

    init {
        context.obtainStyledAttributes(attrs, ResourceIds.Styleable.WaveformView, defStyleAttr, 0).apply {
            maxHeight = getDimension(ResourceIds.Styleable.WaveformView_maxBarHeight, maxHeight)
            minHeight = getDimension(ResourceIds.Styleable.WaveformView_minBarHeight, minHeight)
            barCount = getInt(ResourceIds.Styleable.WaveformView_barCount, barCount)
            barWidth = getDimension(ResourceIds.Styleable.WaveformView_barWidth, barWidth)
            barSpacing = getDimension(ResourceIds.Styleable.WaveformView_barSpacing, barSpacing)
            cornerRadius = getDimension(ResourceIds.Styleable.WaveformView_cornerRadius, cornerRadius)
            barColor = getColor(ResourceIds.Styleable.WaveformView_barColor, barColor)
            minDecibel = getFloat(ResourceIds.Styleable.WaveformView_minDecibel, minDecibel.toFloat()).toDouble()
            maxDecibel = getFloat(ResourceIds.Styleable.WaveformView_maxDecibel, maxDecibel.toFloat()).toDouble()
            autoFit = getBoolean(ResourceIds.Styleable.WaveformView_autoFillBarCount, false)
            val curveIndex = getInt(ResourceIds.Styleable.WaveformView_mappingModel, 0)
            // An index outside 0..4, such as 7, falls back to DEFAULT instead of throwing.
            curveType = CurveType.values().getOrElse(curveIndex) { CurveType.DEFAULT }
            recycle()
        }
        // Reallocates the buffers with the barCount and minHeight just read from the attributes.
        resizeBars()
        paint.isAntiAlias = true
        paint.color = barColor
    }

    // 计算“适配到可绘制宽度”的条形数量（基于 autoFit）
    private val effectiveBarCount: Int
        get() = if (autoFit) fitBarCount() else barCount

    /**
     * Returns how many bars fit the current width, counting one gap fewer than bars: width 300,
     * barWidth 6 and barSpacing 8 give (300 - 8) / 14 = 20.86, truncated to 20 and never below 1.
     */
    private fun fitBarCount(): Int {
        val available = width.toFloat()
        // Before the first layout the width is 0, so the configured barCount is used.
        if (available <= 0f || barWidth <= 0f) return barCount
        val per = barWidth + barSpacing
        return ((available - barSpacing) / per).toInt().coerceAtLeast(1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        // Centres the whole row, trailing gap included: 20 bars of pitch 14 on a width of 300
        // start at 150 - 140 = 10, and the last bar spans 276 to 282.
        val startX = width / 2f - (barWidth + barSpacing) * effectiveBarCount / 2f

        for (i in 0 until effectiveBarCount) {
            val currentHeight = currentHeights[i]
            val left = startX + i * (barWidth + barSpacing)
            // Each bar grows equally up and down from the vertical centre.
            val top = centerY - currentHeight / 2
            val right = left + barWidth
            val bottom = centerY + currentHeight / 2
            rect.set(left, top, right, bottom)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
    }

    // 对外接口
    fun setAutoFit(enabled: Boolean) {
        // Only a real change requests layout, where onMeasure recomputes the count.
        if (autoFit != enabled) {
            autoFit = enabled
            // 条目数可能变化，需要重算缓冲并触发重新测量/布局
            requestLayout()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only in autoFit mode does a new size trigger another measure pass, where onMeasure
        // recomputes the bar count.
        if (autoFit) {
            // 宽度变化时，条目数可能变化
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (autoFit) {
            val mode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // 在 EXACTLY/AT_MOST 模式下根据宽度自适应条目数；UNSPECIFIED 时保持当前条目数
            if (mode != MeasureSpec.UNSPECIFIED && widthSize > 0 && barWidth > 0f) {
                val per = barWidth + barSpacing
                // Same formula as fitBarCount but taken from the measure spec width, so it works
                // before the view has a width of its own.
                val newCount = ((widthSize - barSpacing) / per).toInt().coerceAtLeast(1)
                if (newCount != barCount) {
                    barCount = newCount
                    // Resizing discards all history, so every bar restarts at minHeight. On the
                    // follow-up pass the count already matches and no further layout is requested.
                    resizeBars()
                    // 条目数改变会影响总内容宽度，requestLayout 以确保再次测量
                    requestLayout()
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // 公开方法
    fun setBarWidth(width: Float) {
        // Bar width and spacing feed the autoFit count and the row's position, hence a new measure
        // pass rather than only a redraw.
        barWidth = width
        requestLayout()
    }

    fun setBarSpacing(spacing: Float) {
        barSpacing = spacing
        requestLayout()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setBarColor(color: Int) {
        barColor = color
        paint.color = color
        invalidate()
    }

    /**
     * Changing a height limit affects only readings pushed afterwards; bars already in the buffers
     * keep their heights.
     */
    fun setMaxHeight(height: Float) {
        maxHeight = height
        requestLayout()
    }

    fun setMinHeight(height: Float) {
        minHeight = height
        requestLayout()
    }

    /**
     * Takes effect from the next pushDecibel; nothing is redrawn here.
     */
    fun setDecibelRange(min: Double, max: Double) {
        minDecibel = min
        maxDecibel = max
    }

    /**
     * Like the decibel range, the new curve applies only to later readings.
     */
    fun setCurveType(model: CurveType) {
        curveType = model
    }

    private fun resizeBars() {
        val eff = barCount
        currentHeights = FloatArray(eff) { minHeight }
        targetHeights = FloatArray(eff) { minHeight }
    }

    fun pushDecibel(decibel: Double) {
        val newHeight = toHeight(decibel)
        // 缓冲滑动：从尾部向右推进一格，始终保留最新在左侧
        val count = barCount
        // Shifts from the end so each slot copies its left neighbour before that neighbour is
        // overwritten, and the oldest value at count - 1 drops off. With one bar the loop is
        // empty.
        for (i in count - 1 downTo 1) {
            targetHeights[i] = targetHeights[i - 1]
        }
        targetHeights[0] = newHeight

        // Cancelling first makes start run a fresh 150 ms pass from fraction 0.
        animator.cancel()
        animator.start()

        // 即时同步当前高度
        for (i in 0 until count) {
            // Copies the targets into currentHeights, so the animator's frames draw the new row at
            // once.
            currentHeights[i] = targetHeights[i]
        }
    }

    fun reset() {
        // Stops the animator before clearing, so an update frame cannot blend old targets back
        // into currentHeights.
        animator.cancel()
        for (i in 0 until barCount) {
            targetHeights[i] = minHeight
        }
        for (i in 0 until barCount) {
            currentHeights[i] = minHeight
        }
        invalidate()
    }

    /**
     * Every curve clamps readings at or below minDecibel to minHeight and at or above maxDecibel
     * to maxHeight. Otherwise it maps the reading's position in the range to a response in 0..1.
     */
    private fun toHeight(decibel: Double): Float {
        return when (curveType) {
            CurveType.DEFAULT -> defaultHeight(decibel)
            CurveType.EXPONENTIAL_ENHANCED -> exponentialEnhancedHeight(decibel)
            CurveType.PIECEWISE_POWER -> piecewisePowerHeight(decibel)
            CurveType.LOGARITHMIC -> logarithmicHeight(decibel)
            CurveType.SIGMOID -> sigmoidHeight(decibel)
        }
    }

    private fun defaultHeight(decibel: Double): Float {
        if (decibel <= minDecibel) return minHeight
        if (decibel >= maxDecibel) return maxHeight
        // With the default range 0..90, 45 dB gives norm 0.5, which falls in the middle zone: (0.2
        // / 0.3)^0.5 = 0.816, so the height is 6 + 74 * 0.816 = 66.4.
        val norm = (decibel - minDecibel) / (maxDecibel - minDecibel) // [0,1]

        // 分段调整：低音量区线性，中、高音量区使用幂函数
        val response = when {
            norm < 0.3 -> (norm / 0.3f).toFloat().coerceIn(0f, 1f) // 低音量区：线性响应
            norm < 0.6 -> ((norm - 0.3f) / 0.3f).toFloat().pow(0.5f) // 中音量区：平滑过渡
            else -> ((norm - 0.6f) / 0.4f).toFloat().pow(0.3f) // 高音量区
        }
        return minHeight + (maxHeight - minHeight) * response
    }

    private fun powerHeight(decibel: Double): Float {
        return if (decibel <= minDecibel) {
            minHeight
        } else if (decibel >= maxDecibel) {
            maxHeight
        } else {
            var norm = (decibel - minDecibel) / (maxDecibel - minDecibel) // [0,1]

            // 指数增强：norm 取 1.3 次幂，norm 本身是 [0,1] 之间的数
            // 结果小于 norm，小值被压得更低（如 0.3 → 约 0.21）
            val exponent = 1.3
            // For example, norm 0.5 gives 0.406, a height of about 36 with the default limits.
            val enhancedNorm = norm.pow(exponent)

            (enhancedNorm * (maxHeight - minHeight)).toFloat() + minHeight
        }
    }

    // === 指数增强幂函数曲线 ===
    private fun exponentialEnhancedHeight(decibel: Double): Float {
        if (decibel <= minDecibel) return minHeight
        if (decibel >= maxDecibel) return maxHeight

        val norm = (decibel - minDecibel) / (maxDecibel - minDecibel) // [0,1]
        // 1.5 次幂：整体强于 sqrt（偏低频），仍弱于平方
        val response = norm.pow(1.5)
        return (response * (maxHeight - minHeight)).toFloat() + minHeight
    }

    // === 分段幂函数 ===
    private fun piecewisePowerHeight(decibel: Double): Float {
        if (decibel <= minDecibel) return minHeight
        if (decibel >= maxDecibel) return maxHeight

        val norm = (decibel - minDecibel) / (maxDecibel - minDecibel) // [0,1]

        val response = when {
            // At norm 0.5 the middle zone gives (0.2 / 0.3)^1.2 = 0.615, a height of about 51.5
            // with the default limits.
            norm < 0.3 -> (norm / 0.3f).toFloat().pow(1.5f) // 低音量区
            norm < 0.6 -> ((norm - 0.3f) / 0.3f).toFloat().pow(1.2f) // 中音量区：平滑过渡
            else -> ((norm - 0.6f) / 0.4f).toFloat().pow(1.0f) // 高音量区：线性
        }

        return (minHeight + (maxHeight - minHeight) * response).toFloat()
    }

    // === 对数增长曲线：低音量快速提升 ===
    private fun logarithmicHeight(decibel: Double): Float {
        if (decibel <= minDecibel) return minHeight
        if (decibel >= maxDecibel) return maxHeight

        val norm = (decibel - minDecibel) / (maxDecibel - minDecibel) // [0,1]

        // Use a stronger logarithmic curve: compute a = 9*norm, then
        // response = log10(1 + a) (range 0..1, concave with strong gain at low values)
        val a = 9.0 * norm
        // ln1p(a) / ln 10 equals log10(1 + a), which reaches 1 at norm 1. Norm 0.5 gives
        // log10(5.5) = 0.740, a height of about 60.8 with the default limits.
        val response = ln1p(a) / ln(10.0)

        return (response * (maxHeight - minHeight)).toFloat() + minHeight
    }

    // === Sigmoid 曲线：中等音量即可接近最大高度 ===
    private fun sigmoidHeight(decibel: Double): Float {
        if (decibel <= minDecibel) return minHeight
        if (decibel >= maxDecibel) return maxHeight

        val x = (decibel - minDecibel) / (maxDecibel - minDecibel) // [0,1]
        // logistic centered at 0.5
        val y = 1.0 / (1.0 + exp(-sigmoidSteepness * (x - 0.5)))
        // normalize and clamp to [0,1]
        val yn = (2.0 * (y - 0.5)).coerceIn(0.0, 1.0)
        // Any x below 0.5 gives y below 0.5 and is clamped to 0, so the lower half of the range
        // draws minHeight. x = 0.75 gives y = 0.924 and yn = 0.848, a height of about 68.8.
        return (yn * (maxHeight - minHeight)).toFloat() + minHeight
    }

    companion object {
        /**
         * These are used directly as pixel values when the matching attribute is absent, since
         * getDimension returns pixels.
         */
        private const val DEFAULT_MAX_HEIGHT = 80f
        private const val DEFAULT_MIN_HEIGHT = 6f
        private const val DEFAULT_BAR_WIDTH = 6f
        private const val DEFAULT_BAR_SPACING = 8f
        private const val DEFAULT_CORNER_RADIUS = 3f
        private const val DEFAULT_BAR_COLOR = "#FFFFFF"
        private const val DEFAULT_MIN_DECIBEL = 0.0
        private const val DEFAULT_MAX_DECIBEL = 90.0
    }
}
