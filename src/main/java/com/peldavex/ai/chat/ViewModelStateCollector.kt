/*
 * Suspends while collecting the view model's UI state flow and hands each state to a
 * ViewStateCollector.
 */
package com.peldavex.ai.chat

/**
 * ViewModelStateCollector
 */
class ViewModelStateCollector(
    /**
     * fragment
     */
    private val fragment: ChatFragment
) {

    suspend fun collectState() {
        fragment.viewModel.uiStateFlow.collect(ViewStateCollector(fragment))
    }
}
