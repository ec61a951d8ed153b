/*
 * Adds a swipe-right-to-dismiss gesture to a view. Touches that start within 200 px of the
 * screen's left edge drag the view right, with resistance that eases as it travels. On release,
 * the view either slides off and runs the slide-out callback or springs back. attach fills a
 * SlideConfig and creates the helper, which installs itself as the touch listener after layout.
 * Each gesture gets a VelocityTracker on down, feeds it on every move and recycles it on up or
 * cancel.
 */
package com.peldavex.ai.other

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.widget.NestedScrollView
import com.agtechltd.tofai.R
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * 右划关闭手势助手
 * 支持阻尼效果和渐进式阻力，手指放开后根据情况弹回或滑出关闭。
 *
 * 使用方法：
 * RightSlideHelper.attach(rootView) {
 *     setOnSlideOutBlock { finish() }
 * }
 */
class RightSlideHelper private constructor(
    private val view: View,
    private val config: SlideConfig
) : View.OnTouchListener {

    /**
     * This is non-null only between an accepted down and the release, so a release without an
     * accepted down does nothing.
     */
    private var velocityTracker: VelocityTracker? = null
    private var viewWidth = 0
    private var lastX = 0f
    /**
     * This is set only by a rightward move, so a tap or a purely leftward drag never dismisses.
     */
    private var hasMoved = false

    /**
     * 滑动配置参数
     */
    class SlideConfig {
        /** 关闭阈值比例，拖动超过此比例后放开即关闭，默认 0.25（视图宽度的 1/4） */
        var dismissRatio: Float = 0.25f

        /** 速度阈值（像素/秒），超过此快速 fling 直接触发关闭，默认 1500 */
        var flingVelocity: Float = 1500f

        /** 最大阻力系数，初始阶段（拖动距离小）的阻力，默认 0.65 */
        var maxResistance: Float = 0.65f

        /** 最小阻力系数，拖动超过阈值后的终极阻力，默认 0.25 */
        var minResistance: Float = 0.25f

        /** 手指左移时的阻尼系数，默认 0.5 */
        var dampingFactor: Float = 0.5f

        /** 滑出关闭时的回调 */
        var onSlideOut: (() -> Unit)? = null

        /** 滑动进度回调（0~1） */
        var onProgress: ((Float) -> Unit)? = null

        fun setOnSlideOutBlock(block: () -> Unit) {
            onSlideOut = block
        }

        fun setOnProgressBlock(block: (Float) -> Unit) {
            onProgress = block
        }
    }

    init {
        // Posting waits until after layout so the width is measured, and the listener is installed
        // in the same runnable so no touch is handled before viewWidth is set.
        view.post {
            viewWidth = view.width
            view.setOnTouchListener(this@RightSlideHelper)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 只处理靠近左侧边缘的右划手势（x <= 200px）
                if (event.rawX > 200f) {
                    return false
                }
                lastX = event.rawX
                hasMoved = false
                startTracking(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                handleMove(event)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleRelease()
                return true
            }
        }
        return false
    }

    private fun startTracking(event: MotionEvent) {
        velocityTracker = VelocityTracker.obtain().apply {
            addMovement(event)
        }
    }

    private fun handleMove(event: MotionEvent) {
        val x = event.rawX
        val dx = x - lastX

        // Rightward moves pull the view with resistance; leftward moves pull it back by
        // dampingFactor times the distance, never past 0, and report no progress.
        if (dx > 0f) {
            // 右划，应用阻力
            hasMoved = true
            val currentTranslation = view.translationX
            // currentTranslation 是当前位置，用于确定阻力大小
            val resistance = calcResistance(currentTranslation)
            view.translationX = currentTranslation + dx * resistance
            // Progress uses the translation from before this move and is not clamped to 1.
            config.onProgress?.invoke(currentTranslation / viewWidth)
        } else if (view.translationX > 0f) {
            // 回弹阶段（手指往左移动），应用阻尼
            view.translationX = (view.translationX + dx * config.dampingFactor).coerceAtLeast(0f)
        }

        // lastX advances on every move, including moves that changed nothing, such as leftward
        // moves while the view is already at 0.
        lastX = x
        velocityTracker?.addMovement(event)
    }

    /**
     * 根据当前位置计算阻力
     * 初始阻力大，滑动越远阻力越小
     */
    private fun calcResistance(currentTranslation: Float): Float {
        // Resistance falls linearly from maxResistance at 0 to minResistance at 80% of the width
        // and stays there. With defaults and width 1000, translation 400 gives progress 0.5 and
        // 0.65 - 0.5*0.4 = 0.45, so a 20 px finger move adds 9 px.
        val progress = currentTranslation / (viewWidth * 0.8f)
        val rRatio = progress.coerceIn(0f, 1f)
        return config.maxResistance - rRatio * (config.maxResistance - config.minResistance)
    }

    private fun handleRelease() {
        velocityTracker?.apply {
            // Units of 1000 give pixels per second, matching flingVelocity; only a positive,
            // rightward velocity counts as a fling.
            computeCurrentVelocity(1000)
            val velocityX = xVelocity
            // The view dismisses on a fast rightward fling or a drag past dismissRatio of the
            // width; for example, 300 of 1000 px is 0.3, which is above 0.25.
            val shouldDismiss = hasMoved && (
                velocityX > config.flingVelocity ||
                (view.translationX / viewWidth) > config.dismissRatio
            )
            if (shouldDismiss) {
                slideOut(velocityX)
            } else {
                slideBack()
            }
            recycle()
        }
        velocityTracker = null
    }

    /**
     * 弹回原位
     */
    private fun slideBack() {
        view.animate()
            .translationX(0f)
            .setDuration(250)
            .setInterpolator(OvershootInterpolator(0.5f))
            .start()
    }

    /**
     * 滑出关闭
     */
    private fun slideOut(velocityX: Float) {
        val targetX = viewWidth.toFloat()
        // The duration is the time to cross one view width at the release speed, clamped to
        // 100–400 ms. Width 1000 at 5000 px/s gives 200 ms, while 1000 px/s gives 1000 ms, clamped
        // to 400. Speeds below 1 are raised to 1 to avoid dividing by zero.
        val duration = (viewWidth / abs(velocityX).coerceAtLeast(1f) * 1000).toLong()
            .coerceIn(100, 400)

        // onSlideOut runs only after the view has moved a full width; the view itself is left
        // translated.
        view.animate()
            .translationX(targetX)
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction(
                config.onSlideOut?.let { action ->
                    Runnable { action() }
                }
            )
            .start()
    }

    /**
     * 限制配置参数合理范围
     */
    private fun SlideConfig.clampConfig() {
        dismissRatio = dismissRatio.coerceIn(0.1f, 0.5f)
        flingVelocity = flingVelocity.coerceAtLeast(100f)
        maxResistance = maxResistance.coerceIn(0.3f, 1.0f)
        minResistance = minResistance.coerceIn(0.05f, maxResistance - 0.1f)
        dampingFactor = dampingFactor.coerceIn(0.2f, 0.8f)
    }

    /**
     * 禁用 NestedScrollView 的滑动
     */
    fun disableNestedScrolling() {
        view.findViewById<NestedScrollView>(R.id.nestedScrollView)?.isNestedScrollingEnabled = false
    }

    /**
     * 恢复 NestedScrollView 的滑动
     */
    fun enableNestedScrolling() {
        view.findViewById<NestedScrollView>(R.id.nestedScrollView)?.isNestedScrollingEnabled = true
    }

    companion object {
        /**
         * 为 View 附加右划关闭手势
         */
        @JvmStatic
        fun attach(
            view: View,
            configBuilder: SlideConfig.() -> Unit = {}
        ) {
            val config = SlideConfig()
            configBuilder(config)
            // The instance is not returned; it stays reachable through the runnable posted to the
            // view and then as the view's touch listener.
            RightSlideHelper(view, config)
        }
    }
}
