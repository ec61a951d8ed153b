/*
 * Converts between dp and pixels using the display density, and reads screen size from the default
 * display. Width and height come from getMetrics, which can leave out system bars, while the
 * resolution text uses getRealMetrics for the full panel.
 */
package com.peldavex.ai.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {
    fun dpToPx(
        context: Context,
        f: Float
    ): Int {
        var f = f
        try {
            // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.75 is
            // 8.25, plus 0.5 gives 8.75, which truncates to 8. If reading the resources throws,
            // the raw input is truncated unchanged.
            f = 0.5f + f * context.resources.displayMetrics.density
        } catch (ignored: Exception) {
        }
        return f.toInt()
    }

    fun getScreenHeight(context: Context): Int {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        val display = wm.defaultDisplay
        // With no default display the metrics stay zeroed, so 0 is returned.
        display?.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**
     * 获取屏幕的分辨率
     * 如:屏幕的分辨率为: 1280*800
     */
    fun getScreenResolutionText(context: Context): String {
        val dm = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = windowManager.defaultDisplay //为获取屏幕宽、高
        d.getRealMetrics(dm)
        return "屏幕的分辨率为: " + dm.widthPixels + "*" + dm.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        val display = wm.defaultDisplay
        display?.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun pxToDp(context: Context, f: Float): Int {
        var f = f
        try {
            f = 0.5f + f / context.resources.displayMetrics.density
        } catch (ignored: Exception) {
        }
        return f.toInt()
    }
}
