/*
 * Finds the BlurView with id blurView inside the given view, throwing a NullPointerException if it
 * is absent.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R
import eightbitlab.com.blurview.BlurView

class BlurViewFinder(private val view: View) : () -> BlurView {
    override fun invoke(): BlurView {
        return view.findViewById(R.id.blurView)!!
    }
}
