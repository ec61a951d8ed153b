/*
 * Drives an hour, minute and second TextView countdown from one CountDownTimer. remainingMillis
 * turns an end time in seconds into the millisecond length that startCountdown expects, and each
 * tick splits the remaining time into zero-padded fields.
 */
package com.peldavex.ai.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 倒计时工具类
 */
class CountDownHelper {
    /**
     * At most one timer runs per helper, because startCountdown cancels the previous one before
     * replacing it.
     */
    private var timer: CountDownTimer? = null

    /**
     * 取消定时器
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * 格式化为两位数字符串（如 01、09、10）
     */
    private fun formatTwoDigits(value: Long): String {
        return String.format("%02d", value)
    }

    /**
     * 计算距结束时间（秒）的剩余时间
     * @return 剩余毫秒数，如果无效则返回 -1
     */
    fun remainingMillis(endTimeSeconds: Long): Long {
        val endTimeMillis = endTimeSeconds * 1000
        val remainingMillis = endTimeMillis - System.currentTimeMillis()
        // An end time that is reached or past gives -1 rather than zero or a negative duration.
        if (remainingMillis <= 0) return -1
        return remainingMillis
    }

    /**
     * 开始倒计时
     * @param totalMillis 总倒计时时间（毫秒）
     * @param onFinished 倒计时结束回调
     */
    fun startCountdown(
        totalMillis: Long,
        tvHour: TextView,
        tvMinute: TextView,
        tvSecond: TextView,
        onFinished: (() -> Unit)? = null
    ) {
        // 清理之前的定时器
        cancelTimer()

        // 创建新的倒计时（总时长 totalMillis，每秒回调一次）
        timer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimeViews(millisUntilFinished, tvHour, tvMinute, tvSecond)
            }

            override fun onFinish() {
                // Writes 00:00:00 itself before the caller's callback runs, since onTick is not
                // guaranteed to report zero.
                updateTimeViews(0, tvHour, tvMinute, tvSecond)
                onFinished?.invoke() // 触发外部回调
            }
        }.start()
    }

    /**
     * 更新时间视图（时、分、秒）
     */
    private fun updateTimeViews(
        millis: Long,
        tvHour: TextView,
        tvMinute: TextView,
        tvSecond: TextView
    ) {
        val totalSeconds = millis / 1000
        // For 3725000 ms, 3725 s gives hour 1, minute 2 and second 5, shown as 01, 02 and 05.
        // Hours are not wrapped at 24.
        val hour = (totalSeconds / 3600).toLong()
        val minute = ((totalSeconds % 3600) / 60).toLong()
        val second = (totalSeconds % 60).toLong()

        tvHour.text = formatTwoDigits(hour)
        tvMinute.text = formatTwoDigits(minute)
        tvSecond.text = formatTwoDigits(second)
    }


}
