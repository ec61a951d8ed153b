/*
 * Holds a piece of text with its start and end positions.
 */
package com.peldavex.ai.bean

data class MatchResultBean(
    val text: String,
    val start: Int,
    val end: Int
)
