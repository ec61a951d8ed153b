package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Removes the String key of that name, the key type PutGlobalSettingAction writes.
 */
class RemoveDataAction(private val actualKey: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p.remove(stringPreferencesKey(actualKey))
    }
}
