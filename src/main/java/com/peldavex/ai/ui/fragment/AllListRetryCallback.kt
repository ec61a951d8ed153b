/*
 * Retry listener for the ranking error state: it shows loading, then reruns initData, which picks
 * the list again by status.
 */
package com.peldavex.ai.ui.fragment

import com.peldavex.ai.widget.StatusLayout

class AllListRetryCallback(private val fragment: RankingListFragment) : StatusLayout.OnRetryListener {

    override fun onRetry(layout: StatusLayout) {
        fragment.run {
            showLoading()
            initData()
        }
    }
}
