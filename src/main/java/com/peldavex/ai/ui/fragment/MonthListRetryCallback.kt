/*
 * Retry listener that shows loading and asks for the monthly ranking again directly through
 * getMonthList.
 */
package com.peldavex.ai.ui.fragment

import com.peldavex.ai.widget.StatusLayout

class MonthListRetryCallback(private val fragment: RankingListFragment) : StatusLayout.OnRetryListener {

    override fun onRetry(layout: StatusLayout) {
        fragment.run {
            showLoading()
            getMonthList()
        }
    }

}
