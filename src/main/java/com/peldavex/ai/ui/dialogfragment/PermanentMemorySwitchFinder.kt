/*
 * Returns the SwitchButton with id switchPermanentMemory from the given view; the !! assertion
 * throws when it is missing.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.widget.view.SwitchButton

class PermanentMemorySwitchFinder(private val view: View) : () -> SwitchButton {
    override fun invoke(): SwitchButton {
        return view.findViewById(R.id.switchPermanentMemory)!!
    }
}
