package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearAllUsersDataContinuation(
    private val allUserKeys: Set<String>
) {
    // Removes every listed user entry from the preferences being edited
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Names absent from prefs are skipped, and an empty set leaves prefs unchanged.
        allUserKeys.forEach { key -> prefs.remove(stringPreferencesKey(key)) }
    }
}
