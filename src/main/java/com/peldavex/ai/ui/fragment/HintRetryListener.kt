/*
 * Retry handler that marks the fragment's hint layout as not initialized, then reloads the list.
 */
package com.peldavex.ai.ui.fragment

import com.peldavex.ai.widget.StatusLayout

class HintRetryListener(private val fragment: AddSoundFragment) : StatusLayout.OnRetryListener {

    override fun onRetry(layout: StatusLayout) {
        fragment.hintLayout?.setInitialized(false)
        fragment.getList()
    }
}
