/*
 * Suspend edit lambda that removes, for each name in the set, the string preference key with that
 * name from the preferences it receives.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearUserKeysAction(
    private val userKeys: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences) {
        // An empty set changes nothing.
        userKeys.forEach { userKey ->
            preferences.remove(
                key = stringPreferencesKey(
                    userKey
                )
            )
        }
    }
}
