/*
 * Stores the switch's new checked state as the chat night mode preference and then publishes "1"
 * to chatNightMode.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.other.AppPrefs
import com.peldavex.widget.view.SwitchButton
import com.peldavex.ai.other.CommonViewModel

class SwitchCheckedChangeListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        AppPrefs.ChatPrefs.isChatNightMode = checked
        // The published value is "1" whether the switch was turned on or off.
        CommonViewModel().chatNightMode().setValue("1")
    }
}
