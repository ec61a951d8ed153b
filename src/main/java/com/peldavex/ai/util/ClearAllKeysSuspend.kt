/*
 * Removes each named string-typed key from mutable preferences; entries not named in the set stay.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun ClearAllKeysSuspend(prefs: MutablePreferences, allKeys: Set<String>) {
  for (key in allKeys) {
    prefs.remove(stringPreferencesKey(key))
  }
}
