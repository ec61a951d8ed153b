/*
 * Returns the TextView with id tvMemoryNum from the given view, throwing when it is absent.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import android.widget.TextView
import com.agtechltd.tofai.R

class MemoryNumViewFinder(private val view: View) : () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById(R.id.tvMemoryNum)!!
    }
}
