/*
 * Each call finds the sbChatModelSel SettingBar under the held view, giving null when no
 * descendant has that id.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.widget.layout.SettingBar

internal class ChatModelSelFinder(
    private val view: View,
) : () -> SettingBar? {
    override fun invoke(): SettingBar? {
        return view.findViewById(R.id.sbChatModelSel)
    }
}
