package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Writes value under a String key, the key type RemoveDataAction removes.
 */
class PutGlobalSettingAction(private val key: String, private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[stringPreferencesKey(key)] = value
    }
}
