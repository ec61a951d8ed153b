/*
 * Suspend edit lambda that removes each named key, treated as a string preference key, from the
 * preferences it receives.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearUserDataAction(
    private val userKeys: Set<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences) {
        // An empty set leaves the preferences unchanged.
        userKeys.forEach {
            preferences.remove(
                key = stringPreferencesKey(
                    it
                )
            )
        }
    }
}
