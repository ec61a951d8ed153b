package com.peldavex.ai.extendedfunction

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

/**
 * 创建一个空白的间距视图
 *
 * @param width 间距视图的宽度，默认为 `ViewGroup.LayoutParams.MATCH_PARENT`。
 *
 * @param heightDimenRes 间距视图高度的资源ID（可选）。
 *
 * @param heightPx 直接指定的高度值（优先级最高）。
 *
 * @return 返回一个配置好布局参数的 [View] 间距视图。
 */
fun Context.createSpacerView(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    heightDimenRes: Int? = null,
    heightPx: Int? = null
): View {
    return View(this).apply {
        // heightPx wins over heightDimenRes; with neither, the height is 0.
        layoutParams = ViewGroup.LayoutParams(
            width, // 宽度
            heightPx ?: heightDimenRes?.let { resources.getDimensionPixelSize(it) } ?: 0 // 高度
        )
    }
}

/**
 * @description 将 dp 单位的尺寸转换为像素值
 *
 * @param dp 要转换的 dp 值
 *
 * @param context 用于获取屏幕密度的上下文对象
 *
 * @return 转换后的像素值
 */
fun dpToPx(dp: Int, context: Context): Int {
    val density = context.resources.displayMetrics.density
    // toInt truncates: 3 dp at density 2.625 is 7.875, giving 7.
    return (dp * density).toInt()
}

/**
 * 将 dp 值转换为 px 值，并限制最大值不超过屏幕宽度
 * @param dp 需要转换的 dp 值
 * @return 转换后的 px 值，如果超过屏幕宽度则返回屏幕宽度
 */
fun Context.dpToClampedPx(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    val px = (dp * displayMetrics.density).toInt()
    // e.g. 400 dp at density 2.75 is 1100 px, capped to a 1080 px wide screen.
    return px.coerceAtMost(displayMetrics.widthPixels)
}

/**
 * @description 获取导航栏高度
 *
 * @return 导航栏高度（像素）
 */
fun Activity.getNavigationBarHeight(): Int {
    var navBarHeight = 0
    // getIdentifier returns 0 when the name is absent, which leaves 0. The value is the platform
    // dimension, not a check that the bar is shown.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        navBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return navBarHeight
}

/**
 * 获取屏幕尺寸，返回一个包含宽度和高度的Pair对象
 * @return Pair对象，第一个元素为屏幕宽度，第二个元素为扣除状态栏、导航栏及200像素后的屏幕高度
 */
fun Activity.getScreenSize(): Pair<Int, Int> {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // e.g. 2400 - 80 - 130 - 200 = 1990. The result is not clamped and can go negative.
    val height = displayMetrics.heightPixels - getStatusBarHeight() - getNavigationBarHeight() - 200
    return Pair(displayMetrics.widthPixels, height)
}

/**
 * 获取状态栏高度
 * @return 返回状态栏的高度（单位：像素），如果无法获取到则返回0
 */
fun Activity.getStatusBarHeight(): Int {
    var statusBarHeight = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return statusBarHeight
}
