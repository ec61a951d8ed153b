package com.peldavex.ai.widget

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * One cell of the lottery grid: the prize id the server knows it by (0 for an empty cell, -1
 * for the draw button in the middle) and its name. A cell without a view of its own is drawn by
 * LotteryView from the optional icon and text (the name unless given), on its own colour when
 * one is set.
 */
data class LotteryItem(
    val id: Int,
    val name: String,
    @ColorInt val color: Int? = null,
    val drawable: Drawable? = null,
    val text: String? = name,
)
