/*
 * Handles a Boolean callback by publishing the fragment bean's id to the chatAiBgImage value.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.other.CommonViewModel

class BeanIdUpdateHandler(private val fragment: ChatMoreRightSlideDialogFragment) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // The checked flag is ignored, and a null bean or id publishes an empty string.
        CommonViewModel().chatAiBgImage().setValue(ChatMoreRightSlideDialogFragment.getBean(fragment)?.id.orEmpty())
    }
}
