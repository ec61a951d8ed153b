/*
 * Looks up the SettingBar with id sbBgAnim inside the given view; the !! assertion throws if it is
 * missing.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.widget.layout.SettingBar

class BgAnimSettingBarFinder(private val view: View) : () -> SettingBar {
    override fun invoke(): SettingBar {
        return view.findViewById(R.id.sbBgAnim)!!
    }
}
