package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.other.AppPrefs
import com.peldavex.widget.view.SwitchButton
import data.ChatSettingsStore

/**
 * Saves the new checked state as the chat night-mode preference.
 */
class SwitchCheckedChangeListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        AppPrefs.ChatPrefs.isChatNightMode = checked
        ChatSettingsStore.getInstance().memorySwitchSetter().set("1")
    }
}
