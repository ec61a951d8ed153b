/*
 * Returns the TextView with id tvOtherSettingTitle from the given view; the !! assertion throws if
 * it is missing.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import android.widget.TextView
import com.agtechltd.tofai.R

class OtherSettingTitleFinder(private val view: View) : () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById(R.id.tvOtherSettingTitle)!!
    }
}
