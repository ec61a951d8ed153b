package com.peldavex.ai.extendedfunction

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * @description 将资源ID转换为Bitmap
 *
 * @param natureResId 资源ID
 *
 * @return 转换后的Bitmap，如果转换失败则返回null
 */
fun Context.getDrawableBitmap(@DrawableRes natureResId: Int): Bitmap? {
    // Passing theme lets theme attributes inside the drawable resolve. A null drawable yields
    // null, not a bitmap.
    val drawable = ResourcesCompat.getDrawable(resources, natureResId, theme)
    return drawable?.toBitmap()
}

/**
 * @description 将String类型资源ID转换为String
 *
 * @param resId String类型资源ID
 *
 * @return 转换后的String
 */
fun Context.getString2(@StringRes resId: Int): String {
    return resources.getString(resId)
}

/**
 * @description 将颜色值转换为十六进制表示的字符串
 *
 * @param color 颜色值
 *
 * @return 转换后的字符串，格式为 "#RRGGBB"
 */
fun colorToHexString(@ColorInt color: Int): String {
    // The mask drops alpha, so 0x80FF0000 gives "#FF0000". %06X zero-pads, so 0xFF gives
    // "#0000FF".
    return String.format("#%06X", 0xFFFFFF and color)
}
