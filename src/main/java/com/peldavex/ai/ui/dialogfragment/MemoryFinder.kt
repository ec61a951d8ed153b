package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import com.peldavex.widget.layout.SettingBar

internal class MemoryFinder(
    private val view: View,
) : () -> SettingBar? {
    /**
     * Looks the view up again on every call; returns null if sbMemory is absent from the
     * hierarchy.
     */
    override fun invoke(): SettingBar? {
        return view.findViewById(R.id.sbMemory)
    }
}
