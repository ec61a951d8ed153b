/*
 * Returns the SettingBar with id sbChatBgSetting from the given view; the !! assertion throws if
 * it is missing.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.widget.layout.SettingBar

class ChatBgSettingBarFinder(private val view: View) : () -> SettingBar {
    override fun invoke(): SettingBar {
        return view.findViewById(R.id.sbChatBgSetting)!!
    }
}
