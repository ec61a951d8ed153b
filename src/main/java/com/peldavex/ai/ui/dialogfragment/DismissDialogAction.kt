/*
 * A no-argument action that dismisses the given ChatMoreRightSlideDialogFragment each time it is
 * invoked.
 */
package com.peldavex.ai.ui.dialogfragment

class DismissDialogAction(private val fragment: ChatMoreRightSlideDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
