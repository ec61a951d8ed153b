/*
 * Returns the view with id dialog_root from the given view; the !! assertion throws when it is
 * absent.
 */
package com.peldavex.ai.ui.dialogfragment

import android.view.View
import com.agtechltd.tofai.R

class DialogRootViewFinder(private val view: View) : () -> View {
    override fun invoke(): View {
        return view.findViewById(R.id.dialog_root)!!
    }
}
