/*
 * A callable that opens the group tips dialog with true, but only when isRetry is false.
 */
package com.peldavex.ai.chat

/**
 * GroupTipsAction
 */
class GroupTipsAction(
    /**
     * isRetry
     */
    private val isRetry: Boolean,
    /**
     * fragment
     */
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        if (!isRetry) fragment.showGroupTipsDialog(true)
    }
}
