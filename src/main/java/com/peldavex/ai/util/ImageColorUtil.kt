/*
 * Picks a usable color from an image and sets the alpha of packed ARGB ints. dominantColor steps
 * through Palette swatches and rejects any pick that isLight calls too pale. withAlpha replaces
 * only the top byte.
 */
package com.peldavex.ai.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette

object ImageColorUtil {
    /**
     * 从位图中提取显著颜色。
     */
    fun dominantColor(bitmap: Bitmap?, context: Context?): Int {
        if (context == null || bitmap == null) return Color.BLACK
        val palette = Palette.from(bitmap).generate()
        val fallback = context.resources.getColor(android.R.color.background_light, null)

        // Attempt multiple fallbacks to find a usable color
        var color = palette.getDominantColor(fallback)
        // Each fallback runs only if the previous pick is too light; the last pick is returned
        // even if it is still light.
        if (isLight(color)) {
            color = palette.getDarkVibrantColor(fallback)
        }
        if (isLight(color)) {
            color = palette.getDarkMutedColor(fallback)
        }
        return color
    }

    fun isLight(color: Int): Boolean {
        val r = color shr 16 and 0xFF
        val g = color shr 8 and 0xFF
        val b = color and 0xFF
        // Plain channel average with alpha ignored; e.g. 230,230,230 gives about 0.90, above the
        // 0.85 cut.
        val luminance = (r / 255f + g / 255f + b / 255f) / 3f
        return luminance > 0.85f
    }

    /**
     * 为颜色应用默认透明度。
     */
    fun withDefaultAlpha(color: Int): Int = withAlpha(color, 0.95f)

    /**
     * 为颜色应用自定义透明度。
     *
     * @param color 原始颜色。
     * @param alpha 透明度 (0.0 ~ 1.0)。
     */
    fun withAlpha(color: Int, alpha: Float): Int {
        // Truncates; 0.95 gives 242 from 242.25.
        val a = (255 * alpha).toInt()
        val rgb = color and 0x00FFFFFF
        return (a shl 24) or rgb
    }
}
