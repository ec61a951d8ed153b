/*
 * Takes the identity returned by UserIdentitySettingsActivity and writes it onto the given
 * AiInfoApi.Bean, replacing the old value even with null.
 */
package com.peldavex.ai.chat

import com.peldavex.ai.http.api.AiInfoApi
import com.peldavex.ai.ui.activity.UserIdentitySettingsActivity

/**
 * UserIdentityListener
 */
class UserIdentityListener(
    /**
     * bean
     */
    private val bean: AiInfoApi.Bean
) : UserIdentitySettingsActivity.Listener {

    override fun onSuccess(identity: AiInfoApi.UserIdentity?) {
        bean.user_identity = identity
    }
}
