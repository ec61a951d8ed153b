package com.peldavex.ai.util

import android.text.style.ForegroundColorSpan

/**
 * 自定义 Span 用于存储 mention 的消息 用于存储 @userID
 */
class MentionSpan(color: Int, val userId: String) : ForegroundColorSpan(color)
