package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Suspend function object whose key is built with d, unlike PutDataAltKeyAction.
 */
class PutDataAction(private val actualKey: String, private val value: Any) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p.o(PreferencesKeys.d(actualKey), value)
    }
}
