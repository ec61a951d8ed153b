/*
 * Formats second counts and Dates as display text, and parses date strings into epoch
 * milliseconds. formatDurationShort and formatRelativeDate read the application from
 * AppContextHolder, so that holder must be set up before either one is called. Duration unit
 * suffixes come from string resources. Fixed patterns use Locale.US, and only the weekday name
 * follows the device's primary locale.
 */
package com.peldavex.ai.util

import android.content.Context
import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Each span builds on the one before. A month is fixed at 31 days and a year at 12 such months
     * (372 days), so these are approximations, not calendar lengths.
     */
    const val ONE_MINUTE_MS: Long = 60000L

    const val ONE_HOUR_MS: Long = (60 * ONE_MINUTE_MS)

    const val ONE_DAY_MS: Long = (24 * ONE_HOUR_MS)

    const val ONE_WEEK_MS: Long = (7 * ONE_DAY_MS)

    const val ONE_MONTH_MS: Long = (31 * ONE_DAY_MS)

    const val ONE_YEAR_MS: Long = (12 * ONE_MONTH_MS)

    fun formatDurationShort(
        second: Long
    ): String {
        // Builds the text by repeated division, and each larger unit replaces the previous result.
        // Trace for 90061: 1501 minutes and 1 second, then 25 hours and 1 minute, then 1 day and 1
        // hour. Each part is followed by its resource suffix.
        val context = AppContextHolder.get().getApplication()
        var result = second.toString() + context.getString(R.string.date_second_short)
        // Both thresholds are strict. Exactly 60 seconds stays in the seconds-only form, and the
        // hour form starts only above 60 minutes, at 3660 seconds.
        if (second > 60) {
            val s = second % 60
            val m: Long = second / 60
            result =
                m.toString() + context.getString(R.string.date_minute_short) + s + context.getString(
                    R.string.date_second_short
                )
            if (m > 60) {
                val minute = m % 60
                val h: Long = m / 60
                result =
                    (h.toString() + context.getString(R.string.date_hour_short)
                            + minute + context.getString(R.string.date_minute_short)
                            + s + context.getString(R.string.date_second_short))
                // h is at least 1 here. When it is an exact multiple of 24, only the day count is
                // kept, so anything from 86400 to 89999 seconds shows as one day.
                if (h % 24 == 0L) {
                    val d = h / 24
                    result = d.toString() + context.getString(R.string.date_day_short)
                } else if (h > 24) {
                    val d = h / 24
                    val hour = h % 24
                    result =
                        d.toString() + context.getString(R.string.date_day_short) + hour + context.getString(
                            R.string.date_hour_short
                        ) +
                                minute + context.getString(R.string.date_minute_short) + s + context.getString(
                            R.string.date_second_short
                        )
                }
            }
        }
        return result
    }

    fun formatClock(totalSeconds: Int): String {

        val sb: StringBuilder
        // Trace for 3725: 5 seconds and 62 minutes, which become 2 minutes and 1 hour, giving
        // 01:02:05. An input of 45 gives 00:45. Hours of 100 or more print in full.
        val seconds = totalSeconds % 60
        val totalMinutes = totalSeconds / 60
        if (totalMinutes > 0) {
            val minutes = totalMinutes % 60
            val hours = totalMinutes / 60
            sb = if (hours > 0) {
                StringBuilder().append(
                    (if (hours >= 10) "" + hours else "0$hours")
                ).append(':').append(
                    (if (minutes >= 10) "" + minutes else "0$minutes")
                ).append(':').append(
                    (if (seconds >= 10) "" + seconds else "0$seconds")
                )
            } else {
                StringBuilder().append(
                    (if (minutes >= 10) "" + minutes else "0$minutes")
                ).append(':').append(
                    (if (seconds >= 10) "" + seconds else "0$seconds")
                )
            }
        } else {
            sb = StringBuilder("00")
            sb.append(':')
            sb.append(if (seconds >= 10) "" + seconds else "0$seconds")
        }
        return sb.toString()
    }

    /**
     * 获取 时:分
     */
    fun formatHourMinute(date: Date?): String {
        // %tR prints the 24-hour HH:mm form.
        return if (date == null) {
            ""
        } else "%tR".format(Locale.US, date)
    }

    fun getPrimaryLocale(context: Context): Locale {
        // Configuration.getLocales needs API 24 or later. Index 0 is the user's first preferred
        // locale.
        return context.resources.configuration.locales.get(0)
    }

    fun parseTimeMillis(ts: String?, format: String?): Long {
        val sdf = SimpleDateFormat(format, Locale.US)
        // Preset to now, so a ParseException is only logged and the current time is returned.
        var date = Date()
        try {
            date = sdf.parse(ts)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    fun formatRelativeDate(date: Date?): String {
        if (date == null) return ""
        val context = AppContextHolder.get().getApplication()
        val locale = if (context == null) Locale.getDefault() else getPrimaryLocale(context)
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val monday = Calendar.getInstance()
        // The first day of the week is set to Sunday before DAY_OF_WEEK is chosen, so this anchor
        // is the Sunday that starts the current week, whatever the variable is called.
        monday.firstDayOfWeek = Calendar.SUNDAY
        monday[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        monday[Calendar.HOUR_OF_DAY] = 0
        monday[Calendar.MINUTE] = 0
        monday[Calendar.SECOND] = 0
        monday[Calendar.MILLISECOND] = 0
        val year = Calendar.getInstance()
        year[Calendar.DAY_OF_YEAR] = 1
        year[Calendar.HOUR_OF_DAY] = 0
        year[Calendar.MINUTE] = 0
        year[Calendar.SECOND] = 0
        year[Calendar.MILLISECOND] = 0
        val todayTs = today.timeInMillis
        val mondayTs = monday.timeInMillis
        val yearTs = year.timeInMillis
        val dateTs = date.time
        var ret: String
        // The oldest boundary is checked first. Before January 1 gives MM/dd/yy, before this
        // week's Sunday gives MM/dd, earlier this week gives the weekday name, and today or later
        // gives HH:mm. If the week began last year, those earlier days still get the year form.
        if (dateTs < yearTs) {
            ret = String.format(Locale.US, "%tD", date)
        } else if (dateTs < mondayTs) {
            ret = String.format(Locale.US, "%1\$tm/%1\$td", date)
        } else if (dateTs < todayTs) {
            ret = String.format(locale, "%tA", date)
        } else {
            ret = String.format(Locale.US, "%tR", date)
        }
        return ret
    }

    fun formatDate(
        date: Date?,
        pattern: String?
    ): String {
        return SimpleDateFormat(pattern, Locale.US).format(date)
    }
}
