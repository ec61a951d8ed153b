/*
 * Counts chat sends per day in the data store, under a key ending in the current formatted date so
 * each day starts from 0, and calls onShowDialog only on the send that makes that day's count
 * exactly 100; overseas builds skip counting.
 */
package com.peldavex.ai.other

import com.peldavex.ai.util.DataStoreUtils
import com.peldavex.ai.util.DateUtil

/**
 * 国内版聊天弹窗触发器
 * 每次调用 onChatSent() 累计当日次数，达到阈值后弹窗。
 */
class ChatDialogTrigger(private val onShowDialog: () -> Unit) {
    private val threshold = 100

    fun onChatSent() {
        if (AppConfig.isOverseas) return
        val datastore = DataStoreUtils.requireInstance()
        val key = "sp_show_dialog_chat_number${DateUtil.formatDate(System.currentTimeMillis())}"
        val current = datastore.getSync(key, 0)
        val next = current + 1
        datastore.putSync(key, next)

        if (next == threshold) {
            onShowDialog()
        }
    }
}
