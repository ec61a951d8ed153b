package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Key is built with g, as in PutGlobalSettingAction, not with d.
 */
class RemoveDataAction(private val actualKey: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p.n(PreferencesKeys.g(actualKey))
    }
}
