/*
 * Suspend edit lambda that removes every entry from the preferences it receives.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences

class ClearGlobalSettingsAction2 : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(
        preferences: MutablePreferences) {
        preferences.clear()
    }
}
