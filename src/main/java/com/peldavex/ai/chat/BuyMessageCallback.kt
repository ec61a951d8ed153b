/*
 * Stores the count bought in the buy-message dialog on the chat's current AI info.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.util.BuyMessageDialogUtils

/**
 * BuyMessageCallback
 */
class BuyMessageCallback(
    /**
     * fragment
     */
    private val fragment: ChatFragment
) : BuyMessageDialogUtils.BuyListener {

    override fun onSuccess() {
    }

    override fun onBought(buyNum: String?) {
        // A null aiInfoData means the bought count is dropped.
        fragment.viewModel.uiState.value.aiInfoData?.memory_total_slot = buyNum
    }
}
