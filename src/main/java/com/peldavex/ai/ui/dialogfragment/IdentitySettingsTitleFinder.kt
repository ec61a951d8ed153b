/*
 * Returns the view with id tvIdentitySettingsTitle from the given view, throwing if no such view
 * exists.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R

class IdentitySettingsTitleFinder(private val view: View) : () -> View {
    override fun invoke(): View {
        return view.findViewById(R.id.tvIdentitySettingsTitle)!!
    }
}
