/*
 * Provides four independent click throttles: two global timers on the uptime clock, one keyed by
 * View and one keyed by a string tag on wall-clock time. Each records a time only when a click is
 * let through, so the interval counts from the last accepted click.
 */
package com.peldavex.ai.other

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

object ThrottleHelper {
    private var lastUptimeE = 0L
    fun isClickTooFastE(interval: Long = 1000): Boolean {
        val now = SystemClock.uptimeMillis()
        // Example with 1000 ms: after a click accepted at 5000, a call at 5600 returns true
        // without recording, and one at 6000 returns false and records 6000.
        if (now - lastUptimeE < interval) return true
        lastUptimeE = now
        return false
    }

    private var lastUptimeC =0L
    /*** 基于单调时钟的简单节流 */
    fun isClickTooFastC(interval: Long = 1000): Boolean {
        val now = SystemClock.uptimeMillis()
        if (now - lastUptimeC < interval) {
            // Opposite polarity from isClickTooFastE: here false means throttled and true means
            // allowed.
            return false
        } else {
            lastUptimeC = now
            return true
        }
    }

    /**
     * Weak keys let views be garbage-collected once nothing else holds them.
     */
    private val lastClickByView = WeakHashMap<View, Long>()
    fun isViewClickTooFast(view: View, interval: Long = 1000): Boolean {
        // Uses wall-clock time, so changing the device clock can shift the window.
        val now = System.currentTimeMillis()
        val last = lastClickByView[view] ?: 0L
        if (now - last < interval) return true
        lastClickByView[view] = now
        return false
    }

    private var lastClickByTag = hashMapOf<String, Long>()
    fun isTagClickTooFast(tag: String, interval: Long = 1000): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClickByTag[tag] ?: 0L                // ① 先取上次
        if (now - last < interval) return true
        lastClickByTag[tag] = now                           // ② 再写入
        return false
    }
}
