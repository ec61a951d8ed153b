package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

/**
 * Suspend function object that writes value under a Float key, unlike PutDataAltKeyAction.
 */
class PutDataAction(private val actualKey: String, private val value: Float) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        p[floatPreferencesKey(actualKey)] = value
    }
}
