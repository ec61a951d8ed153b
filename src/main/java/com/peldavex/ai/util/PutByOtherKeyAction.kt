/*
 * Suspend edit lambda that stores the given Long under a long preference key named actualKey,
 * replacing any value already held by that key.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

class PutByOtherKeyAction(
    private val actualKey: String,
    private val value: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences) {
        preferences.set(
            key = longPreferencesKey(
                actualKey
            ),
            value = value
        )
    }
}
