/*
 * Overlays a status panel on top of a frame layout's content. The panel holds an icon animation, a
 * text and a retry button, and it is inflated lazily on the first show and then only toggled
 * between visible and invisible. Setters that touch the panel's views do nothing before that first
 * inflation because the views are still null, except the content colour, which is stored and
 * applied at inflation. The retry button is shown only while a retry listener is set. initialized
 * and answeredAt are just stored for callers.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.agtechltd.tofai.R
import com.airbnb.lottie.LottieAnimationView

class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }

    /**
     * This class only stores the flag through its getter and setter and never checks it itself.
     */
    private var initialized = false

    private var rootView: ViewGroup? = null

    /** When the screen last showed its answer (content, empty or error), in uptime ms; null before. */
    var answeredAt: Long? = null

    private var statusIcon: LottieAnimationView? = null

    private var statusText: TextView? = null

    private var retryButton: TextView? = null

    private var retryListener: OnRetryListener? = null

    /**
     * One instance is attached once at inflation, and it reads retryListener on each click, so a
     * later setRetryListener takes effect without reattaching.
     */
    private val retryClickListener: OnClickListener = OnClickListener {
        retryListener?.onRetry(this)
    }

    private var contentBackground: Int? = null

    private fun inflateLayout() {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.widget_status_layout, this, false) as ViewGroup
        statusIcon = rootView!!.findViewById(R.id.iv_status_icon)
        statusText = rootView!!.findViewById(R.id.iv_status_text)
        retryButton = rootView!!.findViewById(R.id.iv_status_retry)
        // Without its own background the panel takes the theme's window background, which hides
        // the content underneath.
        if (rootView!!.background == null) {
            val windowBackground: TypedArray = context.obtainStyledAttributes(
                intArrayOf(android.R.attr.windowBackground)
            )
            rootView!!.background = windowBackground.getDrawable(0)
            // Make sure that this view blocks click events.
            rootView!!.isClickable = true
            windowBackground.recycle()
        }
        // This runs after the theme fallback, so a stored colour wins over the window background.
        contentBackground?.let { rootView!!.setBackgroundColor(it) }
        retryButton!!.setOnClickListener(retryClickListener)
        addView(rootView)
    }

    fun hide() {
        if (rootView != null && isShowing()) {
            // INVISIBLE keeps the inflated panel in place, and show reuses it.
            rootView!!.visibility = View.INVISIBLE
        }
    }

    fun getInitialized(): Boolean {
        return initialized
    }

    fun isShowing(): Boolean {
        return rootView != null && rootView!!.visibility == View.VISIBLE
    }

    fun setAnimation(@RawRes resId: Int) {
        // Before the first show the views don't exist, so the call is dropped and not replayed
        // later.
        statusIcon ?: return
        statusIcon!!.setAnimation(resId)
        if (!statusIcon!!.isAnimating) {
            statusIcon!!.playAnimation()
        }
    }

    fun setInitialized(ready: Boolean) {
        this.initialized = ready
    }

    fun setTextResource(@StringRes resId: Int) {
        setText(resources.getString(resId))
    }

    fun setText(text: CharSequence?) {
        statusText ?: return
        // A null text is shown as an empty string.
        statusText!!.text = text ?: ""
    }

    fun setTextColorResource(@ColorRes resId: Int) {
        statusText ?: return
        statusText!!.setTextColor(ContextCompat.getColor(context, resId))
    }

    fun setIconResource(@DrawableRes resId: Int) {
        setIcon(ContextCompat.getDrawable(context, resId))
    }


    fun setIcon(drawable: Drawable?) {
        statusIcon ?: return
        // A running animation is stopped before the static drawable is put in its place.
        if (statusIcon!!.isAnimating) {
            statusIcon!!.cancelAnimation()
        }
        statusIcon!!.setImageDrawable(drawable)
    }

    /**
     * 设置重试监听器
     * [listener] 重试监听器
     */
    fun setRetryListener(listener: OnRetryListener?) {
        this.retryListener = listener
        if (isShowing()) {
            // While the panel is hidden only the listener is stored, and show sets the button
            // visibility later.
            retryButton!!.visibility = if (retryListener == null) View.INVISIBLE else View.VISIBLE
        }
    }

    fun setContentBackground(colorId: Int) {
        // The value is used directly as a color int, not as a resource id; kept for a layout not made yet.
        contentBackground = colorId
        // Before inflation this only stores the value for inflateLayout to apply, and the int is
        // used as a colour value.
        rootView?.setBackgroundColor(colorId)
    }

    /**
     * 设置图标宽度是否固定为 90dp
     */
    fun setIconFullWidth(isFull: Boolean) {
        statusIcon ?: return
        val lp: ViewGroup.LayoutParams?
        if (isFull) {
            lp = statusIcon!!.layoutParams
            lp?.width = resources.getDimension(R.dimen.dp_90).toInt()
        } else {
            lp = statusIcon!!.layoutParams
            lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        statusIcon!!.layoutParams = lp
    }

    /**
     * 显示布局
     */
    fun show() {
        // The first call inflates the panel, and a call while the panel is already visible returns
        // without recomputing the retry button. Otherwise the button visibility is set from
        // whether a listener exists, and then the panel is revealed.
        if (rootView == null) {
            inflateLayout()
        }
        if (isShowing()) {
            return
        }
        retryButton!!.visibility = if (retryListener == null) View.INVISIBLE else View.VISIBLE
        rootView!!.visibility = View.VISIBLE
    }

}
