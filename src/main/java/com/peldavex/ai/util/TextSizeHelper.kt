/*
 * Sets TextView sizes from predefined sp dimension resources, resolved to pixels through the
 * context held by AppContextHolder.
 */
package com.peldavex.ai.util

import android.util.TypedValue
import android.widget.TextView
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R

object TextSizeHelper {
    fun setTextSizeSp(textView: TextView?, size: Int) {
        // Uses COMPLEX_UNIT_PX because getSpSize already returns pixels; passing sp here would
        // scale the size twice.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSpSize(size))
    }

    // Pixel size of the matching sp dimension resource; 16sp when none matches
    fun getSpSize(size: Int): Float {
        val appContext = AppContextHolder.get().getContext().resources
        // Only sizes 11 through 21 map to their own resource, so a request for 24 gets the same
        // pixels as 16.
        val px = when (size) {
            11 -> appContext.getDimension(R.dimen.sp_11)
            12 -> appContext.getDimension(R.dimen.sp_12)
            13 -> appContext.getDimension(R.dimen.sp_13)
            14 -> appContext.getDimension(R.dimen.sp_14)
            15 -> appContext.getDimension(R.dimen.sp_15)
            16 -> appContext.getDimension(R.dimen.sp_16)
            17 -> appContext.getDimension(R.dimen.sp_17)
            18 -> appContext.getDimension(R.dimen.sp_18)
            19 -> appContext.getDimension(R.dimen.sp_19)
            20 -> appContext.getDimension(R.dimen.sp_20)
            21 -> appContext.getDimension(R.dimen.sp_21)
            else -> appContext.getDimension(R.dimen.sp_16)
        }
        return px
    }
}
