/*
 * Blocks every page change the user could start, both swipes and arrow keys, by returning false
 * from the touch and key hooks. The one-argument setCurrentItem becomes a jump without animation.
 */
package com.peldavex.widget.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager the user cannot swipe: pages change only through setCurrentItem, and then without
 * the sliding animation, so a jump from the first to the last tab doesn't sweep past the others.
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Never intercepting leaves all touches to the views on the page.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Arrow keys would page too; they are ignored like swipes.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean = false

    /**
     * The two-argument setCurrentItem is not overridden, so passing true there still slides.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
