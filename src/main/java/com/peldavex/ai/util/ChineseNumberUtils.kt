/*
 * Converts an Int to Chinese numerals by reading its decimal digits from lowest to highest and
 * prepending each non-zero digit with its positional unit.
 */
package com.peldavex.ai.util

object ChineseNumberUtils {
    private val CHINESE_DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val CHINESE_UNITS = arrayOf("", "十", "百", "千", "万", "十万", "百万", "千万", "亿")

    fun toChinese(value: Int): String {
        if (value == 0) return CHINESE_DIGITS[0]

        val result = StringBuilder()
        var num = value
        var unitIndex = 0
        var needZero = false

        // A negative value never enters the loop, so it yields an empty string.
        while (num > 0) {
            val digit = num % 10
            if (digit != 0) {
                if (needZero) {
                    result.insert(0, CHINESE_DIGITS[0])
                    needZero = false
                }
                result.insert(0, CHINESE_DIGITS[digit] + CHINESE_UNITS[unitIndex])
            } else {
                // Trailing zeros leave this false, but an inner zero sets it: for 105 the result
                // goes from 五 to 零五 to 一百零五.
                needZero = result.isNotEmpty()
            }
            num /= 10
            unitIndex++
        }

        // 特殊处理 "一十" 变为 "十"
        // 如 10 应读作 “十” 而不是 “一十”
        if (result.startsWith("一十")) {
            result.deleteCharAt(0)
        }

        return result.toString()
    }
}
