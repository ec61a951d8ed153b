/*
 * Draws a 3×3 grid of prize cells around a central button and animates a highlight around the
 * eight outer cells to pick a result. Cell geometry comes from updateCellRects on size changes,
 * and onDraw paints every cell from items, optional per-cell Views, highlight Views and the
 * activeIndex/highlightIndex state. A tap released on the centre cell fires the click callback
 * and, if startOnTap is set, beginSpin. In targetSpin mode that runs one fixed-length spin onto
 * targetIndex; otherwise it accelerates into an endless spin until beginStopAtTarget decelerates
 * it onto targetIndex. Both paths end in startFlashStop, which blinks the target, stores it as
 * highlightIndex and reports its item; a separate pulse animation scales the centre cell while
 * idle.
 */
package com.peldavex.ai.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.peldavex.ai.ResourceIds
import com.peldavex.ai.app.AppApplication


/**
 * 九宫格抽奖控件
 */
class LotteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var expectedIndex = 0
        private set


    /**
     * Milliseconds per cell in the continuous spin; one lap of the eight ring cells takes
     * stepDuration × 8, e.g. 100 ms gives an 800 ms lap.
     */
    var stepDuration = 100L

    /** 圆角半径 */
    var cornerRadius: Float = 20f
        set(value) {
            field = value
            invalidate()
        }

    private var centerView: View? = null


    /**
     * The gap is counted four times across each side (two outer margins plus two inner gaps), so
     * the setter recomputes the cell rects right away.
     */
    var cellGap: Float = 10f
        set(value) {
            field = value
            updateCellRects()
            invalidate()
        }
    /**
     * Total length in ms of the target spin; the accelerating and decelerating phases of the free
     * spin each use half of it.
     */
    var duration = 3000L
    var startOnTap = true
    var targetSpin = true
    /**
     * Grid index (0–8) lit while running, or -1 for none; during the flash phase it toggles
     * between targetIndex and -1.
     */
    private var activeIndex: Int = -1
    private var frameDelay: Long = 100
    /**
     * Scale applied to the centre cell, ranging 1 to 1.1 while pulsing and reset to 1 when the
     * pulse stops.
     */
    private var pulseScale = 1.0f
    private var centerDrawable: Drawable? = null
    // 动画相关
    private var spinAnimator: ValueAnimator? = null
    private var flashAnimator: ValueAnimator? = null
    private var pulseAnimator: ValueAnimator? = null
    // 初始化items数组
    val items = mutableListOf<LotteryItem>()

    // 颜色属性
    private var normalColor: Int = Color.parseColor("#F5F5F5")
    private var highlightColor: Int = Color.parseColor("#FFD700")
    private var maskColor: Int = Color.parseColor("#80000000")
    private var textColor: Int = Color.BLACK
    private var textSize: Float = 36f

    // 自定义View数组
    private val cellViews = arrayOfNulls<View>(9)
    private var textPadding: Float = 10f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    /**
     * Row-major rects (index = row × 3 + col). They stay empty until the first onSizeChanged,
     * which is why the setters check width and height before measuring a child.
     */
    private var cellRects = Array(9) { RectF() }

    /**
     * Result cell shown after a spin has ended; -1 until there is a result.
     */
    private var highlightIndex: Int = -1
    private var pulsing: Boolean = false
    private var pulseEnabled: Boolean = true


    // 回调
    private var stoppingCallback: ((LotteryItem) -> Unit)? = null
    private var centerClickCallback: (() -> Unit)? = null



    /**
     * Attributes are read first so that an XML pulseEnabled value decides whether the pulse
     * starts.
     */
    init {
        readAttributes(context, attrs)
        initItems()
        if (pulseEnabled) startPulse()
    }


    /**
     * Returns to idle and clears both the result and the spin state. Listeners are removed before
     * cancel because cancel also fires onAnimationEnd, which would otherwise run startFlashStop
     * and invoke the stopping callback.
     */
    fun reset() {
        highlightIndex = -1
        activeIndex = -1
        running = false
        stopping = false
        targetIndex = -1

        // 停止转动和闪烁动画
        spinAnimator?.removeAllListeners()
        spinAnimator?.cancel()
        flashAnimator?.removeAllListeners()
        flashAnimator?.cancel()

        if (pulseEnabled) startPulse()

        invalidate()
    }

    /** 设置结束回调 */
    fun setStoppingCallback(callback: (LotteryItem) -> Unit) {
        stoppingCallback = callback
    }

    /** 设置中心按钮点击回调 */
    fun setCenterClickCallback(callback: () -> Unit) {
        centerClickCallback = callback
    }

    /** 设置圆心 Drawable */
    fun setCenterDrawableRes(resId: Int) {
        centerDrawable = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    /** 设置圆心 Drawable */
    fun setCenterDrawable(drawable: Drawable?) {
        centerDrawable = drawable
        invalidate()
    }

    /** 设置中心按钮的自定义View */
    fun setCenterView(view: View) {
        // If layout has already happened, the view is sized to the centre rect now; otherwise
        // layoutAllViews sizes it on the next onSizeChanged.
        centerView = view
        if (cellRects[4].width() > 0 && cellRects[4].height() > 0) {
            measureChild(view, cellRects[4])
        }
        invalidate()
    }

    fun setTextPadding(padding: Float) {
        textPadding = padding
        invalidate()
    }

    fun setNormalColor(color: Int) {
        normalColor = color
        invalidate()
    }

    fun setMaskColor(color: Int) {
        maskColor = color
        invalidate()
    }

    fun setHighlightColor(color: Int) {
        highlightColor = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        textSize = size
        invalidate()
    }

    /** 设置自定义View到指定位置 */
    fun setCellView(index: Int, view: View) {
        // Index 4 is rejected because the centre belongs to the draw button.
        if (index < 0 || index > 8 || index == 4) {
            throw IllegalArgumentException("索引必须在0-8之间且不能是4（抽奖按钮位置）")
        }
        cellViews[index] = view
        if (cellRects[index].width() > 0 && cellRects[index].height() > 0) {
            measureChild(view, cellRects[index])
        }
        invalidate()
    }

    /** 设置自定义View到指定位置 */
    fun setCellViews(views: List<View>) {
        if (views.size != 8) {
            throw IllegalArgumentException("Views数量必须为8个")
        }
        for (i in 0 until 8) {
            // Maps the eight list positions onto grid indices while skipping 4, e.g. list position
            // 4 goes to grid index 5 and position 7 goes to 8.
            val targetIndex = when (i) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                else -> 0
            }
            cellViews[targetIndex] = views[i]
            if (cellRects[targetIndex].width() > 0 && cellRects[targetIndex].height() > 0) {
                measureChild(views[i], cellRects[targetIndex])
            }
        }

        invalidate()
    }

    /** 重新设置 Items 列表 */
    fun setItems(newItems: List<LotteryItem>) {
        // Takes eight prizes in reading order and inserts a fresh centre item at index 4. Prize k
        // therefore lands in grid cell k for k < 4 and in cell k + 1 otherwise.
        if (newItems.size != 8) {
            throw IllegalArgumentException("奖品数量必须为8个")
        }
        items.clear()
        items.add(newItems[0])
        items.add(newItems[1])
        items.add(newItems[2])
        items.add(newItems[3])
        items.add(LotteryItem(-1, AppApplication.getInstance().getString(R.string.mine_draw)))
        items.add(newItems[4])
        items.add(newItems[5])
        items.add(newItems[6])
        items.add(newItems[7])
        invalidate()
    }

    /** 环形轨迹 */
    private val ringOrder = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)

    /** 预设结果 */
    private var targetIndex = -1


    /**
     * 设置预设中奖结果索引（0-8，不能是4）
     */
    fun setTargetIndex(index: Int) {
        if (index < 0 || index > 8 || index == 4) {
            throw IllegalArgumentException("目标索引必须在0-8之间且不能是4（抽奖按钮位置）")
        }
        targetIndex = index
    }

    /**
     * 从点击开始转动
     */
    fun beginSpin() {
        // Ignored while a spin is in progress, so a repeated call never restarts it.
        if (running) return
        running = true
        stopping = false
        highlightIndex = -1
        activeIndex = -1
        invalidate()

        // The pulse is stopped so the centre cell is drawn unscaled during the spin.
        if (pulseEnabled) stopPulse()

        startSpin()
    }

    // 转动状态
    private var running = false
    private var stopping = false

    /**
     * 启动抽奖转动动画
     */
    fun startTargetSpin() {
        // With no preset target the spin is abandoned at once: running is cleared, and there is no
        // flash and no callback.
        if (targetIndex == -1) {
            running = false
            invalidate()
            return
        }

        // 计算总步数 = 转多圈 + 到目标索引
        val totalSteps = ringOrder.size * 3 + ringOrder.indexOf(targetIndex)

        // 动画时长
        spinAnimator = ValueAnimator.ofInt(0, totalSteps).apply {
            duration = this@LotteryView.duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val step = it.animatedValue as Int
                activeIndex = ringOrder[step % ringOrder.size]
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also fires when the animator is cancelled, so cancelling it
                    // with its listeners still attached leads into the flash stop.
                    startFlashStop()
                }
            })
            start()
        }
    }
    /**
     * Uses the same step mapping as the target spin, but over two laps in half the duration with a
     * decelerating curve. Example: target 8 sits at position 4, giving 20 steps. Counting restarts
     * at ring position 0 rather than at the current cell.
     */
    private fun startDecelerateToStop() {
        // 计算剩余步数
        val remainingSteps = ringOrder.size * 2 + ringOrder.indexOf(targetIndex)

        spinAnimator = ValueAnimator.ofInt(0, remainingSteps).apply {
            duration = this@LotteryView.duration / 2
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val step = it.animatedValue as Int
                activeIndex = ringOrder[step % ringOrder.size]
                invalidate()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startFlashStop()
                }
            })
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pulse resumes on reattach only if no spin is running.
        if (pulseEnabled && !running) startPulse()
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite pulse animator so it does not keep invalidating a detached view.
        stopPulse()
        super.onDetachedFromWindow()
    }

    private fun stopPulse() {
        // Clearing pulsing also makes onDraw skip the centre scale.
        pulsing = false
        pulseAnimator?.cancel()
        pulseScale = 1.0f
    }

    /**
     * Does nothing unless in free-spin mode (targetSpin false), running, not already stopping, and
     * with a target set. stopping is set before cancel so the accelerating animator's end listener
     * does not start the continuous spin.
     */
    fun beginStopAtTarget() {
        if (targetSpin) return
        if (!running) return
        if (stopping) return
        if (targetIndex == -1) return

        stopping = true
        spinAnimator?.cancel()
        startDecelerateToStop()
    }


    /**
     * Aborts a free spin with no result. Listeners are removed before cancel so neither the flash
     * nor the callback runs. targetIndex is cleared too, so a new target must be set before the
     * next stop.
     */
    fun cancelAndReset() {
        if (targetSpin) return
        if (!running) return

        spinAnimator?.removeAllListeners()
        spinAnimator?.cancel()
        flashAnimator?.removeAllListeners()
        flashAnimator?.cancel()

        running = false
        stopping = false
        activeIndex = -1
        highlightIndex = -1
        targetIndex = -1

        if (pulseEnabled) startPulse()
        invalidate()
    }

    // 可配置脉冲动画开关
    fun setPulseEnabled(enabled: Boolean) {
        // Enabling during a spin defers the pulse; the flash end, reset or cancelAndReset restarts
        // it later.
        pulseEnabled = enabled
        if (enabled) {
            if (!running) startPulse()
        } else {
            stopPulse()
        }
    }

    /**
     * The pulsing guard keeps repeated calls from stacking animators. The scale runs 1 → 1.1 → 1
     * every 2 s indefinitely.
     */
    private fun startPulse() {
        if (pulsing || pulseEnabled.not()) return
        pulsing = true

        pulseAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                pulseScale = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Endless linear loop that follows the acceleration. The ring position comes from
     * animatedFraction, e.g. fraction 0.5 × 8 = 4 gives ring position 4, which is cell 8.
     */
    private fun startContinuousSpin() {
        if (stopping) return

        // 计算一圈时间
        val cycleTime = stepDuration * ringOrder.size

        spinAnimator = ValueAnimator.ofInt(0, ringOrder.size - 1).apply {
            duration = cycleTime
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE

            // Captured per animator so updates that stay within the same cell skip invalidate.
            var lastIndex = -1

            addUpdateListener {
                if (stopping) return@addUpdateListener

                val fraction = animatedFraction
                val index = (fraction * ringOrder.size).toInt() % ringOrder.size

                if (index != lastIndex) {
                    activeIndex = ringOrder[index]
                    lastIndex = index
                    invalidate()
                }
            }

            start()
        }
    }

    /**
     * Counts 0..6 over one second; even frames show the target and odd frames show nothing, so the
     * target blinks. At the end it clears the spin state, stores the result in highlightIndex,
     * passes items[target] to the stopping callback and resumes the pulse.
     */
    private fun startFlashStop() {
        activeIndex = targetIndex
        flashAnimator = ValueAnimator.ofInt(0, 6).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val frame = it.animatedValue as Int
                activeIndex = if (frame % 2 == 0) targetIndex else -1
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    running = false
                    stopping = false
                    highlightIndex = targetIndex
                    activeIndex = -1
                    stoppingCallback?.invoke(items[highlightIndex])
                    invalidate()

                    if (pulseEnabled) startPulse()
                }
            })
            start()
        }
    }


    private fun startSpin() {
        // Chooses the fixed-length spin or the free spin according to targetSpin.
        if (targetSpin) {
            startTargetSpin()
        } else {
            startAcceleratingSpin() // 开始加速转动
        }
    }

    /**
     * Counts to 8000 over half the duration with an accelerating curve; dividing by 1000 yields
     * the ring position, e.g. 4500 → 4 → cell 8. If no stop has begun when it ends, the continuous
     * spin takes over.
     */
    private fun startAcceleratingSpin() {
        spinAnimator = ValueAnimator.ofInt(0, ringOrder.size * 1000).apply {
            duration = this@LotteryView.duration / 2
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                if (stopping) return@addUpdateListener
                val step = it.animatedValue as Int
                activeIndex = ringOrder[(step / 1000) % ringOrder.size]
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!stopping) {
                        startContinuousSpin()
                    }
                }
            })
            start()
        }
    }

    /**
     * Re-sizes every attached View to its cell after a geometry change. It also creates highlight
     * Views from backgroundView for cells that had no size when setBackground ran.
     */
    private fun layoutAllViews() {
        centerView?.let {
            measureChild(it, cellRects[4])
        }

        cellViews.forEachIndexed { index, view ->
            view?.let {
                measureChild(it, cellRects[index])
            }
        }

        // highlightViews
        highlightViews.forEachIndexed { index, view ->
            view?.let {
                measureChild(it, cellRects[index])
            }
        }

        // backgroundView（为空的 highlight）
        backgroundView?.let { bg ->
            for (i in 0 until 9) {
                // Only empty slots are filled, so the copies made by setBackground are kept.
                if (highlightViews[i] == null &&
                    cellRects[i].width() > 0 &&
                    cellRects[i].height() > 0
                ) {

                    highlightViews[i] = View(bg.context).apply {
                        background = bg.background
                    }
                    highlightViews[i]?.let { measureChild(it, cellRects[i]) }
                }
            }
        }
    }

    /**
     * Each cell is drawn in four layers: base fill, content (centre button, custom view, or icon
     * and text), a dimming mask during a spin, then the highlight layer.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until 9) {
            val item = items[i]
            val rect = cellRects[i]

            val customColor = item.color
            // A non-null item color overrides the state colors for the base fill.
            paint.color = customColor ?: when {
                // 转动中只高亮当前格
                running -> when {
                    i == activeIndex -> highlightColor
                    else -> normalColor
                }
                // 停止后，只有结果格高亮
                i == highlightIndex -> highlightColor
                else -> normalColor
            }


            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            if (i == 4) {
                // 保存画布状态
                canvas.save()

                // The scale is applied about the cell centre, and the surrounding save/restore
                // keeps it from affecting later cells. centerView takes priority over
                // centerDrawable.
                if (pulsing) {
                    // 应用缩放变换（围绕矩形中心）
                    canvas.scale(pulseScale, pulseScale, rect.centerX(), rect.centerY())
                }

                // 绘制中心按钮
                centerView?.let { view ->
                    canvas.save()
                    canvas.translate(rect.left, rect.top)
                    view.draw(canvas)
                    canvas.restore()
                } ?: centerDrawable?.let { drawable ->
                    // 缩放绘制 Drawable
                    val scale = 0.6f // 缩放比例 0~1
                    // The drawable is a centred square at 60% of the cell's shorter side, e.g. 120
                    // px for a 200 px cell.
                    val size = (rect.width().coerceAtMost(rect.height())) * scale
                    drawable.setBounds(
                        (rect.centerX() - size / 2).toInt(),
                        (rect.centerY() - size / 2).toInt(),
                        (rect.centerX() + size / 2).toInt(),
                        (rect.centerY() + size / 2).toInt()
                    )
                    drawable.draw(canvas)
                }

                // 恢复画布状态
                canvas.restore()
            } else {
                // 绘制普通格子
                val view = cellViews[i]
                if (view == null) {
                    val drawable = item.drawable
                    val hasIcon = drawable != null
                    val text = item.text.orEmpty()
                    val hasText = text.isNotEmpty()

                    // The icon sits above the text, and the whole block is centred vertically.
                    // Example: icon 80, padding 10, text height 30 gives a total of 120, so the
                    // block starts 60 above the cell centre.
                    if (hasIcon && hasText) {
                        val scale = 0.4f
                        val iconSize = rect.width().coerceAtMost(rect.height()) * scale


                        paint.textSize = this.textSize
                        paint.getTextBounds(text, 0, text.length, textBounds)
                        val textHeight = textBounds.height()
                        val totalHeight = iconSize + textPadding + textHeight

                        val startY = rect.centerY() - totalHeight / 2

                        drawable?.setBounds(
                            (rect.centerX() - iconSize / 2).toInt(),
                            startY.toInt(),
                            (rect.centerX() + iconSize / 2).toInt(),
                            (startY + iconSize).toInt()
                        )
                        drawable?.draw(canvas)

                        paint.color = textColor
                        val textX = rect.centerX() - textBounds.width() / 2
                        // drawText positions by baseline, so adding textHeight places the baseline
                        // near the bottom of the text block.
                        val textY = startY + iconSize + textPadding + textHeight

                        canvas.drawText(text, textX, textY.toFloat(), paint)

                    } else if (hasIcon) {
                        val scale = 0.6f
                        val iconSize = rect.width().coerceAtMost(rect.height()) * scale

                        drawable?.setBounds(
                            (rect.centerX() - iconSize / 2).toInt(),
                            (rect.centerY() - iconSize / 2).toInt(),
                            (rect.centerX() + iconSize / 2).toInt(),
                            (rect.centerY() + iconSize / 2).toInt()
                        )
                        drawable?.draw(canvas)

                    } else if (hasText) {
                        paint.color = textColor
                        paint.textSize = this.textSize
                        paint.getTextBounds(text, 0, text.length, textBounds)

                        val textX = rect.centerX() - textBounds.width() / 2
                        // Moving the baseline down by half the text bounds height roughly centres
                        // the text vertically.
                        val textY = rect.centerY() + textBounds.height() / 2

                        canvas.drawText(text, textX, textY.toFloat(), paint)
                    }
                } else {
                    canvas.save()
                    canvas.translate(rect.left, rect.top)
                    view.draw(canvas)
                    canvas.restore()
                }
            }

            // During a spin every outer cell except the active one is overlaid with maskColor; the
            // centre is never masked.
            if (running && i != 4 && i != activeIndex) {
                paint.color = maskColor
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                paint.xfermode = null
            }

            // The highlight goes on the active cell while running and on the result cell
            // afterwards. It prefers the per-cell copy, then backgroundView itself, then a rounded
            // rect in highlightColor.
            if ((i == activeIndex && running) || (i == highlightIndex && !running)) {
                val highlight = highlightViews[i] ?: backgroundView
                if (highlight != null) {
                    canvas.save()
                    canvas.translate(rect.left, rect.top)
                    highlight.draw(canvas)
                    canvas.restore()
                } else {
                    paint.color = highlightColor
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
                    paint.xfermode = null
                }
            }


        }
    }

    /**
     * Forces a square using the smaller of the two spec sizes; the spec modes are not consulted.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = minOf(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rects are recomputed before views are laid out because each view is sized from its
        // rect.
        updateCellRects()
        layoutAllViews()
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While running, touches go to default handling only, so the centre cannot trigger a
        // second spin.
        if (running) return super.onTouchEvent(event)

        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 消费事件，不再下发
                if (cellRects[4].contains(x, y)) return true
            }

            MotionEvent.ACTION_UP -> {
                if (cellRects[4].contains(x, y)) {
                    // The click callback runs before any spin starts.
                    centerClickCallback?.invoke()
                    if (startOnTap) {
                        beginSpin()
                    }
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> return false
        }

        return super.onTouchEvent(event)
    }

    /**
     * cellSize = (side − 4 × gap) / 3, laid out from the top-left corner. Example: side 300, gap
     * 10 gives a cellSize of about 86.67 and column lefts at 10, 106.67 and 203.33.
     */
    private fun updateCellRects() {
        val gap = cellGap
        val total = gap * 4
        val cellSize = (minOf(width, height) - total) / 3

        for (row in 0..2) {
            for (col in 0..2) {
                val left = gap + col * (cellSize + gap)
                val top = gap + row * (cellSize + gap)
                cellRects[row * 3 + col].set(
                    left, top,
                    left + cellSize,
                    top + cellSize
                )
            }
        }
    }

    /**
     * 停止所有动画
     */
    private fun stopAllAnimations() {
        // Unlike reset, listeners stay attached here, so cancelling the spin or flash animator
        // still runs their end handlers.
        spinAnimator?.cancel()
        flashAnimator?.cancel()
        pulseAnimator?.cancel()
        running = false
        stopping = false
        activeIndex = -1
        pulsing = false
        pulseScale = 1.0f
        invalidate()
    }

    /**
     * 初始化9个实体项
     */
    private fun initItems() {
        // Fills all nine slots with placeholders so onDraw can index every cell before setItems is
        // called.
        for (i in 0..8) {
            val item = if (i == 4) {
                LotteryItem(-1, AppApplication.getInstance().getString(R.string.mine_draw))
            } else {
                LotteryItem(0, "")
            }
            items.add(item)
        }
    }

    /**
     * 获取所有项
     */
    fun getItemList(): List<LotteryItem> = items


    /**
     * 从XML属性中读取所有自定义配置
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Runs only when the view is inflated with attributes. Values are read by fixed positions
        // in the styleable array, and the typed array is recycled afterwards. cornerRadius and
        // cellGap are set through their setters.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, ResourceIds.Styleable.LotteryView)

            cornerRadius = ta.getDimension(3, cornerRadius)
            cellGap = ta.getDimension(7, cellGap)

            normalColor = ta.getColor(6, normalColor)
            highlightColor = ta.getColor(11, highlightColor)
            maskColor = ta.getColor(10, maskColor)
            textColor = ta.getColor(12, textColor)
            textSize = ta.getDimension(13, textSize)

            // XML 自定义圆心 Drawable
            centerDrawable = ta.getDrawable(8)

            // Drawable 和 文字之间的间距（XML可配置）
            textPadding = ta.getDimension(5, textPadding)
            duration = ta.getInt(0, duration.toInt()).toLong()
            startOnTap = ta.getBoolean(1, startOnTap)
            targetSpin = ta.getBoolean(2, targetSpin)
            stepDuration = ta.getInt(9, stepDuration.toInt()).toLong()
            pulseEnabled = ta.getBoolean(4, pulseEnabled)

            ta.recycle()
        }
    }


    /**
     * Per-cell highlight Views, each given the background of the view passed to setBackground and
     * sized to its cell.
     */
    private val highlightViews = arrayOfNulls<View?>(9)
    private var backgroundView: View? = null


    /** 设置高亮背景 View，为每个格子复制一份 */
    fun setBackground(view: View) {
        backgroundView = view
        view.let { bg ->
            for (i in 0 until 9) {
                if (cellRects[i].width() > 0 && cellRects[i].height() > 0) {
                    val block = View(bg.context)
                    block.background = bg.background
                    highlightViews[i] = block

                    measureChild(block, cellRects[i])
                }
            }
        }

        invalidate()
    }

    /** 测量并布局 View */
    private fun measureChild(child: View, rect: RectF) {
        val w = rect.width().toInt()
        val h = rect.height().toInt()

        child.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        )
        child.layout(0, 0, w, h)
    }
}
