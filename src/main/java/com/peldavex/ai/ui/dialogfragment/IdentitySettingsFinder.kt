package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R

internal class IdentitySettingsFinder(
    private val view: View,
) : () -> View? {
    /**
     * Returns a plain View with no cast, so callers get null only when the ID is absent.
     */
    override fun invoke(): View? {
        return view.findViewById(R.id.sllBtnIdentitySettings)
    }
}
