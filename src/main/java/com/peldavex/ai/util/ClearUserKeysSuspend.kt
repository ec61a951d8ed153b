/*
 * Removes the string-typed key for each name in the set; an empty set changes nothing.
 */
package com.peldavex.ai.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun ClearUserKeysSuspend(prefs: MutablePreferences, userKeys: Set<String>) {
  for (key in userKeys) {
    prefs.remove(stringPreferencesKey(key))
  }
}
