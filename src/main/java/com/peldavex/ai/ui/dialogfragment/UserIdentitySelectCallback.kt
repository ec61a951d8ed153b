/*
 * Once an identity is chosen in the identity settings screen, stores it on the fragment's bean and
 * refreshes the identity title.
 */
package com.peldavex.ai.ui.dialogfragment

import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.ui.activity.UserIdentitySettingsActivity

class UserIdentitySelectCallback(private val fragment: ChatMoreRightSlideDialogFragment) : UserIdentitySettingsActivity.Listener {
    override fun onSuccess(identity: AiInfoApi.UserIdentity?) {
        ChatMoreRightSlideDialogFragment.getBean(fragment)?.user_identity = identity
        // The title is read back from the bean, so a null bean passes null even when an identity
        // was given.
        ChatMoreRightSlideDialogFragment.updateIdentityTitle(fragment, ChatMoreRightSlideDialogFragment.getBean(fragment)?.user_identity)
    }
}
