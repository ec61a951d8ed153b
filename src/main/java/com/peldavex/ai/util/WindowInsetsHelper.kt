/*
 * Computes the gap below a laid-out view from its on-screen position and the display height.
 */
package com.peldavex.ai.util

import android.view.View

object WindowInsetsHelper {

    /**
     * Distance in px from the bottom edge of [view] to the bottom of the screen, e.g. the height of
     * the navigation bar below a full-screen layout. 0 for a null view or one not laid out yet.
     */
    fun getViewBottom(view: View?): Int {
        if (view == null || !view.isLaidOut) return 0
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val screenHeight = view.resources.displayMetrics.heightPixels
        // Example: a screen 2400 px high, a view top at 2000 and a height of 280 give 120; a view
        // hanging past the bottom is clamped to 0.
        return (screenHeight - (location[1] + view.height)).coerceAtLeast(0)
    }
}
