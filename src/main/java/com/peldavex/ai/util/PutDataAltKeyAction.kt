package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Same as PutDataAction except the key is built with a.
 */
class PutDataAltKeyAction(private val actualKey: String, private val value: Any) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p.o(PreferencesKeys.a(actualKey), value)
    }
}
