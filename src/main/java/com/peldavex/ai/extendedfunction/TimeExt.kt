/*
 * Turns a target Unix time in seconds into the time left, as a number and a localized short unit
 * read from string resources through the context in AppContextHolder. The device clock is read on
 * each call, so a countdown must call it again to refresh.
 */
package com.peldavex.ai.extendedfunction

import app.video.cache.AppContextHolder
import com.agtechltd.tofai.R

/**
 * 格式化剩余时间
 * @param targetTimeSeconds 目标时间的秒级时间戳
 * @return Pair<Long, String> 时间数值 & 单位（带国际化）
 */
fun formatTimeLeft(targetTimeSeconds: Long): Pair<Long, String> {
    // targetTimeSeconds must be in seconds; a millisecond value would show a very large day count.
    val context = AppContextHolder.get().getContext()
    // 计算秒级时间差
    val currentTimeSeconds = System.currentTimeMillis() / 1000
    // A target equal to now gives 0 here and already counts as expired below.
    val diffSeconds = targetTimeSeconds - currentTimeSeconds

    // 处理过期场景
    if (diffSeconds <= 0) return Pair(0, "")

    // Only the largest non-zero unit is returned, with the rest truncated. For example, 90061 s
    // gives (1, day), 3700 s gives (1, hour) and 45 s gives (45, second).
    return when {
        // ----------- 日级时间 -----------
        diffSeconds / (24 * 60 * 60) > 0 -> {
            // Whole days only; 172800 s gives (2, day).
            Pair(
                first = diffSeconds / (24 * 60 * 60),
                second = context.getString(R.string.date_day_short)
            )
        }
        // ----------- 时级时间 -----------
        (diffSeconds % (24 * 60 * 60)) / 3600 > 0 -> {
            // Reached only with under a day left, so the modulo leaves diffSeconds unchanged; 7200
            // s gives (2, hour).
            Pair(
                first = (diffSeconds % (24 * 60 * 60)) / 3600,
                second = context.getString(R.string.date_hour_short)
            )
        }
        // ----------- 分级时间 -----------
        (diffSeconds % 3600) / 60 > 0 -> {
            // With under an hour left, 150 s gives 150 / 60 = 2 minutes, and the 30 s are dropped.
            Pair(
                first = (diffSeconds % 3600) / 60,
                second = context.getString(R.string.date_minute_short)
            )
        }
        // ----------- 秒级时间 -----------
        else -> {
            // Here fewer than 60 s remain, so the number is between 1 and 59.
            Pair(
                first = diffSeconds % 60,
                second = context.getString(R.string.date_second_short)
            )
        }
    }
}
