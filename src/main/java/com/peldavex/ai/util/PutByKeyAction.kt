/*
 * Suspend edit lambda that stores the given String under a string preference key named actualKey,
 * replacing any value already held by that key.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PutByKeyAction(
    private val actualKey: String,
    private val value: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences) {
        preferences.set(
            key = stringPreferencesKey(
                actualKey
            ),
            value = value
        )
    }
}
