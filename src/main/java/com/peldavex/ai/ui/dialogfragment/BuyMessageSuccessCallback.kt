/*
 * After a successful purchase, sets the auto voice preference to "1", checks the auto voice switch
 * if it is available, and turns auto play on.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.other.AppPrefs
import com.peldavex.ai.util.BuyMessageDialogUtils
import com.peldavex.widget.view.SwitchButton

class BuyMessageSuccessCallback(private val switchDelegate: Lazy<SwitchButton?>) : BuyMessageDialogUtils.BuyListener {
    override fun onSuccess() {
        AppPrefs.setAutoVoiceStatus("1")
        ChatMoreRightSlideDialogFragment.getAutoVoiceSwitch(
            switchDelegate
        )?.setChecked(true)
        AppPrefs.setAutoPlay(true)
    }
}
