package com.peldavex.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads

/**
 * A floating round button whose icon changes with a shrink-and-grow animation: the old icon
 * shrinks away, the new one grows in. Before the view is on screen, or for the icon it already
 * shows, the change is immediate.
 */
class FloatActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var currentResId = 0
    private var iconPending = false

    override fun setImageResource(@DrawableRes resId: Int) {
        if (resId == currentResId && drawable != null) return
        val first = currentResId == 0 || drawable == null
        currentResId = resId
        if (first || !isAttachedToWindow || !isShown) {
            super.setImageResource(resId)
            return
        }
        animate().cancel()
        iconPending = true
        animate().scaleX(0f).scaleY(0f).setDuration(DURATION)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                iconPending = false
                super.setImageResource(currentResId)
                animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction(null)
                    .start()
            }
            .start()
    }

    override fun onDetachedFromWindow() {
        animate().cancel()
        if (iconPending) {
            iconPending = false
            super.setImageResource(currentResId)
        }
        scaleX = 1f
        scaleY = 1f
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DURATION = 150L
    }
}
