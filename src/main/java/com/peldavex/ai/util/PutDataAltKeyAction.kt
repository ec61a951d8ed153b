package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Same as PutDataAction except the value is written under a Boolean key.
 */
class PutDataAltKeyAction(private val actualKey: String, private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[booleanPreferencesKey(actualKey)] = value
    }
}
