/*
 * Extends the material collapsing toolbar so it reports when its scrim is shown or hidden. Each
 * setScrimsShown call is passed on with animation forced on, and a kept flag lets the listener
 * fire only on a real change of state.
 */
package com.peldavex.ai.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * @description: 在原 CollapsingToolbarLayout 基础上添加了遮罩层完全显示或隐藏时的监听函数。
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    CollapsingToolbarLayout(
        context, attrs, defStyleAttr
    ) {

    /**
     * Starts false, so a first call with false notifies no one.
     */
    private var scrimsShown = false
    private var scrimsListener: OnScrimsStateChangeListener? = null

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        // Always animates, whatever value the caller passes.
        super.setScrimsShown(shown, true)
        // Repeated calls with the same value do not notify the listener.
        if (scrimsShown != shown) {
            scrimsShown = shown
            scrimsListener?.onScrimsStateChange(this, shown)
        }
    }


    fun isScrimsShown(): Boolean {
        return scrimsShown
    }

    fun setOnScrimsStateChangeListener(listener: OnScrimsStateChangeListener?) {
        scrimsListener = listener
    }

    interface OnScrimsStateChangeListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean)
    }
}
