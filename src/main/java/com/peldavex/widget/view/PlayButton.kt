/*
 * Draws a ring with an icon that morphs between a closed triangle and two vertical bars joined by
 * a small arc at their feet. A single progress value drives it: 1 shows the triangle and 0 shows
 * the bars. onSizeChanged must run before onDraw, because it builds the arc bounds, the triangle
 * path and the PathMeasure that every stage uses. play and pause each start an animator that moves
 * progress toward 1 or 0 and redraws on each frame, and onDraw picks the stage from progress
 * alone.
 */
package com.peldavex.widget.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.annotation.ColorInt
import com.peldavex.widget.WidgetResources
import app.dialog.Resources2.DimenIds
import kotlin.jvm.JvmOverloads

/**
 * 播放暂停按钮
 */
class PlayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr:Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint: Paint
    private val trianglePath: Path
    private val segmentPath: Path
    private val pathMeasure: PathMeasure
    /**
     * Total length of trianglePath, about 8.98 * unit: a 3.6-unit left edge plus two slanted edges
     * of about 2.69 units each.
     */
    private var pathLength = 0f
    /**
     * Scale in pixels set by onSizeChanged; every icon coordinate is a multiple of it.
     */
    private var unit = 0
    private var centerX = 0
    private var centerY = 0

    /**
     * 动画时长
     */
    private var animDuration = 0

    /**
     * 圈圈直径
     */
    private var diameter = 0
    /**
     * Height of bigArcBounds, 90% of the view height, while diameter is 90% of the width.
     */
    private var ovalHeight = 0
    private var smallArcBounds: RectF? = null
    private var bigArcBounds: RectF? = null

    /**
     * 动画进度
     */
    private var progress = 1f

    /**
     * 播放暂停状态
     */
    var state = STATE_PLAY
        private set

    init {
        val typeArray = context.obtainStyledAttributes(attrs, WidgetResources.Styleable.PlayButton)
        val lineColor = typeArray.getColor(
            WidgetResources.Styleable.PlayButton_pb_lineColor, Color.WHITE)
        // The width is read as an integer attribute and falls back to the dp_4 dimension in pixels
        // when absent.
        val lineSize = typeArray.getInteger(
            WidgetResources.Styleable.PlayButton_pb_lineSize,
            resources.getDimension(DimenIds.dp_4).toInt()
        )
        // Duration in milliseconds, 200 by default.
        animDuration = typeArray.getInteger(WidgetResources.Styleable.PlayButton_pb_animDuration, 200)
        typeArray.recycle()

        setLayerType(LAYER_TYPE_SOFTWARE, null)
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeCap = Paint.Cap.ROUND
        linePaint.color = lineColor
        linePaint.strokeWidth = lineSize.toFloat()
        // Rounds path corners with a 1 px radius, slightly softening the triangle joints.
        linePaint.pathEffect = CornerPathEffect((1f))

        trianglePath = Path()
        segmentPath = Path()
        pathMeasure = PathMeasure()
    }

    /**
     * 开始播放
     */
    fun play() {
        // Returns early when already playing, so repeated calls start no new animator; since state
        // starts as STATE_PLAY, the first call that animates is pause().
        if (state == STATE_PLAY) {
            return
        }
        state = STATE_PLAY

        // Only animatedFraction is read, so the 1..100 range never reaches progress.
        // AnticipateInterpolator first dips the fraction below 0 before it rises to 1, so progress
        // briefly goes negative, which onDraw handles in its first branch.
        val valueAnimator = ValueAnimator.ofFloat(1f, 100f)
        valueAnimator.duration = animDuration.toLong()
        valueAnimator.interpolator = AnticipateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            progress = animation.animatedFraction
            invalidate()
        }
        valueAnimator.start()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        if (state == STATE_PAUSE) {
            return
        }
        state = STATE_PAUSE

        val valueAnimator = ValueAnimator.ofFloat(1f, 100f)
        valueAnimator.duration = animDuration.toLong()
        valueAnimator.interpolator = AnticipateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            progress = 1 - animation.animatedFraction
            invalidate()
        }
        valueAnimator.start()
    }

    /**
     * 设置动画时长
     * @param duration 时长
     */
    fun setAnimDuration(duration: Int) {
        // Takes effect on the next play or pause; an animator already running keeps its duration.
        animDuration = duration
    }

    /**
     * 设置画笔颜色
     * @param color 颜色
     */
    fun setLineColor(@ColorInt color: Int) {
        linePaint.color = color
        invalidate()
    }

    /**
     * 设置画笔宽度
     * @param size 宽度
     */
    fun setLineSize(size: Int) {
        linePaint.strokeWidth = size.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 先画一个圆
        canvas.drawCircle(
            centerX.toFloat(), centerY.toFloat(),
            diameter / 2f, linePaint
        )
        // Negative progress only comes from the start of play: both bars are drawn in full, the
        // right one raised by 10 * unit * progress, together with the whole big arc.
        if (progress < 0) {  // 变成线条
            canvas.drawLine(
                (centerX + unit).toFloat(),
                centerY - unit * 1.6f + 10 * unit * progress,
                (centerX + unit).toFloat(),
                centerY + unit * 1.6f + 10 * unit * progress,
                linePaint
            )
            canvas.drawLine(
                (centerX - unit).toFloat(),
                centerY - unit * 1.6f,
                (centerX - unit).toFloat(),
                centerY + unit * 1.6f,
                linePaint
            )
            canvas.drawArc(
                bigArcBounds!!,
                -105f,
                360f,
                false, linePaint
            )
            return
        } else if (progress <= 0.3) { // 渐开
            canvas.drawLine(
                (centerX + unit).toFloat(),
                centerY - unit * 1.6f + 3.2f * unit / 0.3f * progress,
                (centerX + unit).toFloat(),
                centerY + unit * 1.6f,
                linePaint
            )
            canvas.drawLine(
                (centerX - unit).toFloat(),
                centerY - unit * 1.6f,
                (centerX - unit).toFloat(), centerY + unit * 1.6f,
                linePaint
            )
            // At exactly 0 the arc is skipped, leaving two plain bars.
            if (progress != 0f) {
                canvas.drawArc(
                    smallArcBounds!!,
                    0f,
                    600 * progress, false, linePaint
                )
            }
        } else if (progress <= 0.6) {   // 长度伸展 + 旋转
            // Stage 0.3..0.6: the small arc's start advances while its sweep shrinks, so it is
            // eaten from the right foot until, at 0.6, it has start 180 and sweep 0.
            canvas.drawArc(
                smallArcBounds!!,
                600 * (progress - 0.3f),
                180 - 600 * (progress - 0.3f),
                false, linePaint
            )
            segmentPath.reset()
            // The triangle segment grows from 0.02L with its end going from 0.38L at 0.3 to 0.8L
            // at 0.6; 0.38L lies within the left edge, so the segment first sits where the left
            // bar was.
            pathMeasure.getSegment(
                pathLength * 0.02f,
                pathLength * 0.38f + 0.42f * pathLength / 0.3f * (progress - 0.3f),
                segmentPath,
                true
            )
            canvas.drawPath(segmentPath, linePaint)
        } else if (progress <= 0.8) {  // 形状变换
            segmentPath.reset()
            // Stage 0.6..0.8: a window of fixed length 0.78L slides along the triangle, from
            // 0.02L..0.8L to 0.22L..1.0L.
            pathMeasure.getSegment(
                pathLength * 0.02f + 0.2f * pathLength / 0.2f * (progress - 0.6f),
                pathLength * 0.8f + 0.2f * pathLength / 0.2f * (progress - 0.6f),
                segmentPath,
                true
            )
            canvas.drawPath(segmentPath, linePaint)
        } else {  // 正三角
            segmentPath.reset()
            // The start 10 * unit * (progress - 1) is negative below 1, and PathMeasure clamps it
            // to 0, so the whole triangle is drawn. Only pause's overshoot above 1 trims it: for
            // example, progress 1.05 with unit 15 skips 7.5 px.
            pathMeasure.getSegment(
                10 * unit * (progress - 1),
                pathLength,
                segmentPath, true
            )
            canvas.drawPath(
                segmentPath,
                linePaint
            )
            // Returns so the big arc below is never drawn over the triangle.
            return
        }
        // For stages up to 0.8 the big arc shrinks: it starts at -105 + 360 * progress and sweeps
        // 360 * (1 - progress), so at 0.5 it runs 180 degrees clockwise from 75 degrees.
        canvas.drawArc(
            bigArcBounds!!,
            -105f + 360f * progress,
            360f * (1 - progress), false, linePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSpec = widthMeasureSpec
        // A wrap_content or unconstrained width becomes an exact dp_60 size; EXACTLY specs pass
        // through unchanged.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            val width = resources.getDimension(DimenIds.dp_60).toInt()
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSpec = heightMeasureSpec
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            val height = resources.getDimension(DimenIds.dp_60).toInt()
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        setMeasuredDimension(widthSpec, heightSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The ring spans 90% of each dimension, so a 180 x 180 view gives 162 for both diameter
        // and ovalHeight.
        diameter = w * 9 / 10
        ovalHeight = h * 9 / 10
        // Integer division of the width by the dp_4 dimension: w = 180 with dp_4 at 12 px gives
        // 15; widths smaller than dp_4 give 0.
        unit = w / resources.getDimension(DimenIds.dp_4).toInt()

        centerX = w / 2
        centerY = h / 2

        // A circle of radius unit centred 1.6 units below centre; its left and right points meet
        // the bars' feet at centerY + 1.6 * unit.
        smallArcBounds = RectF(
            centerX - unit.toFloat(),
            centerY + 0.6f * unit,
            centerX + unit.toFloat(),
            centerY + 2.6f * unit
        )
        bigArcBounds = RectF(
            centerX - diameter / 2f,
            centerY - ovalHeight / 2f,
            centerX + diameter / 2f,
            centerY + ovalHeight / 2f
        )
        // The path starts at the bottom-left corner and runs up the left edge first, so segments
        // measured from 0 begin where the left bar stands; it spans 1.8 units up and down, just
        // past the 1.6-unit bars.
        trianglePath.reset()
        trianglePath.moveTo(
            centerX - unit.toFloat(),
            centerY + unit * 1.8f
        )
        trianglePath.lineTo(
            centerX - unit.toFloat(),
            centerY - unit * 1.8f
        )
        trianglePath.lineTo(
            centerX + unit.toFloat(),
            centerY.toFloat()
        )
        trianglePath.close()
        // forceClosed is false, but close() already adds the closing edge to the measured length.
        pathMeasure.setPath(trianglePath, false)
        pathLength = pathMeasure.length
    }

    companion object {
        /**
         * 播放
         */
        const val STATE_PLAY = 1
        /**
         * 暂停
         */
        const val STATE_PAUSE = 0
    }
}
