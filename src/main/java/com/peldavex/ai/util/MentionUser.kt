package com.peldavex.ai.util

/**
 * 提及的用户信息
 */
data class MentionUser(
    val id: String, val name: String
)
