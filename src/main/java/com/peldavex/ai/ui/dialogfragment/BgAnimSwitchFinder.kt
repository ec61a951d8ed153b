/*
 * Each call looks up the switchBgAnim SwitchButton inside the held view, yielding null when the id
 * is absent.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.widget.view.SwitchButton

internal class BgAnimSwitchFinder(
    private val view: View,
) : () -> SwitchButton? {
    override fun invoke(): SwitchButton? {
        return view.findViewById(R.id.switchBgAnim)
    }
}
