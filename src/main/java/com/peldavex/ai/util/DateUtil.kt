/*
 * Converts between epoch timestamps and display strings, and compares timestamps. Units differ:
 * formatShortDateTime takes seconds, while the other formatters and checks take milliseconds.
 * Server strings are read as Asia/Shanghai local time whatever the device zone is. Both parsers
 * report a failure to CrashReport and return 0, so 0 also marks an error.
 */
package com.peldavex.ai.util

import android.icu.util.Calendar
import android.os.Build
import androidx.annotation.RequiresApi
import com.tencent.bugly.crashreport.CrashReport
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object DateUtil {

    /**
     * 将时间戳（秒）格式化为 "MM-dd HH:mm" 格式
     * @param timestamp 秒为单位的时间戳
     * @return 格式化后的时间字符串
     */
    fun formatShortDateTime(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        // Seconds become milliseconds before Date sees them; e.g. 1,700,000,000 s becomes
        // 1,700,000,000,000 ms. Formatting uses the device's default time zone.
        return dateFormat.format(Date(timestamp * 1000))
    }

    /**
     * 判断两个时间戳是否相差一周以上（7天）
     * @param time1 时间戳1（毫秒）
     * @param time2 时间戳2（毫秒）
     * @return 如果相差一周以上返回true，否则返回false
     */
    fun isWeekOrMoreApart(time1: Long, time2: Long): Boolean {
        val diff = abs(time1 - time2)
        // 7*24*60*60*1000 = 604,800,000, which still fits in Int. abs makes the argument order
        // irrelevant, and a gap of exactly one week counts as apart.
        return diff >= 7 * 24 * 60 * 60 * 1000 // 一周的毫秒数
    }

    /**
     * 判断时间戳是否是同一天
     * @param targetTimestamp 需要判断的目标时间戳
     * @return 如果是同一天返回true，否则返回false
     */
    fun isSameDay(targetTimestamp: Long): Boolean {
        // Both dates are read in the device's default zone, so "same day" means the same local
        // calendar date as now.
        val currentCalendar: Calendar = Calendar.getInstance()
        // 获取当前日期
        val currentYear = currentCalendar[Calendar.YEAR]
        val currentMonth = currentCalendar[Calendar.MONTH] // 注意：月份从0开始
        val currentDay = currentCalendar[Calendar.DATE]
        // 将目标时间戳转为Calendar对象
        currentCalendar.timeInMillis = targetTimestamp
        // 获取目标时间戳对应的年月日
        val targetYear = currentCalendar[Calendar.YEAR]
        val targetMonth = currentCalendar[Calendar.MONTH]
        val targetDay = currentCalendar[Calendar.DATE]
        // 比较是否是同一天
        return currentYear == targetYear && currentMonth == targetMonth && currentDay == targetDay
    }

    /**
     * 解析服务器时间为毫秒时间戳 格式为 "yyyy-MM-dd HH:mm:ss"
     */
    fun parseServerTimeLegacy(time: String): Long {
        var timestamp: Long = 0
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The string carries no zone, so this fixed zone decides the instant; without it the
            // result would shift by the device's offset.
            format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")  // 设置为北京时间
            val date = format.parse(time)
            timestamp = date?.time ?: 0
        } catch (e: Exception) {
            // Any parse failure is reported here and 0 is returned.
            CrashReport.postCatchedException(e)
        }
        return timestamp
    }

    /**
     * 解析服务器时间为毫秒时间戳 格式为 "yyyy-MM-dd HH:mm:ss"
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun parseServerTime(time: String): Long {
        // Stays 0 on failure; LocalDateTime.parse is strict, so a string not matching the pattern
        // exactly throws.
        var timestamp: Long = 0
        try {
            // 定义源时间格式
            val sourceFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // 解析时间字符串为 LocalDateTime 对象
            val localDateTime = LocalDateTime.parse(time, sourceFormat)
            // 转换为时间戳（以毫秒为单位）
            timestamp = localDateTime.atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli()
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        return timestamp
    }

    /**
     * 将时间戳（毫秒）格式化为 "yyyy.MM.dd" 格式
     * @param timestamp 毫秒为单位的时间戳
     * @return 格式化后的时间字符串
     */
    fun formatDate(timestamp: Long): String {
        return formatWithPattern(timestamp, "yyyy.MM.dd")
    }

    /**
     * Takes milliseconds and uses the device locale and default zone, building a new formatter on
     * each call.
     */
    fun formatWithPattern(timestamp: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }
}
