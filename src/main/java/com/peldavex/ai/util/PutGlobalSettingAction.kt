package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Key is built with g, the same factory RemoveDataAction uses.
 */
class PutGlobalSettingAction(private val key: String, private val value: Any) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p.o(PreferencesKeys.g(key), value)
    }
}
