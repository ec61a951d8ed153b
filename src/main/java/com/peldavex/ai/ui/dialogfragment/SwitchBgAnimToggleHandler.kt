/*
 * Sets the switch from switchBgAnimDelegate to the opposite of the flag it receives.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.widget.view.SwitchButton

class SwitchBgAnimToggleHandler(
    private val switchBgAnimDelegate: Lazy<SwitchButton?>
) : Function1<Boolean?, Unit> {
    override fun invoke(checked: Boolean?) {
        // Only true unchecks the switch; false and null both check it. The second argument, false,
        // is passed through to setChecked.
        ChatMoreRightSlideDialogFragment.getSwitchBgAnim(switchBgAnimDelegate)?.setChecked(checked != true, false)
    }
}
