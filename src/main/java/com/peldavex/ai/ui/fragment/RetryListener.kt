/*
 * When the error view is retried, shows the fragment's loading state and fetches its list again.
 */
package com.peldavex.ai.ui.fragment

import com.peldavex.ai.widget.StatusLayout

class RetryListener(val fragment: SquareListFragment) : StatusLayout.OnRetryListener{
    override fun onRetry(layout: StatusLayout) {
        fragment.showLoading()
        fragment.getList()
    }

}
