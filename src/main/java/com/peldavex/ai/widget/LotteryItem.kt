package com.peldavex.ai.widget

/**
 * One prize cell of the lottery wheel: the prize id the server knows it by (0 for an empty cell,
 * -1 for the draw button) and its name.
 */
data class LotteryItem(val id: Int, val name: String)
