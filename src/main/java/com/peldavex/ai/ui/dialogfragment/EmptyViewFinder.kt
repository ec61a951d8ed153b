/*
 * Returns the child view with id vEmpty, throwing if no such view is found.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R

class EmptyViewFinder(private val view: View) : () -> View {
    override fun invoke(): View {
        return view.findViewById(R.id.vEmpty)!!
    }
}
