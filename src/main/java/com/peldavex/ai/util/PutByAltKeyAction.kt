/*
 * Suspend edit lambda that stores the given Int under an int preference key named actualKey,
 * replacing any value already held by that key.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class PutByAltKeyAction(
    private val actualKey: String,
    private val value: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences) {
        preferences.set(
            key = intPreferencesKey(
                actualKey
            ),
            value = value
        )
    }
}
