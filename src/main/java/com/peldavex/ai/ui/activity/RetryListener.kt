/*
 * Makes the status layout's retry action show loading and call InviteListActivity.getList again.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.widget.StatusLayout

internal class RetryListener(private val activity: InviteListActivity) : StatusLayout.OnRetryListener {
    override fun onRetry(layout: StatusLayout) {
        activity.showLoading()
        activity.getList()
    }
}
