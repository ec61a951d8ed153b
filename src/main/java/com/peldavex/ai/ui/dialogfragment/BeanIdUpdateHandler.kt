package com.peldavex.ai.ui.dialogfragment

import data.ChatSettingsStore

/**
 * Stores the current bean's id whenever invoked, whatever the checked value.
 */
class BeanIdUpdateHandler(private val fragment: ChatMoreRightSlideDialogFragment) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // With no bean, an empty string is stored instead of null.
        ChatSettingsStore.getInstance().beanIdSetter().set(ChatMoreRightSlideDialogFragment.getBean(fragment)?.id.orEmpty())
    }
}
